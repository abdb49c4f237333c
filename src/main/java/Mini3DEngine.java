/**
 *  Klasse Mini3D-Engine mit den verschiedenen Primärfunktionen.
 *
 */
public class Mini3DEngine
{

	/**
	 * 	Schildkröte für Basislinien
	 */
	private Turtle _myTurtle = null;

	/**
	 *  Bildzähler für Animationen
	 */
	private int _frameCounter = 0;

	/**
	 * 	Wie schnell die Verzögerung zwischen den Bildern? (nix mehr!)
	 */
	private int _mySpeed = 0;

	/**
	 * Konstruktor der Mini3DEngine
	 */
	public Mini3DEngine()
	{
		_mySpeed = 6;

		// The turtle starts at 250,250, the same point the effects translate their shapes to.
		_myTurtle = new Turtle( 250.0, 250.0 );
		_myTurtle.setzeGeschwindigkeit( 10 );
	}

	/**
	 * @return aktuellen Zeichnungszähler
	 */
	public int getFrameCounter()
	{
		return _frameCounter;
	}

	/**
	 * Setze Bildzähler auf Null
	 */
	public void resetFrameCounter()
	{
		_frameCounter = 0;
	}

	/**
	 *  Setze Punkt in uebergebener Farbe
	 *
	 * @param x-Position
	 * @param y-Position
	 * @param Farbe als String
	 */
	public void putPixel( short x, short y, String color )
	{
		// The jump to (x,y) is made before hinterlasseSpur, so only the zero-length second move to
		// the same point draws.
		_myTurtle.hinterlasseKeineSpur();
		_myTurtle.geheZu( x, y );
		_myTurtle.hinterlasseSpur();
		_myTurtle.setzeFarbe( color );
		_myTurtle.geheZu( x, y  );
	}

	/**
	 *  Setze Punkt in uebergebener Farbe
	 *
	 * @param x-Position
	 * @param y-Position
	 * @param Farbe als <b>short</b>
	 */
	public void putPixel( short x, short y, short color )
	{
		_myTurtle.hinterlasseKeineSpur();
		_myTurtle.geheZu( x, y );
		_myTurtle.hinterlasseSpur();
		_myTurtle.setzeFarbe( color );
		_myTurtle.geheZu( x, y  );
	}

	/**
	 * Setze Punkt in Farbe 0 (schwarz)
	 *
	 * @param x
	 * @param y
	 */
	public void putPixel( short x, short y )
	{
		putPixel( x, y, (short)0 );
	}

	/**
	 * Zeichne Linie von [x1,y1] nach [x2,y2] in angegebener Farbe
	 *
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param Farbe als String
	 */
	public void drawLine( short x1, short y1, short x2, short y2, String color )
	{
		// Jumping to the start before hinterlasseSpur keeps a line from being drawn from the
		// previous turtle position.
		_myTurtle.hinterlasseKeineSpur();
		_myTurtle.geheZu( x1, y1 );
		_myTurtle.hinterlasseSpur();
		_myTurtle.setzeFarbe( color );
		_myTurtle.geheZu( x2, y2 );
	}


	/**
	 * Zeichne Linie von [x1,y1] nach [x2,y2] in angegebener Farbe
	 *
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param Farbe als <b>short</b>
	 */
	public void drawLine( short x1, short y1, short x2, short y2, short color )
	{
		_myTurtle.hinterlasseKeineSpur();
		_myTurtle.geheZu( x1, y1 );
		_myTurtle.hinterlasseSpur();
		_myTurtle.setzeFarbe( color );
		_myTurtle.geheZu( x2, y2 );
	}

	/**
	 * Zeichne Linie von [x1,y1] nach [x2,y2] in Farbe 0 (schwarz)
	 *
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 */
	public void drawLine( short x1, short y1, short x2, short y2 )
	{
		drawLine( x1, y1, x2, y2, (short)0  );
	}


	/**
	 * Füllt den Bildschirm mit der angegebenen Farbe
	 *
	 * @param Farbe als String
	 */
	public void fillScreen( String color )
	{
		// Draws 500 rows, y = 0..499, each running from x 0 to 500.
		for( short y=0; y < 500; ++y )
		{
			drawLine( (short)0, y, (short)500, y, color );
		}
	}

	/**
	 * Füllt den Bildschirm mit der angegebenen Farbe
	 *
	 * @param Farbe als <b>short</b>
	 */
	public void fillScreen( short color )
	{
		for( short y=0; y < 500; ++y )
		{
			drawLine( (short)0, y, (short)500, y, color );
		}
	}

	/**
	 * Zeichnet VertexString als 2D-Projektion
	 *
	 * @param VertexString
	 */
	public void drawVertexString( VertexString argVertexString )
	{
		// Draws every vertex as a single pixel in color 0, ignoring z.
		for( int k=0; k < argVertexString.getLength(); k++ )
			putPixel( argVertexString.getVertexX(k), argVertexString.getVertexY(k) );

	}


	/**************************************************************************
	* ****************   Hilfsfunktionen   ***********************************
	* ************************************************************************/

	/**
	 * Wartet bis zu <b>milliSeconds</b> lang ohne Bewegung
	 * <p>
	 * <pre>
	 * KEIN praktikables delay der zum Darstellung wichtigen Funktionen !!!!
	 * ein Java-Multithreading oder vbl mit Interrupts wäre hier angeraten.
	 * </pre>
	 *
	 * @param milliSeconds  = so lange warte mal
	 */
	public void delay( int milliSeconds )
	{
		// The wait comes from milliSeconds/10 moves at speed 0, not from a clock. Values below 10
		// wait nothing, and delay(15) makes one move. Speed is set back to 10, the value the
		// constructor sets.
		_myTurtle.setzeGeschwindigkeit( 0 );

		_myTurtle.hinterlasseKeineSpur();

		for( int k=0; k < milliSeconds/10; k++ )
		{
			_myTurtle.geheZu( 0.0, 0.0 );
		}

		_myTurtle.setzeGeschwindigkeit( 10 );
	}

	// *********************************************************
	// Ersatzfunktion für vbl. Amiga-Problem

	// Löscht Bildschirm
	public void clearScreen()
	{
		_myTurtle.loescheAlleSpuren();
	}

	// Aktuellen frame im Zeichencounter berechnen
	public void fakeVSync()
	{
		// The wait comes before clearing so the drawn frame stays on screen for it. The counter is
		// raised last, so the next drawing pass sees the new frame.
		delay(15);
		clearScreen();
		_frameCounter = _frameCounter + 1;
	}
}
