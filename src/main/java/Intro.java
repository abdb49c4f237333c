/**
 * Entry point that wires every effect to one shared Mini3DEngine. It plays the boot sequence, runs
 * the frame loop, shows a final picture and then hands over to guru(), which never returns.
 */
public class Intro
{
	private IcosahedronEffect _myIcosahedronEffect;

	private StarfieldEffect _myStarfieldEffect;

	private VectorBallEffect _myVectorBallEffect;

	private PictureSet _myPictureSet;
	
	
	public Mini3DEngine _myMini3DEngine = new Mini3DEngine();
	
	private FancyStarEffect _myFancyStarEffect;

	private AmigaEffect _myAmigaEffect;

	
	public Intro()
	{
		_myPictureSet = new PictureSet( _myMini3DEngine );
		_myIcosahedronEffect = new IcosahedronEffect( _myMini3DEngine );
		_myStarfieldEffect = new StarfieldEffect( 50, _myMini3DEngine );
		_myVectorBallEffect = new VectorBallEffect( _myMini3DEngine );
		_myFancyStarEffect = new FancyStarEffect( 8, (short) 80, (short) 400, _myMini3DEngine );
		_myAmigaEffect = new AmigaEffect( _myMini3DEngine, _myPictureSet );
	}

	
	public void run()
	{
		_myAmigaEffect.boot();

		// Reset after boot so the effect windows count from the first loop pass. Each fakeVSync
		// adds one frame, so the loop runs 3600 passes, and effects with overlapping windows draw
		// into the same frame.
		_myMini3DEngine.resetFrameCounter();
		
		while( _myMini3DEngine.getFrameCounter() < 3600 )
		{
			_myVectorBallEffect.draw( 100, 1200 );
			_myFancyStarEffect.draw( 1400, 3500 );
			_myStarfieldEffect.draw( 1300, 3600 );
			_myIcosahedronEffect.draw( 1400, 3400 );

			_myMini3DEngine.fakeVSync();
		}

		_myPictureSet.show( (short) 0, (short) 0, "xmas" );
		_myMini3DEngine.delay( 10000 );

		_myAmigaEffect.guru();
	}

	public static void main( String[] args )
	{
		Intro myIntro = new Intro();
		myIntro.run();
	}
}
