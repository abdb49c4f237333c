/**
 * Plays two screen sequences through the shared engine. boot() steps through timed fills, two
 * pictures and a PowerPacker bar animation, then ends on a light fill. guru() shows a picture
 * inside a blinking frame and loops forever.
 */
public class AmigaEffect
{
	private Mini3DEngine _myMini3DEngine = null;
	
	private PictureSet _myPictureSet = null;

	private PowerPacker _myPowerPacker = null;
	
	
	public AmigaEffect( Mini3DEngine argMini3DEngine, PictureSet argPictureSet )
	{
		_myMini3DEngine = argMini3DEngine;
		_myPictureSet   = argPictureSet;
		_myPowerPacker  = new PowerPacker( _myMini3DEngine );
	}
	

	// Rahmen um die Guru-Meldung: 6 Pixel breit, x==[0..500], y==[0..70]
	private void drawGuruBox( short color )
	{
		// Each pass k draws one ring of the frame, so k=0..5 gives the six-pixel border: top rows
		// 0..5, bottom rows 64..69, left columns 0..5 and right columns 495..500.
		for( int k=0; k < 6; k++ )
		{
			_myMini3DEngine.drawLine( (short)0  , (short)k    , (short)500, (short)k      , color );
			_myMini3DEngine.drawLine( (short)0  , (short)(64+k), (short)500, (short)(64+k), color );
			_myMini3DEngine.drawLine( (short)k  , (short)0    , (short)k    , (short)64   , color );
			_myMini3DEngine.drawLine( (short)(500-k), (short)0, (short)(500-k), (short)64 , color );
		}
	}
	
	
	public void guru()
	{
		_myMini3DEngine.fillScreen( "schwarz" );
		
		// y=6 matches the border thickness.
		_myPictureSet.show( (short)0, (short)6, "amigaguru" );

		// Never exits: redrawing the frame in color 3 and then in color 0 every 500 ms makes it
		// blink, so a caller of guru() does not get control back.
		while( true )
		{
			drawGuruBox( (short)3 );
			_myMini3DEngine.delay( 500 );
			drawGuruBox( (short)0 );
			_myMini3DEngine.delay( 500 );
		}
	}

	
	public void boot()
	{
		_myMini3DEngine.fillScreen( "schwarz" );
		_myMini3DEngine.delay( 1000 );
		_myMini3DEngine.fillScreen( "grau" );
		_myMini3DEngine.delay( 1000 );
		_myMini3DEngine.fillScreen( "hellgrau" );
		_myMini3DEngine.delay( 1000 );
		_myMini3DEngine.clearScreen();
		
		_myPictureSet.show( (short)110, (short)110, "amigahand" );
		_myMini3DEngine.delay( 4000 );
		
		_myMini3DEngine.fillScreen( "hellgrau" );
		_myMini3DEngine.delay( 2000 );
		
		_myPictureSet.show( (short)0, (short)0, "amigacli" );
		_myMini3DEngine.delay( 5000 );
		
		// 2000 passes of random bars, each pass repainting all 500 rows.
		_myPowerPacker.uncrunch( 2000 );

		_myMini3DEngine.fillScreen( "schwarz" );
		_myMini3DEngine.delay( 2000 );
		_myMini3DEngine.fillScreen( "dunkelgrau" );
		_myMini3DEngine.delay( 50 );
		_myMini3DEngine.fillScreen( "grau" );
		_myMini3DEngine.delay( 50 );
		_myMini3DEngine.fillScreen( "hellgrau" );
		_myMini3DEngine.delay( 50 );
	}
}
