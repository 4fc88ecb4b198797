package com.ericsson.ere.expression;

import java.math.BigDecimal;

import com.ericsson.ere.annotations.IdentityBasedEquality;

/**
 * Rounds a number according to a precision. The rounding mode is implicitly truncated.
 * Extends from the standard round function just to reuse code.
 */
@IdentityBasedEquality
public class TruncateFunction extends RoundFunction {

    private static final String FUNC_DESC = "Truncates a number to a specified number of decimals.";

    /**
     * The single static instance of this function.
     */
    public static final TruncateFunction INSTANCE = new TruncateFunction();

    private FunctionParameterInfo[] myParams;

    /**
     * Creates a new instance of the truncate function.
     */
    protected TruncateFunction() {

        // copy of the parameter list without the rounding mode
        FunctionParameterInfo[] parameters = super.getParameters();
        assert parameters.length == 3; // change if parameter list changes!
        myParams = new FunctionParameterInfo[2];
        System.arraycopy(parameters, 0, myParams, 0, myParams.length);
    }

    @Override
    public String getFunctionDescription() {
        return FUNC_DESC;
    }

    @Override
    public String getFunctionName() {
        return "truncate";
    }

    @Override
    protected int getRoundingMode(Object[] args) {
        // A third argument is ignored and every value is truncated toward zero. ROUND_DOWN has the
        // same value as the RoundingMode.DOWN ordinal expected by round.
        return BigDecimal.ROUND_DOWN;
    }

    @Override
    public FunctionParameterInfo[] getParameters() {
        return myParams;
    }

}
