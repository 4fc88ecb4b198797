/*
 * Passes operand values through unconverted and provides a helper that turns any value into a
 * RatingDecimal for numeric operators.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;

/**
 * A binary operator that takes operands of any type.
 * 
 *
 */
public abstract class GenericBinaryOperator extends BinaryOperator<Object>
{

    @Override
    protected final Object convertValue(Object value) {
        return value;
    }
    
    /**
     * Only a NumberFormatException is translated. The location text is placed in the message, e.g.
     * "left" gives "Expected numeric value for left operand."
     */
    public static RatingDecimal convertToRatingDecimal(Object value, String operandLocation) {
        try {
            return RatingDecimalUtil.createRatingDecimalFromNumericValue(value);
        } catch (NumberFormatException e) {
            throw new ExpressionException("Expected numeric value for "+operandLocation+" operand.");
        } 
    }

}
