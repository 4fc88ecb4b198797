package ericsson.ere.datatype;

import com.ericsson.ere.math.RatingDecimal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * class Decimal represents a decimal value that keeps its original scale and
 * a rounding mode used for calculations and display.
 * <p>
 * Use {@link RatingDecimal} instead.
 */
@Deprecated
public class Decimal implements Serializable, Cloneable {

  private static final long serialVersionUID = -1010510590991456337L;

  /**
   * myRoundingMode, rounding mode selection for the precision calculation
   */
  private int myRoundingMode = 0;

  /**
   * myUnits is the decimal number, where myUnits.unscaledValue = it's integer
   * representation myUnits.scale = number of digit after separator
   */

  private BigDecimal myUnits;

  /**
   * myOriginScale, preserve the original input scale
   */

  private int myOriginScale;

  /**
   * Constructor - creates the value from an unscaled value and a scale
   */

  public Decimal(int unscaledVal, int scale) {
    myUnits = new BigDecimal(new BigInteger(String.valueOf(unscaledVal)), scale);
    myOriginScale = scale;
    myRoundingMode = 0;
  }

  /**
   * Constructor setups the object and set the basic value, starts with 0
   *
   * @param value is the initial value given by the String and
   *              represented as a decimal value
   */
  public Decimal(String value) {
    this.myUnits = new BigDecimal(new BigInteger(String.valueOf(0)), 0);
    this.myOriginScale = 0;
    this.myRoundingMode = 0;

    set(value);
  }

  public Decimal(int unscaledVal, int scale, int roundingMode) {
    myUnits = new BigDecimal(new BigInteger(String.valueOf(unscaledVal)), scale);
    myOriginScale = scale;
    myRoundingMode = roundingMode;
  }

  public Decimal(int unscaledVal, byte scale, int roundingMode) {
    myUnits = new BigDecimal(new BigInteger(String.valueOf(unscaledVal)), scale);
    myOriginScale = scale;
    myRoundingMode = roundingMode;
  }

  /**
   * dump the unscaled complete value based on the original scale
   */

  public int getUnscaledValue() {
    // Rounds back to the original scale first, e.g. 1.255 with origin scale 2 and ROUND_UP gives
    // 126. intValue silently truncates values beyond int range.
    return myUnits.setScale(myOriginScale, myRoundingMode).unscaledValue()
        .intValue();
  }

  /**
   * the current scale of the value
   */

  public int getCurrentScale() {
    return myUnits.scale();
  }

  /**
   * get - get the BigDecimal format for the local value
   */

  public BigDecimal get() {
    return myUnits;
  }

  public int getScale() {
    return myOriginScale;
  }

  /**
   * setRoundingMode - rounding mode when calculating values
   */

  public void setRoundingMode(int roundingMode) {
    myRoundingMode = roundingMode;
  }

  /**
   * multiply - multiplies the member variable by the argument
   */

  public void multiply(String strVal) {
    myUnits = myUnits.multiply(new BigDecimal(strVal));
  }

  /**
   * divide - divide function
   */
  public void divide(String strVal) {
    // Division keeps the current scale of myUnits, so 1 / 3 at scale 0 gives 0 or 1 depending on
    // rounding mode, not a fraction.
    myUnits = myUnits.divide(new BigDecimal(strVal), myRoundingMode);
  }

  /**
   * add - add function
   */
  public void add(String strVal) {
    myUnits = myUnits.add(new BigDecimal(strVal));
  }

  /**
   * subtract - subtract function
   */
  public void subtract(String strVal) {
    myUnits = myUnits.subtract(new BigDecimal(strVal));
  }

  /**
   * toString - dump the correct string representation
   */
  @Override
  public String toString() {
    return this.myUnits.setScale(myOriginScale, myRoundingMode).toString();
  }

  @Override
  public int hashCode() {
    // Hashes the value without trailing zeros so that values equal per compareTo, such as 1.0
    // and 1.00, hash the same.
    return myUnits.signum() == 0 ? 0 : myUnits.stripTrailingZeros().hashCode();
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    if (obj == this) {
      return true;
    }

    return myUnits.compareTo(((Decimal) obj).myUnits) == 0;
  }

  /**
   * set - set the BigDecimal value in units, keep the input scale for display
   */

  public void set(String valueStr) {
    // The scale of the input becomes the display scale, e.g. "12.50" keeps scale 2 and prints as
    // 12.50.
    myUnits = new BigDecimal(valueStr);
    myOriginScale = myUnits.scale();
  }

  //sets the value by splitting the string into unscaled digits and scale
  public void myOwnSet(String val)
  {
    //setup unscaled and scale
    int scale = 0;

    String unscaledVal = "";
    int decimalPosition = val.indexOf(".");

    if (decimalPosition == -1)
    {
      unscaledVal = val;
      scale = 0;
    }
    else
    {
      // Digits around the point are joined, e.g. "12.345" gives unscaled 12345 and scale 3. A sign
      // or exponent in the input is not handled specially.
      unscaledVal = val.substring(0, decimalPosition) + val.substring(decimalPosition + 1, val.length());
      scale = val.substring(decimalPosition + 1, val.length()).length();
    }

    //keep the parsed scale as the original scale
    myOriginScale = scale;

    //set the Units with original scale
    myUnits = new BigDecimal(new BigInteger(String.valueOf(unscaledVal)), scale);

  }

  public RatingDecimal getRatingDecimal() {
    // Goes through double, so precision beyond a double's range of exact digits is lost.
    return new RatingDecimal(myUnits.doubleValue());
  }

  @Override
  public Decimal clone() {
    try {
      // Shallow copy; sharing myUnits is fine because BigDecimal is immutable.
      return (Decimal) super.clone();
    } catch (CloneNotSupportedException ex) {
      throw new AssertionError(ex);
    }
  }
}
