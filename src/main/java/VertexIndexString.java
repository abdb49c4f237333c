// Stores line index pairs as two chars each in a string.
public class VertexIndexString
{
  private String _indexes = null;
  private int _numIndexes = 0;
  
  public VertexIndexString()
  {
    _indexes = "";
    _numIndexes = 0;
  }
  
  public int getLength()
  {
    return _numIndexes;
  }
  
  /**
   * Casting a short to char and back keeps all 16 bits, so each index costs exactly one char.
   */
  public void addIndex(short from, short to)
  {
    _indexes += ((char)from+""+(char)to);
    _numIndexes++;
  }
  
  public short getFrom(int index)
  {
    return (short)_indexes.charAt(index<<1);
  }

  public short getTo(int index)
  {
    return (short)_indexes.charAt((index<<1)+1);
  }
}
