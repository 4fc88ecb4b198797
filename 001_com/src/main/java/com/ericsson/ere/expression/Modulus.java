package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

/**
 * An operator that calculates left-hand side modulus-right-hand side for
 * number(left hand side) and number(right hand side). 
 *
 */
public final class Modulus extends GenericBinaryOperator
{
    public static final Modulus INSTANCE = new Modulus();

    private Modulus() {
    }
    
    @Override
    protected Object performImpl(Object left, Object right)
    {
        RatingDecimal rdleft  = convertToRatingDecimal(left,  "left");
        RatingDecimal rdright = convertToRatingDecimal(right, "right");
        // Both sides are converted to RatingDecimal first, so Amount operands are rejected here
        // with a "numeric value" error.
        return rdleft.remainder(rdright);
    }

    @Override
    public String toString()
    {
        return "%";
    }
}
