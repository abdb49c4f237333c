/*
 * Checks the visible result of each effect and of the engine's drawing calls against pixels read
 * back from the window. One engine and one Screen are created once for the whole class, so every
 * test draws into the same window. Most tests first clear or fill the screen so that the state
 * left by an earlier test does not matter. Colours are compared as packed RGB integers, the form
 * that BufferedImage.getRGB and Screen.colors return.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import org.junit.BeforeClass;
import org.junit.Test;

// Die Effekte und Zeichenaufrufe, alle in einem Fenster
public class EffectsTest
{
	private static Mini3DEngine _myEngine;

	private static Screen _myScreen;

	@BeforeClass
	public static void open()
	{
		// The engine must be created before the Screen, because Screen reads whichever window was
		// opened last.
		_myEngine = new Mini3DEngine();
		_myScreen = new Screen();
	}

	/**
	 * Builds the expected set of packed RGB values, in the same form that Screen.colors returns.
	 */
	private static Set<Integer> colors( Color... colors )
	{
		Set<Integer> rgb = new HashSet<>();
		for( Color color : colors )
			rgb.add( color.getRGB() );
		return rgb;
	}

	private static void assertPixel( Color expected, BufferedImage image, int x, int y )
	{
		assertEquals( "pixel " + x + "," + y, expected.getRGB(), image.getRGB( x, y ) );
	}

	@Test
	public void uncrunchFillsEveryRowWithOneColor() throws Exception
	{
		_myEngine.clearScreen();
		// The vertical line is drawn first so that the row check also proves uncrunch paints over
		// what was already on screen.
		_myEngine.drawLine( (short)250, (short)0, (short)250, (short)499, (short)0 );

		new PowerPacker( _myEngine ).uncrunch( 1 );

		BufferedImage image = _myScreen.grab();
		Set<Integer> rowColors = new HashSet<>();
		for( int y=0; y < 500; y++ )
		{
			// Every pixel of a row, x from 0 to 500 inclusive across the 501-pixel width, must
			// match the pixel at x = 0.
			for( int x=0; x <= 500; x++ )
				assertEquals( image.getRGB( 0, y ), image.getRGB( x, y ) );
			rowColors.add( image.getRGB( 0, y ) );
		}
		// At least two distinct row colours rule out a plain fill.
		assertTrue( rowColors.size() > 1 );
	}

	@Test
	public void pictureLandsAtOffsetAndSpacesLeavePixels() throws Exception
	{
		// The green background makes untouched pixels detectable: 9,20 lies left of the picture,
		// and the other green checks expect pixels the picture leaves as they were.
		_myEngine.fillScreen( "gruen" );

		new PictureSet( _myEngine ).show( (short)10, (short)20, "testbild" );

		BufferedImage image = _myScreen.grab();
		assertPixel( Color.BLACK, image, 10, 20 );
		assertPixel( Color.GREEN, image, 11, 20 );
		assertPixel( Color.RED, image, 12, 20 );
		assertPixel( Color.ORANGE, image, 10, 21 );
		assertPixel( Color.WHITE, image, 11, 21 );
		assertPixel( Color.LIGHT_GRAY, image, 12, 21 );
		assertPixel( Color.GREEN, image, 9, 20 );
		assertPixel( Color.GREEN, image, 13, 21 );
		assertPixel( Color.GREEN, image, 10, 22 );
	}

	/**
	 * Clears, runs the effect over the frame range [firstFrame, lastFrame], then requires exactly
	 * the expected set of colours on screen.
	 */
	private void assertWindow( BiConsumer<Integer, Integer> effect, int firstFrame, int lastFrame, Set<Integer> expected ) throws Exception
	{
		_myEngine.clearScreen();
		effect.accept( firstFrame, lastFrame );
		assertEquals( "window " + firstFrame + ".." + lastFrame, expected, _myScreen.colors() );
	}

	// Nichts ausserhalb des Fensters, hellgrau an seinen Enden, schwarz in der Mitte
	private void checkEffect( BiConsumer<Integer, Integer> effect ) throws Exception
	{
		// The counter is read once, so every window below is placed relative to that single value.
		int frame = _myEngine.getFrameCounter();
		// Windows lying wholly after or wholly before the current frame must draw nothing, leaving
		// only white.
		assertWindow( effect, frame+1, frame+300, colors( Color.WHITE ) );
		assertWindow( effect, frame-300, frame-1, colors( Color.WHITE ) );
		// When the current frame is exactly the first or last frame of the window, light grey must
		// appear.
		assertWindow( effect, frame, frame+300, colors( Color.WHITE, Color.LIGHT_GRAY ) );
		assertWindow( effect, frame-300, frame, colors( Color.WHITE, Color.LIGHT_GRAY ) );

		_myEngine.clearScreen();
		// With the current frame in the middle of a 301-frame window, some black must appear.
		effect.accept( frame-150, frame+150 );
		assertTrue( _myScreen.colors().contains( Color.BLACK.getRGB() ) );
	}

	@Test
	public void vectorBallFades() throws Exception
	{
		checkEffect( new VectorBallEffect( _myEngine )::draw );
	}

	@Test
	public void fancyStarsFade() throws Exception
	{
		checkEffect( new FancyStarEffect( 8, (short)80, (short)400, _myEngine )::draw );
	}

	@Test
	public void starfieldFades() throws Exception
	{
		checkEffect( new StarfieldEffect( 50, _myEngine )::draw );
	}

	@Test
	public void icosahedronFades() throws Exception
	{
		checkEffect( new IcosahedronEffect( _myEngine )::draw );
	}

	@Test
	public void engineDrawingCalls() throws Exception
	{
		_myEngine.fillScreen( "blau" );
		assertEquals( colors( Color.BLUE ), _myScreen.colors() );
		_myEngine.fillScreen( (short)9 );
		assertEquals( colors( Color.DARK_GRAY ), _myScreen.colors() );
		_myEngine.clearScreen();
		assertEquals( colors( Color.WHITE ), _myScreen.colors() );

		// Both line ends are drawn: x = 10 and x = 30 are red, and x = 31 stays white.
		_myEngine.drawLine( (short)10, (short)20, (short)30, (short)20, (short)3 );
		_myEngine.drawLine( (short)40, (short)20, (short)40, (short)60, "gelb" );
		_myEngine.putPixel( (short)100, (short)100, (short)11 );
		_myEngine.putPixel( (short)102, (short)100, "magenta" );
		// The vertices are added without a colour, so they take colour 0, which the test expects
		// as black at each (x, y) whatever their z.
		VertexString points = new VertexString();
		points.addVertex( (short)200, (short)200, (short)5 );
		points.addVertex( (short)210, (short)220, (short)-40 );
		points.addVertex( (short)300, (short)50, (short)0 );
		_myEngine.drawVertexString( points );

		BufferedImage image = _myScreen.grab();
		assertPixel( Color.RED, image, 10, 20 );
		assertPixel( Color.RED, image, 30, 20 );
		assertPixel( Color.WHITE, image, 31, 20 );
		assertPixel( Color.YELLOW, image, 40, 20 );
		assertPixel( Color.YELLOW, image, 40, 60 );
		assertPixel( Color.WHITE, image, 40, 61 );
		assertPixel( Color.ORANGE, image, 100, 100 );
		assertPixel( Color.WHITE, image, 101, 100 );
		assertPixel( Color.MAGENTA, image, 102, 100 );
		assertPixel( Color.BLACK, image, 200, 200 );
		assertPixel( Color.BLACK, image, 210, 220 );
		assertPixel( Color.BLACK, image, 300, 50 );
		assertEquals( colors( Color.WHITE, Color.RED, Color.YELLOW, Color.ORANGE, Color.MAGENTA, Color.BLACK ),
				_myScreen.colors() );

		_myEngine.resetFrameCounter();
		assertEquals( 0, _myEngine.getFrameCounter() );
		// One fakeVSync raises the counter from 0 to 1 and leaves only white on screen.
		_myEngine.fakeVSync();
		assertEquals( 1, _myEngine.getFrameCounter() );
		assertEquals( colors( Color.WHITE ), _myScreen.colors() );
	}
}
