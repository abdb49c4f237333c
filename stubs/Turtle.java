// Stand-in for the turtle-graphics library of the school graphics package (German method names),
// with only the members that Mini3DEngine calls. It draws into a 501 x 501 Swing window.
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Keeps each drawing in an off-screen image that the panel copies on every repaint; a colour name
 * is looked up by its position in the name list and mapped to the colour array, and geheZu draws
 * only while the trace flag is on.
 */
public class Turtle
{
	private static final List<String> FARBNAMEN = Arrays.asList( "schwarz", "blau", "gruen", "rot", "weiss",
			"gelb", "cyan", "magenta", "grau", "dunkelgrau", "hellgrau", "orange" );

	private static final Color[] FARBEN = { Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, Color.WHITE,
			Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, Color.DARK_GRAY, Color.LIGHT_GRAY, Color.ORANGE };

	private BufferedImage _myImage = new BufferedImage( 501, 501, BufferedImage.TYPE_INT_RGB );

	private Graphics2D _myGraphics = _myImage.createGraphics();

	private JPanel _myPanel;

	private double _myX;

	private double _myY;

	private boolean _mySpur = true;

	private int _myGeschwindigkeit = 10;

	public Turtle( double x, double y )
	{
		_myX = x;
		_myY = y;

		_myPanel = new JPanel()
		{
			protected void paintComponent( Graphics g )
			{
				g.drawImage( _myImage, 0, 0, null );
			}
		};
		_myPanel.setPreferredSize( new Dimension( 501, 501 ) );
		_myGraphics.setBackground( Color.WHITE );
		loescheAlleSpuren();

		JFrame frame = new JFrame( "Turtle" );
		frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		frame.setContentPane( _myPanel );
		frame.setResizable( false );
		frame.pack();
		frame.setVisible( true );
	}

	// g von 0 (langsam) bis 10 (schnell): jede Bewegung dauert 10-g Millisekunden
	public void setzeGeschwindigkeit( int g )
	{
		_myGeschwindigkeit = g;
	}

	public void hinterlasseSpur()
	{
		_mySpur = true;
	}

	public void hinterlasseKeineSpur()
	{
		_mySpur = false;
	}

	// Eine Bewegung der Laenge null zeichnet den einzelnen Punkt
	public void geheZu( double x, double y )
	{
		if( _mySpur )
		{
			_myGraphics.drawLine( (int)Math.round( _myX ), (int)Math.round( _myY ), (int)Math.round( x ), (int)Math.round( y ) );
			_myPanel.repaint();
		}
		_myX = x;
		_myY = y;

		if( _myGeschwindigkeit < 10 )
		{
			try
			{
				Thread.sleep( 10 - _myGeschwindigkeit );
			}
			catch( InterruptedException e )
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	public void setzeFarbe( String farbe )
	{
		setzeFarbe( FARBNAMEN.indexOf( farbe ) );
	}

	public void setzeFarbe( int farbe )
	{
		_myGraphics.setColor( FARBEN[farbe] );
	}

	public void loescheAlleSpuren()
	{
		_myGraphics.clearRect( 0, 0, 501, 501 );
		_myPanel.repaint();
	}
}
