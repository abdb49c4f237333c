/**
 * Draws three overlapping radius-120 icosahedra centered at (250,250) while the frame counter is
 * inside a window. Each copy is rebuilt every frame, with its rotations taken from the counter.
 */
public class IcosahedronEffect
{
	private Icosahedron myIcosahedron = null;
	
	private Mini3DEngine myMini3DEngine = null;
	
	public IcosahedronEffect( Mini3DEngine argMini3DEngine )
	{
		myMini3DEngine = argMini3DEngine;

		myIcosahedron  = new Icosahedron( (short)40, myMini3DEngine );
	}
	
	
	public void draw( int firstFrame, int lastFrame )
	{
		Icosahedron ico1 = null;
		Icosahedron ico2 = null;
		Icosahedron ico3 = null;
		
		int frameCounter = myMini3DEngine.getFrameCounter();
		
		if( frameCounter>=firstFrame && frameCounter<=lastFrame )
		{
			short color1 = 0;
			short color2 = 0;
			short color3 = 0;
			float scale = 0.0F;
			
			// Scale and colors step at the window edges. For 1400..3400, frames 1400..1410 and
			// 3390..3400 use scale 0.4, frames 1411..1420 and 3380..3389 use 0.8, and the rest use
			// 1.0.
			if( frameCounter<=firstFrame+10 || frameCounter>=lastFrame-10 )
			{
				color1 = 4;
				color2 = 4;
				color3 = 10;
				scale  = 0.4F;
			}
			else
				if( frameCounter<=firstFrame+20 || frameCounter>=lastFrame-20 )
				{
					color1 = 4;
					color2 = 10;
					color3 = 8;
					scale  = 0.8F;
				}
				else
				{
					color1 = 10;
					color2 = 8;
					color3 = 0;
					scale  = 1.0F;
				}
				
			
			ico1 = new Icosahedron( (short)120, myMini3DEngine );
			ico1.rotateX( frameCounter / 100.0F );
			ico1.rotateY( frameCounter / 50.0F  );
			ico1.rotateZ( (float)( Math.sin( (frameCounter+20) / 50.0 ) ) );
			ico1.scale( scale );
			ico1.translate( 250.0F, 250.0F, 0.0F );
			ico1.draw( color1 );
			
			// The second and third copies feed the counter plus 5 and plus 10 into the same
			// rotations. They show the pose the first copy will reach 5 and 10 frames later.
			ico2 = new Icosahedron( (short)120, myMini3DEngine );
			ico2.rotateX( (frameCounter+5) / 100.0F );
			ico2.rotateY( (frameCounter+5) / 50.0F  );
			ico2.rotateZ( (float)( Math.sin( (frameCounter+25) / 50.0 ) ) );
			ico2.scale( scale );
			ico2.translate( 250.0F, 250.0F, 0.0F );
			ico2.draw( color2 );
			
			ico3 = new Icosahedron( (short)120, myMini3DEngine );
			ico3.rotateX( (frameCounter+10) / 100.0F );
			ico3.rotateY( (frameCounter+10) / 50.0F  );
			ico3.rotateZ( (float)( Math.sin( (frameCounter+30) / 50.0 ) ) );
			ico3.scale( scale );
			ico3.translate( 250.0F, 250.0F, 0.0F );
			ico3.draw( color3 );
		}
	}
}
