/*
 * Holds a String as a single data item; performSetDataItem stores the toString form of any object,
 * so a Long 7 becomes "7", and a null object throws NullPointerException.
 */
package com.ericsson.charging.common.dataitem;

public class StringDataItem
  extends
    AbstractSingleDataItem
{
  private String myValue;
  
  public StringDataItem(String value)
  {
    super(value);
    myValue = value;
  }
  
  @Override
  public Object getDataItem(Object reference)
  {    
    return myValue;
  }

  @Override
  public Object getDataItem()
  {    
    return myValue;
  }

  @Override
  protected boolean performSetDataItem(Object reference, Object object)
  {
    myValue = object.toString();
    return true;
  }
  
  @Override
  public String toString()
  {
    return myValue;
  }
}
