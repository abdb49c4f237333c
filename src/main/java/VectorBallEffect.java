/**
 * Draws a morphing, spinning ball only while the engine's frame counter lies in [firstFrame,
 * lastFrame]. The ball is rebuilt every frame, so transforms never pile up. The ball shrinks and
 * changes color near both ends of the range.
 */
public class VectorBallEffect
{
  private Mini3DEngine _myMini3DEngine = null;
  private VectorBall   _myVectorBall   = null;

  public VectorBallEffect(Mini3DEngine argMini3DEngine)
  {
    _myMini3DEngine = argMini3DEngine;
  }

  public void draw(int firstFrame, int lastFrame)
  {
    int frameCounter = _myMini3DEngine.getFrameCounter();
    if (frameCounter >= firstFrame && frameCounter <= lastFrame)
    {
      short currentColor = 0;
      float scale = 0f;
      // With frames 0..100, frame 5 gets scale 0.4 and color 10, frame 15 gets 0.8 and color 8,
      // and frame 50 gets 1 and color 0.
      if (frameCounter > firstFrame + 10 && frameCounter < lastFrame - 10)
      {
        if (frameCounter > firstFrame + 20 && frameCounter < lastFrame - 20)
        {
          currentColor = 0;
          scale = 1f;
        } else
        {
          currentColor = 8;
          scale = 0.8f;
        }

      } else
      {
        currentColor = 10;
        scale = 0.4f;
      }
      _myVectorBall = new VectorBall(100, 20, 20, _myMini3DEngine);
      _myVectorBall.morph(frameCounter);
      _myVectorBall.rotateX(frameCounter / 200f);
      _myVectorBall.rotateY(frameCounter / 50f);
      _myVectorBall.scale(scale);
      _myVectorBall.translate(250, 250, 0);
      _myVectorBall.draw(currentColor);
    }
  }

}
