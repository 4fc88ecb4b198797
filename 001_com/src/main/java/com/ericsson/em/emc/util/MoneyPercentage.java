/*
 * Holds a percentage annotated as a non-null value with a maximum of 100, checked by
 * Validation.validate in the factory, and splits a Money amount by it. The value divided by 100 is
 * kept as fraction, and split multiplies the amount by it, rounds half-up to the currency's
 * default fraction digits, and takes the rest by subtraction, so the two parts always add back to
 * the amount.
 */
package com.ericsson.em.emc.util;

import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsPercentage;

import jakarta.validation.ValidationException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public final class MoneyPercentage implements Serializable, Comparable<MoneyPercentage> {
  private static final long serialVersionUID = 1L;

  @IsPercentage(allowNull = false, maxValue = 100)
  private final BigDecimal value;
  /**
   * The value moved two decimal places left, for example 12.5 becomes 0.125.
   */
  private final BigDecimal fraction;

  private MoneyPercentage(BigDecimal value) {
    this.value = value;
    this.fraction = value.movePointLeft(2);
  }

  /**
   * A null input gives null rather than an exception; a NumberFormatException during validation is
   * rethrown as ValidationException.
   */
  public static MoneyPercentage fromBigDecimal(BigDecimal value) {
    if (value == null) {
      return null;
    }
    try {
      return Validation.validate(new MoneyPercentage(value));
    } catch (final NumberFormatException e) {
      throw new ValidationException(e);
    }
  }

  public BigDecimal getValue() {
    return value;
  }

  public MoneySplit split(Money amount) {
    Objects.requireNonNull(amount);
    Currency currency = amount.getCurrency();
    BigDecimal amountBigDecimal = amount.toBigDecimal();
    // For a two-digit currency, 33.33% of 1.00 gives 0.3333, rounded half-up to 0.33.
    Money quotient = Money.valueOf(amountBigDecimal.multiply(fraction).setScale(currency.getDefaultFractionDigits(), RoundingMode.HALF_UP), currency);
    // Subtracting instead of computing the rest separately keeps the sum exact: 1.00 minus 0.33
    // leaves 0.67.
    Money remainder = amount.subtract(quotient);
    return new MoneySplit(quotient, remainder);
  }

  @Override
  public int compareTo(MoneyPercentage that) {
    // BigDecimal.compareTo ignores scale, so 5 and 5.00 compare as 0 even though equals treats
    // them as different.
    return this.value.compareTo(that.value);
  }

  @Override
  public String toString() {
    // toPlainString avoids exponent notation, so 12.5 prints as "12.5%".
    return value.toPlainString() + "%";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((value == null) ? 0 : value.hashCode());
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
    MoneyPercentage other = (MoneyPercentage) obj;
    if (value == null) {
      return other.value == null;
    } else
      return value.equals(other.value);
  }

  public static class MoneySplit implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Money mainPart;
    private final Money remainder;

    MoneySplit(Money quotient, Money remainder) {
      this.mainPart = quotient;
      this.remainder = remainder;
    }

    public Money getMainPart() {
      return mainPart;
    }

    public Money getRemainder() {
      return remainder;
    }
  }
}
