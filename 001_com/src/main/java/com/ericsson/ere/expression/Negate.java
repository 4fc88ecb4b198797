/*
 * Unary minus: an Amount gets a new Amount with its balance negated and its currency kept, built
 * by its own factory. Any other value is converted to a RatingDecimal and negated.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;

/**
 * An operator that negates the value provided.
 * Numeric values negate their value, while Amounts negate their balance.
 * 
 *
 */
public class Negate extends GenericUnaryOperator {

    public static final Negate INSTANCE = new Negate();
    
    private Negate() {
    }

    @Override
    protected Object performImpl(Object value)
    {
        Object ret;
        if (value instanceof Amount) {
            Amount a = (Amount)value;
            RatingDecimal balance = a.getBalance();
            String currency = a.getCurrency();
            ret = a.getAmountFactory().create(balance.negate(), currency);
        } else {
            // A value that cannot be converted fails with "Expected numeric value for value
            // operand."
            RatingDecimal rd = GenericBinaryOperator.convertToRatingDecimal(value, "value");
            ret = rd.negate();
        }
        return ret;
    }
    
    @Override
    public String toString()
    {
        return "-";
    }
}
