/**
 * Renders a wireframe by walking the index pairs in order and asking the engine for a 2D line
 * between the x and y of each pair's two vertices. The z coordinate is dropped, which gives a
 * plain orthographic projection. The no-argument draw uses color 0.
 */
public class VertexBuffer
{
  private VertexString      _myVertexString      = null;
  private VertexIndexString _myVertexIndexString = null;
  private Mini3DEngine      myMini3DEngine       = null;

  public VertexBuffer(VertexString argVertexString, 
      VertexIndexString argVertexIndexString, Mini3DEngine argMini3DEngine)
  {
    _myVertexString = argVertexString;
    _myVertexIndexString = argVertexIndexString;
    myMini3DEngine = argMini3DEngine;
  }

  public void draw()
  {
    draw((short) 0);
  }
  
  public void draw(short color)
  {
    for (int k = 0; k < _myVertexIndexString.getLength(); k++)
    {
      short firstVertexIdx = _myVertexIndexString.getFrom(k);
      short secondVertexIdx = _myVertexIndexString.getTo(k);
      short x1 = _myVertexString.getVertexX(firstVertexIdx);
      short y1 = _myVertexString.getVertexY(firstVertexIdx);
      short x2 = _myVertexString.getVertexX(secondVertexIdx);
      short y2 = _myVertexString.getVertexY(secondVertexIdx);
      myMini3DEngine.drawLine(x1, y1, 
          x2, y2, color);
    }
  }

}
