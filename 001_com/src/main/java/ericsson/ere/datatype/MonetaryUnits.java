/*
 * Adds an integer currency code to the decimal amount; each constructor hands the amount to the
 * parent and then sets the code, which is 0 when only a string is given. Equality and hashing join
 * the parent's numeric comparison with the code, so 1.0 and 1.00 in one currency match but equal
 * amounts with different codes do not.
 */
package ericsson.ere.datatype;

import java.io.Serializable;

/**
 * Use {@link com.ericsson.ere.math.RatingDecimal} instead.
 */
@Deprecated
public class MonetaryUnits extends Decimal implements Serializable {

  private static final long serialVersionUID = -8543042745266822635L;
  private int myCurrencyCode;

  public MonetaryUnits(int unscaledVal, int scale, int currencyCode) {
    super(unscaledVal, scale);
    myCurrencyCode = currencyCode;
  }

  public MonetaryUnits(String value, int currencyCode) {
    super(value);
    myCurrencyCode = currencyCode;
  }

  public MonetaryUnits(String value) {
    super(value);
    myCurrencyCode = 0;
  }

  public MonetaryUnits(int unscaledVal, byte scale, int roundingMode, int currencyCode) {
    super(unscaledVal, scale, roundingMode);
    myCurrencyCode = currencyCode;
  }

  /**
   * This constructor takes the currency code before the rounding mode, the reverse of the
   * byte-scale one above, so swapped int arguments still compile.
   */
  public MonetaryUnits(int unscaledVal, int scale, int currencyCode, int roundingMode) {
    super(unscaledVal, scale, roundingMode);
    myCurrencyCode = currencyCode;
  }

  public static MonetaryUnits valueOf(String aValue) {

    return new MonetaryUnits(aValue);
  }

  public int getCurrencyCode() { return myCurrencyCode; }
  public void setCurrencyCode(int currencyCode) { myCurrencyCode = currencyCode; }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Starts from the parent hash, which strips trailing zeros, keeping equal values hashed alike.
    int result = super.hashCode();
    result = prime * result + myCurrencyCode;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The parent check already demands the exact class and compares amounts with compareTo.
    if (!super.equals(obj)) return false;
    if (getClass() != obj.getClass()) return false;
    MonetaryUnits other = (MonetaryUnits) obj;
    if (myCurrencyCode != other.myCurrencyCode) return false;
    return true;
  }

  @Override
  public MonetaryUnits clone() {
    // The parent clone copies the runtime class, so the cast holds and the currency code is kept.
    return (MonetaryUnits) super.clone();
  }


}
