/**
 * Keeps a star field packed in a String, four chars per star (x, y, depth, alpha). On each frame
 * in its window, it shifts every star right by an amount set by its depth. It then draws each star
 * as a square block whose size and color follow the depth and a fade level.
 */
public class StarfieldEffect
{
	private String _stars;

	private int _numStars;

	private Mini3DEngine _myMini3DEngine;

	public StarfieldEffect( int argNumStars, Mini3DEngine argMini3DEngine )
	{
		_myMini3DEngine = argMini3DEngine;

		_stars = "";
		_numStars = argNumStars;
		for( int i = 0; i < _numStars; ++i )
		{
			_stars = _stars + (char) (500 * Math.random()); // Stern x
			_stars = _stars + (char) (500 * Math.random()); // Stern y
			_stars = _stars + (char) (3 * Math.random());   // Stern z
			_stars = _stars + (char) 0;                     // Stern Alpha
		}
	}

	private void moveStars()
	{
		String newStars = "";

		short newX;

		for( int k=0; k < _numStars; k++ )
		{
			// x moves by 3 - z, so depths 0, 1 and 2 move 3, 2 and 1 pixels per frame. From 499 at
			// depth 0, newX is 502, which wraps to 2.
			newX = (short)( _stars.charAt( k << 2 ) + 3 - _stars.charAt( (k<<2) + 2 ) );

			if( newX > 500 )
				newX -= 500;

			newStars = newStars + (char) newX;
			newStars = newStars + _stars.charAt( (k << 2) + 1 );
			newStars = newStars + _stars.charAt( (k << 2) + 2 );
			newStars = newStars + (char) 0;
		}

		_stars = newStars;
	}

	public void putStar( short x, short y, short z, short fade )
	{
		// Depth 0 gives a 4x4 block and depth 2 a 2x2 block. z + fade ranges over 0..4, so fade 2
		// pushes depth-2 stars to the default color 4.
		short size = (short) (4 - z);
		short color = 0;

		switch( z + fade )
		{
		case 0:
			color = 0;
			break;
			
		case 1:
			color = 8;
			break;
			
		case 2:
			color = 10;
			break;

		default:
			color = 4;
			break;
		}

		for( int i = 0; i < size; ++i )
		{
			for( int j = 0; j < size; ++j )
			{
				_myMini3DEngine.putPixel( (short) (x + j), (short) (y + i), color );
			}
		}
	}

	
	void draw( int firstFrame, int lastFrame )
	{
		int frameCounter = _myMini3DEngine.getFrameCounter();
		
		if( frameCounter>=firstFrame && frameCounter<=lastFrame )
		{
			short fade = 0;
			
			if( (frameCounter <= firstFrame + 20) || (frameCounter >= lastFrame - 20) )
				fade = 2;
			else
				if( (frameCounter > firstFrame + 40) && (frameCounter < lastFrame - 40) )
					fade = 0;
				else
					fade = 1;

			moveStars();

			for( int k=0; k < _numStars; k++ )
			{
				putStar( (short) _stars.charAt( k * 4 ),
						(short) _stars.charAt( k * 4 + 1 ),
						(short) _stars.charAt( k * 4 + 2 ), fade );
			}
		}
	}
}
