/**
 * Holds a ten-point star outline as a VertexString and draws it as a closed loop of lines through
 * the engine. Each transform replaces the held string with the one the VertexString call returns,
 * so transforms apply in call order and add up until the object is discarded.
 */
public class FancyStar
{
	private VertexString _myVertexString = null;
	
	private Mini3DEngine _myMini3DEngine = null;
	
	
	// Erzeugt einen FancyStar mit gegebenem Radius um den Ursprung
	public FancyStar( int radius, Mini3DEngine argMini3DEngine )
	{
		_myMini3DEngine = argMini3DEngine;
		
		_myVertexString = new VertexString();
		
		short currentRadius;
		
		// Even k use the full radius and odd k half of it, at 36-degree steps starting on the +y
		// axis. For radius 80, vertex 0 is (0,80) and vertex 1 is (23,32) after truncation to
		// short.
		for( int k=0; k<10; k++ )
		{
			if( k%2==0 )
				currentRadius = (short)radius;
			else
				currentRadius = (short)(radius/2);
			
			_myVertexString.addVertex( (short) (currentRadius*Math.sin(( 2*Math.PI/10.0)*k)),
									   (short) (currentRadius*Math.cos(( 2*Math.PI/10.0)*k)),
									   (short)0);
		}
	}
	

	public void draw( short color )
	{
		short x1, y1, x2, y2 ;
		
		// (k+1) % 10 joins vertex 9 back to vertex 0 to close the outline. z is not read, so the
		// projection simply drops it.
		for( int k=0; k<10; k++ )
		{
			x1 = _myVertexString.getVertexX(k);
			y1 = _myVertexString.getVertexY(k);
			x2 = _myVertexString.getVertexX((k+1) % 10);
			y2 = _myVertexString.getVertexY((k+1) % 10);
			
			_myMini3DEngine.drawLine( x1, y1, x2, y2, color );
		}
	}
	

	public void rotateX( float angle )
	{
		_myVertexString = _myVertexString.rotateX( angle );
	}

	
	public void rotateY( float angle )
	{
		_myVertexString = _myVertexString.rotateY( angle );
	}

	
	public void rotateZ( float angle )
	{
		_myVertexString = _myVertexString.rotateZ( angle );
	}

	
	public void scale( float scaling )
	{
		_myVertexString = _myVertexString.scale( scaling );
	}

	
	public void translate( float dx, float dy, float dz )
	{
		_myVertexString = _myVertexString.translate( dx, dy, dz );
	}
}
