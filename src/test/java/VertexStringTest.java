/*
 * Checks the arithmetic of VertexString and VertexIndexString on small values. A three-argument
 * addVertex gives colour 0. The transforms return a new string each time.
 */
import static org.junit.Assert.*;

import org.junit.Test;

// Die Rechenregeln, auf denen alle Effekte stehen
public class VertexStringTest
{
	private static void assertVertex( VertexString vertices, int k, int x, int y, int z, int color )
	{
		assertEquals( x, vertices.getVertexX( k ) );
		assertEquals( y, vertices.getVertexY( k ) );
		assertEquals( z, vertices.getVertexZ( k ) );
		assertEquals( color, vertices.getVertexColor( k ) );
	}

	@Test
	public void rotationsTurnAboutTheirAxes()
	{
		VertexString vertices = new VertexString();
		vertices.addVertex( (short)100, (short)0, (short)0, (short)7 );
		// A quarter turn about Z takes (100,0,0) to (0,100,0), then one about X takes it to
		// (0,0,100), then one about Y takes it back to (100,0,0), with colour 7 kept.
		float quarter = (float)( Math.PI / 2 );

		vertices = vertices.rotateZ( quarter );
		assertVertex( vertices, 0, 0, 100, 0, 7 );
		vertices = vertices.rotateX( quarter );
		assertVertex( vertices, 0, 0, 0, 100, 7 );
		vertices = vertices.rotateY( quarter );
		assertVertex( vertices, 0, 100, 0, 0, 7 );
	}

	@Test
	public void scaleAndTranslateKeepNegativeCoordinates()
	{
		VertexString vertices = new VertexString();
		vertices.addVertex( (short)-50, (short)99, (short)-7 );
		vertices.addVertex( (short)3, (short)-300, (short)0, (short)5 );

		// Results are cut toward zero: 99 × 0.4 = 39.6 gives 39, and -7 × 0.4 = -2.8 gives -2.
		VertexString scaled = vertices.scale( 0.4F );
		assertVertex( scaled, 0, -20, 39, -2, 0 );
		assertVertex( scaled, 1, 1, -120, 0, 5 );

		VertexString moved = vertices.translate( 250.0F, -10.0F, 0.0F );
		assertEquals( 2, moved.getLength() );
		assertVertex( moved, 0, 200, 89, -7, 0 );
		assertVertex( moved, 1, 253, -310, 0, 5 );
		// Translating left the source string unchanged.
		assertVertex( vertices, 0, -50, 99, -7, 0 );
	}

	@Test
	public void indexStringKeepsPairs()
	{
		VertexIndexString indexes = new VertexIndexString();
		// Indexes are stored as given, in the order added.
		indexes.addIndex( (short)0, (short)381 );
		indexes.addIndex( (short)381, (short)5 );

		assertEquals( 2, indexes.getLength() );
		assertEquals( 0, indexes.getFrom( 0 ) );
		assertEquals( 381, indexes.getTo( 0 ) );
		assertEquals( 381, indexes.getFrom( 1 ) );
		assertEquals( 5, indexes.getTo( 1 ) );
	}
}
