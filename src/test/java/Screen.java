import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;
import javax.swing.SwingUtilities;

// Liest den Inhalt des zuletzt geoeffneten Fensters, so wie es ihn zeigt
public class Screen
{
	private Frame _myFrame;

	public Screen()
	{
		Frame[] frames = Frame.getFrames();
		_myFrame = frames[frames.length - 1];
	}

	public BufferedImage grab() throws Exception
	{
		BufferedImage image = new BufferedImage( 501, 501, BufferedImage.TYPE_INT_RGB );
		SwingUtilities.invokeAndWait( () -> _myFrame.getComponent( 0 ).paint( image.getGraphics() ) );
		return image;
	}

	// Farben der Zeilen y = 0..499, die fillScreen fuellt
	public Set<Integer> colors() throws Exception
	{
		BufferedImage image = grab();
		Set<Integer> colors = new HashSet<>();
		for( int y=0; y < 500; y++ )
			for( int x=0; x <= 500; x++ )
				colors.add( image.getRGB( x, y ) );
		return colors;
	}
}
