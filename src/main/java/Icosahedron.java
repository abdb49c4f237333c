/**
 * Builds a wireframe icosahedron from twelve vertices and an edge list of vertex index pairs, then
 * draws it through a VertexBuffer. Transforms replace only the vertex string with the one
 * VertexString returns, so they add up in call order while the edge list stays fixed. draw() pairs
 * the current vertices with those edges in a fresh VertexBuffer on each call.
 */
public class Icosahedron
{
	private VertexString _myVertexString = null;
	
	private Mini3DEngine _myMini3DEngine = null;

	private VertexIndexString _myVertexIndexString = null;
	
	private VertexBuffer _myVertexBuffer = null;
	
	/**
	 * radius is the largest absolute coordinate, and every other coordinate is 0 or a.
	 */
	public Icosahedron( short radius, Mini3DEngine argMini3DEngine )
	{
		_myMini3DEngine = argMini3DEngine;
		_myVertexString = new VertexString();
		_myVertexIndexString = new VertexIndexString();
		
		// a = radius*(sqrt(5)-1)/2. For radius 120, a = 74 after truncation. The twelve vertices
		// are the cyclic triples (+-a, +-radius, 0), (0, +-a, +-radius) and (+-radius, 0, +-a).
		short a = (short)(0.5 * radius * (Math.sqrt(5) - 1));
		
		// Vertizes
		_myVertexString.addVertex( (short)-a, (short)-radius,  (short)0      );
		_myVertexString.addVertex(  a, (short)-radius,  (short)0      );
		                                     
		// Call order fixes each vertex's index, from 0 for the first addVertex to 11 for the last.
		// The edge pairs below use these indices, so reordering the calls changes which points are
		// joined.
		_myVertexString.addVertex( (short)0, (short)-a ,  radius             );
		_myVertexString.addVertex( (short)0, (short)-a , (short)-radius      );
		                                     
		_myVertexString.addVertex(  radius, (short)0   ,  a                  );
		_myVertexString.addVertex(  radius, (short)0   , (short)-a           );
		                                     
		_myVertexString.addVertex( (short)-radius, (short)0, (short)-a       );
		_myVertexString.addVertex( (short)-radius, (short)0, a               );


		_myVertexString.addVertex( (short)0, a   ,  radius        );
		_myVertexString.addVertex( (short)0, a   , (short)-radius );

		_myVertexString.addVertex( (short)-a , radius,  (short)0          );
		_myVertexString.addVertex(  a, radius,  (short)0          );
		
		
		// Kanten
		_myVertexIndexString.addIndex( (short) 0, (short) 1 );
		// 30 index pairs follow, with no pair repeated, and every vertex appears in exactly five
		// pairs. Adjacent vertices such as 0 and 1 lie 2*a apart.
		_myVertexIndexString.addIndex( (short) 1, (short) 2 );
		// This pair closes the triangle 0-1-2, and its sides match. With radius 120 and a = 74,
		// vertices 0 and 2 differ by (74, 46, 120), a length of about 148, the same 2*a as edge
		// 0-1.
		_myVertexIndexString.addIndex( (short) 2, (short) 0 );
		
		_myVertexIndexString.addIndex( (short) 1, (short) 3 );
		_myVertexIndexString.addIndex( (short) 3, (short) 0 );
		
		_myVertexIndexString.addIndex( (short) 1, (short) 4 );
		_myVertexIndexString.addIndex( (short) 4, (short) 5 );
		_myVertexIndexString.addIndex( (short) 5, (short) 1 );
		
		_myVertexIndexString.addIndex( (short) 0, (short) 6 );
		_myVertexIndexString.addIndex( (short) 6, (short) 7 );
		_myVertexIndexString.addIndex( (short) 7, (short) 0 );
		
		_myVertexIndexString.addIndex( (short) 2, (short) 8 );
		_myVertexIndexString.addIndex( (short) 2, (short) 4 );
		_myVertexIndexString.addIndex( (short) 2, (short) 7 );
		
		_myVertexIndexString.addIndex( (short) 3, (short) 5 );
		_myVertexIndexString.addIndex( (short) 3, (short) 6 );
		
		_myVertexIndexString.addIndex( (short) 8, (short) 7 );
		_myVertexIndexString.addIndex( (short) 8, (short) 4 );
		
		_myVertexIndexString.addIndex( (short) 3, (short) 9 );
		_myVertexIndexString.addIndex( (short) 9, (short) 6 );
		
		_myVertexIndexString.addIndex( (short) 6, (short) 10);
		
		_myVertexIndexString.addIndex( (short) 7, (short) 10);
		
		_myVertexIndexString.addIndex( (short) 9, (short) 5 );
		_myVertexIndexString.addIndex( (short) 5, (short) 11);
		
		_myVertexIndexString.addIndex( (short) 4, (short) 11);
		_myVertexIndexString.addIndex( (short) 11, (short) 8 );

		_myVertexIndexString.addIndex( (short) 8, (short) 10);
		
		_myVertexIndexString.addIndex( (short) 10, (short) 9 );
		_myVertexIndexString.addIndex( (short) 9, (short) 11 );
		
		// This last pair joins the two vertices at y = +radius, mirroring edge 0-1 at y = -radius.
		_myVertexIndexString.addIndex( (short) 10, (short) 11);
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


	public void draw( short argColor )
	{
		// Rebuilt on every draw so it sees the vertex positions after all transforms so far.
		_myVertexBuffer = new VertexBuffer( _myVertexString, _myVertexIndexString, _myMini3DEngine );
		_myVertexBuffer.draw( argColor );
	}
}
