import java.util.Scanner;

public class PictureSet
{
	private Mini3DEngine _myMini3DEngine = null;
	
	
	public PictureSet( Mini3DEngine argMini3DEngine )
	{
		_myMini3DEngine = argMini3DEngine;
	}
	

	// Zeichnet das Bild src/main/resources/<name>.txt mit der linken oberen Ecke bei [x,y].
	// Each line is one row of pixels; a base-12 digit is a colour 0..11, any other character
	// leaves the pixel as it is.
	public void show( short x, short y, String name )
	{
		Scanner picture = new Scanner( PictureSet.class.getResourceAsStream( "/" + name + ".txt" ), "UTF-8" );
		
		for( int row=0; picture.hasNextLine(); row++ )
		{
			String line = picture.nextLine();
			
			for( int column=0; column < line.length(); column++ )
			{
				int color = Character.digit( line.charAt( column ), 12 );
				
				if( color >= 0 )
					_myMini3DEngine.putPixel( (short)(x + column), (short)(y + row), (short)color );
			}
		}
		picture.close();
	}
}
