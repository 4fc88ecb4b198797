package com.ericsson.ere.expression;

/**
 * Indicates that a function was called with an argument
 * that was of incorrect format for the type.
 *
 * @see Function
 *
 */
public class FunctionArgumentValueException extends ExpressionException {

    public FunctionArgumentValueException(Function function, int zeroBasedArgPosition, Object argValue, String reason) {
        super(createMessage(function, zeroBasedArgPosition, argValue, reason));
    }

    private static String createMessage(Function function, int zeroBasedArgPosition, Object argValue, String reason) {
        // Same index rule as the argument type exception: positions beyond the declared parameters
        // throw here.
        String paramName = function.getParameters()[zeroBasedArgPosition].getName();
        return String.format(
            "Argument '%s' is not valid as parameter '%s' of function %s: %s",
            String.valueOf(argValue), paramName, function.getSignature(), reason);
    }
}
