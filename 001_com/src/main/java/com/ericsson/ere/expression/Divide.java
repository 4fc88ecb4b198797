package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

/**
 * Division operator; delegates to {@link BinaryAmountOperator#DIVIDE} for amounts.
 */
public class Divide extends GenericBinaryOperator {

  /** Singleton instance. */
  public static final Divide INSTANCE = new Divide();

  /** Only used for instantiation for the singleton. */
  Divide() { }

  @Override
  protected Object performImpl(Object left, Object right) {
    Object result;
    // Amounts are checked first, so amount division follows BinaryAmountOperator's rules and not
    // plain decimal division.
    if (BinaryAmountOperator.canHandle(left, right)) {
      result = BinaryAmountOperator.DIVIDE.perform(left, right);
    } else {
      RatingDecimal num = convertToRatingDecimal(left, "left");
      RatingDecimal denom = convertToRatingDecimal(right, "right");
      // Division by zero is left to RatingDecimal.divide.
      result = num.divide(denom);
    }
    return result;
  }

  @Override
  public String toString() {
    return "/";
  }
}
