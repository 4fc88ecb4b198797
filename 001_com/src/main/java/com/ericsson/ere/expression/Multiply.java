package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

/**
 * Multiplies two operands. Amount operands are handled by
 * {@link BinaryAmountOperator#MULTIPLY}, other operands are
 * multiplied as numbers.
 *
 * @see BinaryAmountOperator#MULTIPLY
 *
 */
public final class Multiply extends GenericBinaryOperator
{
    public static final Multiply INSTANCE = new Multiply();

    private Multiply() {
    }
    
    @Override
    protected Object performImpl(Object left, Object right) {
        Object result;
        // Amount combinations are delegated; everything else must convert to a number or an
        // ExpressionException is thrown.
        if (BinaryAmountOperator.canHandle(left, right)) {
            result = BinaryAmountOperator.MULTIPLY.perform(left, right);
        } else {
            RatingDecimal rd1 = convertToRatingDecimal(left,  "left");
            RatingDecimal rd2 = convertToRatingDecimal(right, "right");
            result = rd1.multiply(rd2);
        }
        return result;
    }

    @Override
    public String toString()
    {
        return "*";
    }
}
