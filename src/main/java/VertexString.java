// Stores vertices as four chars (x, y, z, color) each in a string.
public class VertexString
{
  private String _vertices = null;
  private int    _numVertices = 0;
  /**
   * These scratch values are shared by the transform methods and overwritten for every vertex;
   * they hold nothing between calls.
   */
  private short _oldX;
  private short _oldY;
  private short _oldZ;
  private short _oldColor;
  private short _newX;
  private short _newY;
  private short _newZ;
  private short _newColor;
  private float _sin;
  private float _cos;

  public VertexString()
  {
    _vertices = "";
    _numVertices = 0;
  }

  /**
   * Wraps an already packed string of four chars per vertex, so a length of 8 gives two vertices.
   */
  private VertexString(String argVertices)
  {
    _vertices = argVertices;
    _numVertices = (argVertices.length() >> 2);
  }
  
  public void addVertex(short x, short y, short z)
  {
    // Appends '\0' as the color char, so vertices added this way have color 0.
    _vertices += (char) x + "" + (char) y + "" + (char) z + '\0';
    _numVertices++;
  }

  public void addVertex(short x, short y, short z, short color)
  {
    _vertices += (char) x + "" + (char) y + "" + (char) z + "" + (char) color;
    _numVertices++;
  }

  public short getVertexX(int vertexIndex)
  {
    // Vertex k starts at char 4k; the cast back to short restores negatives, so -100 stored as
    // char 65436 reads back as -100.
    return (short) _vertices.charAt(vertexIndex << 2);
  }

  public short getVertexY(int vertexIndex)
  {
    return (short) _vertices.charAt((vertexIndex << 2) + 1);
  }

  public short getVertexZ(int vertexIndex)
  {
    return (short) _vertices.charAt((vertexIndex << 2) + 2);
  }

  public short getVertexColor(int vertexIndex)
  {
    return (short) _vertices.charAt((vertexIndex << 2) + 3);
  }

  public int getLength()
  {
    return _numVertices;
  }

  /**
   * Returns a new VertexString and leaves this one unchanged; it rotates about the x axis and
   * keeps x and color.
   */
  public VertexString rotateX(float angle)
  {
    String retString = "";
    _sin = (float) Math.sin(angle);
    _cos = (float) Math.cos(angle);
    for (int k=0; k<_numVertices; k++)
    {
      _oldX = (short) _vertices.charAt(k << 2);
      _oldY = (short) _vertices.charAt((k << 2) + 1);
      _oldZ = (short) _vertices.charAt((k << 2) + 2);
      _oldColor = (short) _vertices.charAt((k << 2) + 3);
      _newX = _oldX;
      // At angle pi/2 (sin 1, cos 0), the point (0, 10, 0) maps to y 0, z 10; products are
      // truncated toward zero.
      _newY = (short)(_oldY*_cos-_oldZ*_sin);
      _newZ = (short)(_oldY*_sin+_oldZ*_cos);
      _newColor = _oldColor;
      retString += (char)_newX+""+(char)_newY+""+(char)_newZ+""+(char)_newColor;
    }
    return new VertexString(retString);
  }

  public VertexString rotateY(float angle)
  {
    String retString = "";
    _sin = (float) Math.sin(angle);
    _cos = (float) Math.cos(angle);
    for (int k=0; k<_numVertices; k++)
    {
      _oldX = (short) _vertices.charAt(k << 2);
      _oldY = (short) _vertices.charAt((k << 2) + 1);
      _oldZ = (short) _vertices.charAt((k << 2) + 2);
      _oldColor = (short) _vertices.charAt((k << 2) + 3);
      // Rotates about the y axis, mixing x and z; y and color pass through.
      _newX = (short)(_oldX*_cos+_oldZ*_sin);
      _newY = _oldY;
      _newZ = (short)(-_oldX*_sin+_oldZ*_cos);
      _newColor = _oldColor;
      retString += (char)_newX+""+(char)_newY+""+(char)_newZ+""+(char)_newColor;
    }
    return new VertexString(retString);
  }
  
  public VertexString rotateZ(float angle)
  {
    String retString = "";
    _sin = (float) Math.sin(angle);
    _cos = (float) Math.cos(angle);
    for (int k=0; k<_numVertices; k++)
    {
      _oldX = (short) _vertices.charAt(k << 2);
      _oldY = (short) _vertices.charAt((k << 2) + 1);
      _oldZ = (short) _vertices.charAt((k << 2) + 2);
      _oldColor = (short) _vertices.charAt((k << 2) + 3);
      // Rotates within the x-y plane about the z axis, keeping z and color.
      _newX = (short)(_oldX*_cos-_oldY*_sin);
      _newY = (short)(_oldY*_cos+_oldX*_sin);
      _newZ = _oldZ;
      _newColor = _oldColor;
      retString += (char)_newX+""+(char)_newY+""+(char)_newZ+""+(char)_newColor;
    }
    return new VertexString(retString);
  }
  
  public VertexString scale(float scale)
  {
    String retString = "";
    for (int k=0; k<_numVertices; k++)
    {
      // Scales about the origin, so translating after scaling keeps the offset itself unscaled;
      // this is the order VectorBallEffect uses.
      _newX = (short)(((short) _vertices.charAt(k << 2)) * scale);
      _newY = (short)(((short) _vertices.charAt((k << 2) + 1)) * scale);
      _newZ = (short)(((short) _vertices.charAt((k << 2) + 2)) * scale);
      _newColor = (short) _vertices.charAt((k << 2) + 3);
      retString += (char)_newX+""+(char)_newY+""+(char)_newZ+""+(char)_newColor;
    }
    return new VertexString(retString);
  }
  
  public VertexString translate(float dx, float dy, float dz)
  {
    String retString = "";
    for (int k=0; k<_numVertices; k++)
    {
      // Here the char is read unsigned, so negatives wrap. For example, -100 is 65436, adding 250
      // gives 65686, and the short cast wraps that to 150, the signed sum.
      _newX = (short)(_vertices.charAt(k << 2) + dx);
      _newY = (short)(_vertices.charAt((k << 2) + 1) + dy);
      _newZ = (short)(_vertices.charAt((k << 2) + 2) + dz);
      _newColor = (short) _vertices.charAt((k << 2) + 3);
      retString += (char)_newX+""+(char)_newY+""+(char)_newZ+""+(char)_newColor;
    }
    return new VertexString(retString);
  }

}
