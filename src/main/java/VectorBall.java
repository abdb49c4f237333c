/**
 * Builds a wireframe sphere centred on the origin with short coordinates. It has a top pole at y =
 * -radius, a bottom pole at y = +radius, and numRows-1 rings of numSegments points between them.
 * Index pairs join these into pole fans, rings and meridian lines. morph and each transform build
 * a new vertex list and replace the field, so successive calls accumulate, while the index list
 * never changes. draw hands both lists to a VertexBuffer for rendering.
 */
public class VectorBall
{
  private VertexString      _myVertexString      = null;
  private VertexBuffer      _myVertexBuffer      = null;
  private VertexIndexString _myVertexIndexString = null;
  private Mini3DEngine      _myMini3DEngine      = null;
  private int               _myRadius;

  public VectorBall(int radius, int numRows, int numSegments,
      Mini3DEngine argMini3DEngine)
  {
    _myRadius = radius;
    _myMini3DEngine = argMini3DEngine;
    float diameter = 2 * radius;
    _myVertexString = new VertexString();
    _myVertexIndexString = new VertexIndexString();
    // top vertex:
    _myVertexString.addVertex((short) 0, (short) -radius, (short) 0);
    // middle slices (num rows - 1):
    for (int k = 0; k < numRows - 1; k++)
    {
      // Rings are spaced diameter/numRows apart, leaving out the poles; radius 100 with 20 rows
      // gives y = -90, -80, ..., 90, truncated to short.
      short y = (short) (-radius + (k + 1) * (diameter / numRows));
      for (int j = 0; j < numSegments; j++)
      {
        // x^2+z^2 = radius^2 - y^2
        float sliceRadius = (float) Math.sqrt(radius * radius - y * y);
        float angle = (float) (2 * Math.PI / numSegments) * j;
        short x = (short) (sliceRadius * Math.sin(angle));
        short z = (short) (sliceRadius * Math.cos(angle));
        _myVertexString.addVertex(x, y, z);
      }
    }
    // bottom vertex:
    _myVertexString.addVertex((short) 0, (short) radius, (short) 0);

    // top fan:
    for (int k = 0; k < numSegments; k++)
    {
      // Vertex 0 is the top pole and vertices 1..numSegments form the first ring, so each pair
      // joins the pole to one point of that ring.
      _myVertexIndexString.addIndex((short) 0, (short) (k + 1));
    }
    // bottom fan:
    for (int k = 1; k < numSegments + 1; k++)
    {
      // The bottom pole was added last, so its index is (numRows-1)*numSegments+1, which is 381
      // for 20 rows and 20 segments; it is joined to every point of the last ring.
      _myVertexIndexString.addIndex((short) ((numRows - 1) * numSegments + 1),
          (short) ((numRows - 2) * numSegments + k));
    }
    // inner rings:
    for (int k = 0; k < numRows - 1; k++)
    {
      for (int j = 0; j < numSegments; j++)
      {
        // The modulo closes each ring by joining its last point back to its first.
        _myVertexIndexString
            .addIndex(
            (short) (1 + k * numSegments + j),
            (short) (1 + k * numSegments  + (j + 1)%numSegments));
      }
    }
    // middle segments/slices:
    for (int k = 0; k < numRows - 2; k++)
    {
      for (int j = 0; j < numSegments; j++)
      {
        // Joins each point to the point with the same j in the next ring; numRows-2 passes cover
        // every pair of adjacent rings.
        _myVertexIndexString
            .addIndex(
            (short) (1 + k * numSegments + j),
            (short) (1 + (k + 1) * numSegments + j));
      }
    }
  }

  public void morph(int frameCounter)
  {
    VertexString newVertexString = new VertexString();
    for (int k = 0; k < _myVertexString.getLength(); k++)
    {
      short x = _myVertexString.getVertexX(k);
      short y = _myVertexString.getVertexY(k);
      short z = _myVertexString.getVertexZ(k);
      // x is scaled by a factor between 0.2 and 1.8 that waves along y and moves with
      // frameCounter; z gets its own wave, also offset by the vertex index k.
      short newX = (short) (x + 0.8 * x
          * Math.sin((float) (2.0 * (y + _myRadius + frameCounter)) / ((0.3 * _myRadius))));
      short newZ = (short)(z + 0.6 * z * Math.cos((float)(y+_myRadius+k+frameCounter)/(0.2*_myRadius)));
      newVertexString.addVertex(newX, y, newZ);
    }
    // Each rebuilt vertex comes from the three-argument addVertex, so its color char becomes zero.
    _myVertexString = newVertexString;
  }

  public void draw(short color)
  {
    _myVertexBuffer = new VertexBuffer(_myVertexString, _myVertexIndexString,
        _myMini3DEngine);
    _myVertexBuffer.draw(color);
  }

  public void rotateX(float angle)
  {
    _myVertexString = _myVertexString.rotateX(angle);
  }

  public void rotateY(float angle)
  {
    _myVertexString = _myVertexString.rotateY(angle);
  }

  public void rotateZ(float angle)
  {
    _myVertexString = _myVertexString.rotateZ(angle);
  }

  public void scale(float scaling)
  {
    _myVertexString = _myVertexString.scale(scaling);
  }

  public void translate(float dx, float dy, float dz)
  {
    _myVertexString = _myVertexString.translate(dx, dy, dz);
  }

}
