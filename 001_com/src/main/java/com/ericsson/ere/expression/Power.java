package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

/**
 * Supports Number ^ Number.
 */
public final class Power extends GenericBinaryOperator {
    private static final RatingDecimal RD_ONE = new RatingDecimal(1L, 1L);

    /**
     * The single static instance of this operator.
     */
    public static final Power INSTANCE = new Power();

    private Power() {
        // hidden
    }

    @Override
    protected Object performImpl(Object base, Object exp) {

        // Both sides become RatingDecimal, so the result is always numeric even for integer
        // inputs.
        RatingDecimal rdbase = convertToRatingDecimal(base, "left");
        RatingDecimal rdexp = convertToRatingDecimal(exp, "right");

        return power(rdbase, rdexp);
    }

    @Override
    public String toString() {
        return "^";
    }

    public static RatingDecimal power(RatingDecimal base, RatingDecimal exp) {

        // The checks run in this order, so 0^0 gives one and 0 raised to a negative power gives
        // zero without dividing.
        if (exp.isZero()) {
            // a zero exponent always yields exactly one
            return RD_ONE;
        } else if (exp.equals(RD_ONE) || base.isZero()) {
            // one is always exactly one, and zero is always exactly zero
            return base;
        } else if (exp.isLessThanZero()) {
            // negative exponent: invert the base and use the positive exponent
            return power(RD_ONE.divide(base), exp.negate());
        } else {

            if (exp.isWholeNumber()) {
                RatingDecimal res = base;
                // Repeated multiplication costs as many steps as the exponent. Example: 2^3 is
                // 2*2*2, found in two iterations.
                long num = exp.longValue();
                for (long i = 1; i < num; i += 1) {
                    res = res.multiply(base);
                }
                return res;
            } else {
                // Fractional exponents go through double, which loses precision. A negative base
                // here gives NaN from Math.pow.
                return new RatingDecimal(Math.pow(base.doubleValue(), exp.doubleValue()));
            }
        }
    }
}
