/**
 * Draws a ring of rotating stars during a frame window. Every star is rebuilt from scratch each
 * frame, so all motion is computed from the engine's frame counter rather than from stored state.
 */
public class FancyStarEffect
{
	private int _numStars = 0;
	private int _starRadius = 0;
	private int _outerRadius = 0;
	
	private Mini3DEngine _myMini3DEngine = null;

	
	public FancyStarEffect( int argNumStars, short argStarRadius,
							short argOuterRadius, Mini3DEngine argMini3DEngine)
	{
		_numStars    = argNumStars;
		_starRadius  = argStarRadius;
		_outerRadius = argOuterRadius;
		_myMini3DEngine = argMini3DEngine;
	}
	

	public void draw( int firstFrame, int lastFrame )
	{
		int frameCounter = _myMini3DEngine.getFrameCounter();

		if( frameCounter>=firstFrame && frameCounter<=lastFrame )
		{
			FancyStar currentStar = null;
			short color = 0;
			
			// The color steps at the window edges. For 1400..3500, frames 1400..1420 and
			// 3480..3500 use 10, frames 1421..1440 and 3460..3479 use 8, and everything between
			// uses 0.
			if( frameCounter <= firstFrame+20 ||
				frameCounter >= lastFrame-20 )
			{
				color = 10;
			}
			else
			{
				if( frameCounter > firstFrame+40 &&
					frameCounter < lastFrame-40 )
				{
					color = 0;
				}
				else
				{
					color = 8;
				}
			}
			
			
			for( int k=0; k < _numStars; k++ )
			{
				currentStar = new FancyStar( _starRadius, _myMini3DEngine );
				
				// Spinning before the ring translation turns each star about its own center, and
				// adding k offsets each star's phase.
				currentStar.rotateZ( -frameCounter/20.0F + k );		// Stern um eigene Achse rotieren lassen
				
				currentStar.translate( (float)( _outerRadius * Math.sin( (2*Math.PI) / _numStars * k ) ),
									   (float)( _outerRadius * Math.cos( (2*Math.PI) / _numStars * k ) ),
									   0.0F );						// Sternen um Ursprung verteilen

				currentStar.rotateZ( frameCounter / 50.0F );		// Ganzen Stern-Kreis um Z-Achse rotieren

				currentStar.rotateX( -1 );
				currentStar.rotateY( 0.5F * (frameCounter / 100.0F) );
				
				currentStar.translate( 0.0F, 0.0F, _outerRadius );
				currentStar.translate( 250.0F, 250.0F, 0.0F );
														
				currentStar.draw( color );
			}
		}
	}
}
