package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;

import java.util.StringTokenizer;

/**
 * Holds one bit pattern entry as either a single value or a from-to range of two values, both
 * checked against the data type.
 */
public class BitPatternData {
  public static final String RANGE_SEP = "-";

  public static final String MASK_SEP = ";";

  private BitPatternValue myFromValue;

  private BitPatternValue myToValue;

  private boolean isRange;

  private DataType myDataType;

  /**
   * Constructor.
   * 
   * @param dataType
   *            Datatype definition which dictates the system architecture and the variable length
   */
  public BitPatternData(DataType dataType) {
    myDataType = dataType;
    myFromValue = new BitPatternValue(myDataType);
    myToValue = new BitPatternValue(myDataType);
    isRange = false;
  }

  private void parseData(String aValue) throws Exception {
    isRange = false;
    // StringTokenizer drops empty tokens, so "5-" counts as one token and is parsed as a single
    // value that still holds the dash.
    StringTokenizer tokenizer = new StringTokenizer(aValue, RANGE_SEP);
    if (tokenizer.countTokens() == 2) {
      myFromValue = new BitPatternValue(tokenizer.nextToken(), myDataType);
      myToValue = new BitPatternValue(tokenizer.nextToken(), myDataType);
      isRange = true;
    } else if (tokenizer.countTokens() > 1) {
      throw new Exception("Incorrect value: '" + aValue + "'");
    } else {
      myFromValue = new BitPatternValue(aValue, myDataType);
      // For a single value, the to-value is reset to a fresh default, so no end from an earlier
      // range is kept.
      myToValue = new BitPatternValue(myDataType);
      isRange = false;
    }
  }

  /**
   * @param aValueStr
   *            The bit pattern data string which needs to be parsed as separate values/masks
   * @throws Exception
   *            if the value string cannot be parsed
   */
  public void setData(String aValueStr) throws Exception {
    try {
      parseData(aValueStr);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Returns whether the data is a range
   * 
   * @return true if the data is a range
   */
  public boolean isRange() {
    return isRange;
  }

  public void isRange(boolean aRange) {
    if (aRange) {
      // Turning on range mode resets the mask of the from-value to its default.
      myFromValue.dfltMask();
    }
    isRange = aRange;
  }

  public BitPatternValue getFromValue() {
    return myFromValue;
  }

  public BitPatternValue getToValue() {
    return myToValue;
  }

}
