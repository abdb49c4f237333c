/**
 * Fills the screen with stacked horizontal bars of random height and color, repeating the
 * full-screen fill the given number of times.
 */
public class PowerPacker
{
	private Mini3DEngine _myMini3DEngine;

	public PowerPacker( Mini3DEngine argMini3DEngine )
	{
		_myMini3DEngine = argMini3DEngine;
	}

	// Zeigt "frames" Mal zufällige Farbbalken wie beim Entpacken
	public void uncrunch( int frames )
	{
		int yPos;
		int nextYPos;

		for( int k=0; k < frames; k++ )
		{
			yPos = 0;
			nextYPos = 0;

			do{
				int barSize = (int)( 100 * Math.random() );
				short barColor = (short)( 12 * Math.random() );  // Zufallsfarbe

				nextYPos = yPos + barSize;
				// Clamping makes the last bar stop at row 499 and ends the do-while. A bar height
				// of 0 draws nothing and the loop just tries again.
				if( nextYPos > 500 )
					nextYPos = 500;

				for( int line=yPos; line < nextYPos; line++ )
				{
					_myMini3DEngine.drawLine( (short)0, (short)(line),
											  (short)500,  (short)(line), barColor );
				}

				yPos = nextYPos;
			}
			while( nextYPos < 500);
		}
	}
}
