package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;

/**
 * An operator that divides two numbers using floating point arithmetic and
 * rounds the result to a whole number.
 *
 */
public final class IntegerDivide extends Divide
{
    public static final IntegerDivide INSTANCE = new IntegerDivide();

    private IntegerDivide() {
    }

    @Override
    protected Object performImpl(Object left, Object right) {
        // The division is done by the superclass; only its result is rounded here, so division
        // errors come from there.
        Object result = super.performImpl(left, right); // This performs the floating-point division
        
        if (result instanceof Amount) { // $amount \ number or $amount \ $amount
            Amount amount = (Amount)result;
            RatingDecimal balance = amount.getBalance();
            // The currency and the amount factory are kept; only the balance becomes whole.
            balance = round(balance);
            result = amount.getAmountFactory().create(balance, amount.getCurrency());
            
        } else if (result instanceof RatingDecimal) { // number \ number
            result = round((RatingDecimal)result);
            
        } else {
            throw new ExpressionException("Unknown value type for integer division: "+
                    result.getClass().getSimpleName());
        }
        
        return result;
    }

    // Rounds to zero decimals using rounding mode 3
    private RatingDecimal round(RatingDecimal rd) {
        // Passes zero decimals and rounding mode 3 to RatingDecimal.round; what mode 3 means is
        // defined by RatingDecimal.
        return rd.round(0, 3);
    }
    
    @Override
    public String toString()
    {
        return "\\";
    }
}
