/*
 * Subtracts the right operand from the left by dispatching on operand types. Time, date and amount
 * handlers are tried in that order, and the first whose canHandle accepts the pair performs the
 * subtraction. Otherwise both sides are converted to RatingDecimal and subtracted numerically.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

public final class Subtract extends GenericBinaryOperator {

    /**
     * The single static instance of this operator.
     */
    public static final Subtract INSTANCE = new Subtract();

    private Subtract() {
        // hidden
    }

    @Override
    protected Object performImpl(Object left, Object right) {

        Object ret;
        // The order decides which handler wins if more than one could accept the same pair.
        if (BinaryTimeOperator.canHandle(left, right)) {
            ret = BinaryTimeOperator.SUBTRACT.perform(left, right);
        } else if (BinaryDateOperator.canHandle(left, right)) {
            ret = BinaryDateOperator.SUBTRACT.perform(left, right);
        } else if (BinaryAmountOperator.canHandle(left, right)) {
            ret = BinaryAmountOperator.SUBTRACT.perform(left, right);
        } else {
            // try to interpret this as a numeric subtraction
            RatingDecimal rd1 = convertToRatingDecimal(left, "left");
            RatingDecimal rd2 = convertToRatingDecimal(right, "right");
            ret = rd1.subtract(rd2);
        }

        return ret;
    }

    @Override
    public String toString() {
        return "-";
    }

}
