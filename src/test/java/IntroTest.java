/*
 * Runs parts of the intro in background threads and samples the window while they run, checking
 * timing and colours. Each test creates its Screen after the object that opens the window, so
 * Screen picks up that window.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Collections;
import org.junit.Test;

// Die Abschnitte des Intros, die nicht von selbst enden oder lange dauern
public class IntroTest
{
	private static final int SCHWARZ = Color.BLACK.getRGB();

	/**
	 * A daemon thread lets the JVM exit even if the intro or guru never returns.
	 */
	private static void start( Runnable runnable )
	{
		Thread thread = new Thread( runnable );
		thread.setDaemon( true );
		thread.start();
	}

	@Test
	public void introShowsVectorBallAfterBoot() throws Exception
	{
		Intro intro = new Intro();
		Screen screen = new Screen();
		start( intro::run );

		// The intro gets up to two minutes to reach frame 130.
		long end = System.currentTimeMillis() + 120000;
		while( intro._myMini3DEngine.getFrameCounter() < 130 && System.currentTimeMillis() < end )
			Thread.sleep( 100 );
		assertTrue( intro._myMini3DEngine.getFrameCounter() >= 130 );

		// Schwarze Punkte nur um die Mitte, wo der Ball steht, bald nach Bild 130
		int black = 0;
		end = System.currentTimeMillis() + 5000;
		while( black < 100 && System.currentTimeMillis() < end )
		{
			BufferedImage image = screen.grab();
			black = 0;
			for( int y=0; y < 500; y++ )
				for( int x=0; x <= 500; x++ )
					if( image.getRGB( x, y ) == SCHWARZ )
					{
						// Every black pixel must lie within 200 pixels of the centre (250, 250) on
						// both axes.
						assertTrue( Math.abs( x - 250 ) < 200 && Math.abs( y - 250 ) < 200 );
						black++;
					}
		}
		assertTrue( black >= 100 );
	}

	@Test
	public void bootEndsLightGreyAndLeavesFrameCounter() throws Exception
	{
		Mini3DEngine engine = new Mini3DEngine();
		Screen screen = new Screen();
		// The counter starts at 1, so the check after boot shows that boot leaves it unchanged.
		engine.fakeVSync();

		new AmigaEffect( engine, new PictureSet( engine ) ).boot();

		assertEquals( 1, engine.getFrameCounter() );
		assertEquals( Collections.singleton( Color.LIGHT_GRAY.getRGB() ), screen.colors() );
	}

	@Test
	public void guruBlinksRedFrameOnBlack() throws Exception
	{
		Mini3DEngine engine = new Mini3DEngine();
		Screen screen = new Screen();
		start( new AmigaEffect( engine, new PictureSet( engine ) )::guru );

		boolean red = false;
		boolean black = false;
		long end = System.currentTimeMillis() + 10000;
		while( !( red && black ) && System.currentTimeMillis() < end )
		{
			// Reads the top six rows across the full 501-pixel width.
			int[] frame = screen.grab().getRGB( 0, 0, 501, 6, null, 0, 501 );
			red   |= allSame( frame ) && frame[0] == Color.RED.getRGB();
			// Black counts only after red has been seen, so the test requires red first and then
			// black.
			black |= allSame( frame ) && frame[0] == SCHWARZ && red;
			Thread.sleep( 50 );
		}
		assertTrue( red && black );
		assertEquals( SCHWARZ, screen.grab().getRGB( 250, 300 ) );
	}

	private static boolean allSame( int[] pixels )
	{
		for( int pixel : pixels )
			if( pixel != pixels[0] )
				return false;
		return true;
	}
}
