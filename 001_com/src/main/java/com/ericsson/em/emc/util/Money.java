package com.ericsson.em.emc.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Holds a decimal money amount in a given currency. Money math is strict: no allowance is made for non-matching scales (no rounding) or currency mismatches.
 */
public class Money implements Comparable<Money>, Serializable {
  private static final long serialVersionUID = 2L;

  private final BigDecimal amount;
  private final Currency currency;

  /**
   * Scales the amount to the currency's default fraction digits; fails if that would need rounding.
   */
  Money(BigDecimal amount, Currency currency) {
    // RoundingMode.UNNECESSARY makes setScale throw ArithmeticException when digits beyond the
    // currency's fraction digits are non-zero; trailing zeros are dropped and shorter scales are
    // padded.
    this(amount, RoundingMode.UNNECESSARY, currency );
  }

  Money(BigDecimal amount, RoundingMode roundingMode, Currency currency) {
    // Every instance carries exactly the currency's default scale, so equals and hashCode, which
    // compare scale too, agree for equal values such as 1.5 and 1.50.
    this.amount = amount.setScale(currency.getDefaultFractionDigits(), roundingMode);
    this.currency = currency;
    // This checks the argument before rescaling, so padding to the currency scale can still push
    // the stored amount past 38 digits.
    assertLessThanOracleMaximum(amount);
  }
  
  public Money(Money money) {
    // Copies the references only; no rescaling or precision check happens here.
    this.amount = money.amount;
    this.currency = money.currency;
  }
  

  /**
   * Creates a new instance from a decimal string. Its scale must not be negative and must not exceed the
   * currency's default fraction digits.
   *
   * @param money decimal string that can be represented in the currency without rounding
   * @param currency the currency of the amount
   */
  public static Money valueOf(String money, Currency currency) {
    BigDecimal amount = new BigDecimal(money);
    // A negative scale, as in "1E+3", is refused even though setScale could represent it exactly.
    if (amount.scale() < 0 || amount.scale() > currency.getDefaultFractionDigits())
      throw new IllegalArgumentException("Money string must use scale " + currency.getDefaultFractionDigits());

    return new Money(amount, currency);
  }

  /**
   * Creates a new instance from an amount. Throws if the amount has more fraction digits than the currency's
   * default fraction digits.
   *
   * @param amount the amount that must be scaled to the source currency
   * @param currency the currency of the amount
   */
  public static Money valueOf(BigDecimal amount, Currency currency) {
    // Negative scales pass here, unlike in the String overload, and are padded by the constructor.
    if (amount.scale() > currency.getDefaultFractionDigits()) {
      throw new IllegalArgumentException("Amount cannot be exactly represented as a Money: " + amount + ". Currency is: " + currency.toString());
    }
    return new Money(amount, currency);
  }

  /**
   * A Money object with a zero value for the given object's currency
   */
  public static Money zeroOf(Money other) {
    return new Money(BigDecimal.ZERO, other.getCurrency());
  }

  /**
   * A Money object with a zero value for the given currency
   */
  public static Money zeroOf(Currency currency) {
    return new Money(BigDecimal.ZERO, currency);
  }

  @Override
  public int compareTo(Money o) {
    // Currencies are compared by reference, not by code, so two distinct Currency objects with the
    // same code are treated as a mismatch.
    assertCurrencyEqual(this, o);
    return amount.compareTo(o.amount);
  }

  /**
   * Returns the amount of this instance as a {@link BigDecimal}.
   * @return the amount held by this Money
   */
  public BigDecimal toBigDecimal() {
    return amount;
  }

  /**
   * Produces an instance of {@link Amount} equivalent to this instance.
   * @return an Amount equivalent to this Money holding
   */
  public Amount toAmount() {
    return Amount.valueOf(this);
  }

  public Currency getCurrency() {
    return currency;
  }

  public Money add(Money debitAmount) {
    assertCurrencyEqual(this, debitAmount);
    return new Money(amount.add(debitAmount.amount), currency);
  }

  public Money min(Money other) {
    // On equal amounts the argument is returned, not this.
    return lessThan(other) ? this : other;
  }

  private void assertLessThanOracleMaximum(BigDecimal amount) {
    if (amount.precision() > 38) { // Oracle NUMBER precision limit
      throw new IllegalArgumentException("Amount cannot be greater than 38 digits");
    }
  }

  private void assertCurrencyEqual(Money money, Money other) {
    // Reference comparison, while equals and hashCode use currency codes; these two notions of
    // "same currency" can disagree.
    if (money.currency != other.currency) {
      throw new IllegalArgumentException(String.format("Currency mismatch: %s %s vs. %s %s", money.amount, money.currency.getCurrencyCode(), other.amount, other.currency.getCurrencyCode()));
    }
  }

  public Money subtract(Money creditAmount) {
    assertCurrencyEqual(this, creditAmount);
    return new Money(amount.subtract(creditAmount.amount), currency);
  }

  public Money negate() {
    return new Money(amount.negate(), currency);
  }

  public final boolean isZero() {
    return amount.compareTo(BigDecimal.ZERO) == 0;
  }

  public final boolean isNegative() {
    return amount.signum() == -1;
  }

  public final boolean isPositive() {
    return amount.signum() == 1;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Hashes the currency code so the hash matches equals, which also compares by code.
    result = prime * result + 
            ((currency == null) ? 0 : currency.getCurrencyCode().hashCode());
    result = prime * result + ((amount == null) ? 0 : amount.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    Money other = (Money) obj;
    if (currency == null) {
      if (other.currency != null)
        return false;
    } else if (!currency.getCurrencyCode().equals(other.currency.getCurrencyCode()))
      return false;
    if (amount == null) {
      if (other.amount != null)
        return false;
    } else if (!amount.equals(other.amount))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return String.format("%s %s", amountToStringUsingDefaultScale(), currency.getCurrencyCode());
  }

  /**
   * @deprecated use {@link #amountToStringUsingIsoScale()} or {@link #amountToStringUsingDefaultScale()}
   */
  @Deprecated
  public String amountToString() {
    return amountToStringUsingDefaultScale();
  }
  
  public String amountToStringUsingIsoScale() {
    // HALF_UP can round when the original scale is smaller than the default scale, for example
    // 1.25 at scale 1 becomes "1.3".
    BigDecimal scaledAmount = amount.setScale(currency.getOriginalScale(), RoundingMode.HALF_UP);
    return scaledAmount.toPlainString();
  }

  public String amountToStringUsingDefaultScale() {
    return amount.toPlainString();
  }

  public String currencyToString() {
    return currency.getCurrencyCode();
  }

  public final boolean greaterThan(Money other) {
    assertCurrencyEqual(this, other);
    return compareTo(other) > 0;
  }

  public final boolean lessThan(Money other) {
    assertCurrencyEqual(this, other);
    return compareTo(other) < 0;
  }

  public Money inCurrency(Currency otherCurrency, BigDecimal fxRate, RoundingMode roundingMode) {
    // The product scale is the sum of both scales; for example 10.00 × 1.2345 gives 12.345000
    // before rescaling to the target currency.
    BigDecimal otherAmount = this.amount.multiply(fxRate);
    // Rounding happens here with the caller's mode, so the later constructor call with UNNECESSARY
    // never has to round.
    BigDecimal currencyCorrectAmount = otherAmount.setScale(otherCurrency.getDefaultFractionDigits(), roundingMode);
    return new Money(currencyCorrectAmount, otherCurrency);
  }
}
