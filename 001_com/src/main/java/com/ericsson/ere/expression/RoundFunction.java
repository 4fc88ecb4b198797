/*
 * Implements the round function by reading up to three positional arguments: the number, the
 * precision and the rounding mode. A trailing argument that is absent, judged by the array length,
 * falls back to getDefaultPrecision or getDefaultRoundingMode. A present argument is range-checked
 * before the number is handed to RatingDecimal.round. Subclasses change the behaviour by
 * overriding the protected getters or the default hooks.
 */
package com.ericsson.ere.expression;

import java.math.RoundingMode;

import com.ericsson.ere.annotations.IdentityBasedEquality;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;

import ericsson.ere.datatype.DataType;

/**
 * Rounds a number according to a precision and rounding mode.
 */
@IdentityBasedEquality
public class RoundFunction extends Function {

    private static final String FUNC_DESC = "Rounds a number to a specified number of decimals.";
    /**
     * The mode codes in the description follow the RoundingMode ordinal order, so the default
     * HALF_UP is code 4.
     */
    private static final FunctionParameterInfo[] PARAMS = {
            FunctionParameterInfo.mandatoryParameter("number", "number to be rounded",
                    DataType.RATINGDECIMAL, false),
            FunctionParameterInfo
                    .optionalParameter(
                            "precision",
                            "non-negative, integer-sized number to use as number of decimals (defaults to 0)",
                            DataType.INTEGER, 0, false),
            FunctionParameterInfo
                    .optionalParameter(
                            "mode",
                            "rounding mode (0=up, 1=down, 2=ceiling, 3=floor, 4=half up (default), 5=half down, 6=half even)",
                            DataType.SHORT, (short) RoundingMode.HALF_UP.ordinal(), false),
    };

    /**
     * The single static instance of this function.
     */
    public static final RoundFunction INSTANCE = new RoundFunction();

    /**
     * Creates a new instance of the round function.
     */
    protected RoundFunction() {
        // internal use
    }

    @Override
    protected Object perform(Object[] args) {
        RatingDecimal number = getNumberToRound(args);
        int precision = getPrecision(args);
        int mode = getRoundingMode(args);

        // The mode is passed as the RoundingMode ordinal, not as the enum.
        RatingDecimal rounded = number.round(precision, mode);

        return rounded;
    }

    protected int getDefaultPrecision() {
        return 0;
    }

    protected int getDefaultRoundingMode() {
        return RoundingMode.HALF_UP.ordinal();
    }

    private int convertPrecisionToInteger(Number precision) {
        // longValue drops any fraction, so a precision of 2.7 becomes 2 before the range checks.
        long lprec = precision.longValue();
        if (lprec < 0) {
            throw new FunctionArgumentValueException(this, 1, Long.toString(lprec),
                    "precision cannot be negative");
        }
        // A value such as 3000000000 passes the negative check but is rejected here, so the cast
        // below cannot overflow.
        if (lprec > Integer.MAX_VALUE) {
            throw new FunctionArgumentValueException(this, 1, Long.toString(lprec),
                    "precision must fit in an integer");
        }
        return (int) lprec;
    }

    private int convertModeToInteger(Number mode) {

        long lmode = mode.longValue();
        // Accepts 0 to 6 because HALF_EVEN's ordinal is 6; UNNECESSARY, ordinal 7, is rejected.
        if (lmode < 0 || lmode > RoundingMode.HALF_EVEN.ordinal()) {
            throw new FunctionArgumentValueException(this, 2, Long.toString(lmode),
                    "mode must be within the range 0 to 6");
        }
        return (int) lmode;
    }

    private RatingDecimal getNumberToRound(Object[] args) {
        return getRatingDecimalArgument(args, 0);
    }

    protected int getPrecision(Object[] args) {
        // With args of length 1 the precision is 0; a second argument is read only when present.
        if (args.length < 2) {
            return getDefaultPrecision();
        }

        Number prec = getNumericArgument(args, 1);
        return convertPrecisionToInteger(prec);
    }

    protected int getRoundingMode(Object[] args) {
        // With fewer than three arguments the overridable default is used, HALF_UP unless a
        // subclass overrides it.
        if (args.length < 3) {
            return getDefaultRoundingMode();
        }

        Number mode = getNumericArgument(args, 2);
        return convertModeToInteger(mode);
    }

    protected final Number getNumericArgument(Object[] args, int index) {

        // Any Number is returned as is; anything else goes through RatingDecimal conversion, whose
        // result also serves as a Number here.
        Object arg = args[index];
        if (arg instanceof Number) {
            return (Number) arg;
        }

        return getRatingDecimalArgument(args, index);
    }

    protected final RatingDecimal getRatingDecimalArgument(Object[] args, int index) {
        RatingDecimal number;
        try {
            // A conversion failure becomes a type error that names the argument index instead of
            // escaping as NumberFormatException.
            number = RatingDecimalUtil.createRatingDecimalFromNumericValue(args[index]);
        } catch (NumberFormatException e) {
            throw new FunctionArgumentTypeException(this, index, "must be a number");
        }
        return number;
    }

    @Override
    public String getFunctionDescription() {
        return FUNC_DESC;
    }

    @Override
    public String getFunctionName() {
        return "round";
    }

    @Override
    public FunctionParameterInfo[] getParameters() {
        return PARAMS;
    }

    @Override
    public DataType getReturnType() {
        return DataType.RATINGDECIMAL;
    }

}
