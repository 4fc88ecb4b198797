/*
 * Holds a long as a single data item in myValue and passes a boxed copy of it to the superclass
 * constructor. performSetDataItem takes a Long directly or parses any other object's string form.
 * The min and max limits are only returned by their getters, and nothing in this class compares
 * myValue against them.
 */
package com.ericsson.charging.common.dataitem;

public class LongDataItem
  extends
    AbstractSingleDataItem
{
  private long myValue;
  private long myMin = Long.MIN_VALUE;
  private long myMax = Long.MAX_VALUE;
  
  public LongDataItem(long value)
  {
    super(new Long(value));
    myValue = value;
  }
  
  public LongDataItem(long value, long min, long max)
  {
    super(new Long(value));
    myValue = value;
    myMin = min;
    myMax = max;
  }
  
  @Override
  public Object getDataItem(Object reference)
  {    
    return new Long(myValue);
  }

  @Override
  public Object getDataItem()
  {    
    return new Long(myValue);
  }

  @Override
  protected boolean performSetDataItem(Object reference, Object object)
  {
    // An Integer 5 or the string "42" is parsed from its toString; "4.2" returns false and leaves
    // myValue unchanged. A null object throws NullPointerException.
    if (object instanceof Long)
      myValue = ((Long)object).longValue();
    else
    {
      String value = object.toString();
      try
      {
        myValue = Long.parseLong(value);
      }
      catch (NumberFormatException nfe)
      {
        return false;
      }
    }
    return true;
  }
  
  public long getValue()
  {
    return myValue;
  }
  
  public void setValue(long value)
  {
    // Goes through the inherited setDataItem instead of assigning myValue directly.
    setDataItem(null, new Long(value));
  }
  
  public long getMinValue()
  {
    return myMin;
  }

  public long getMaxValue()
  {
    return myMax;
  }
  
  @Override
  public String toString()
  {
    return Long.toString(myValue);
  }
}
