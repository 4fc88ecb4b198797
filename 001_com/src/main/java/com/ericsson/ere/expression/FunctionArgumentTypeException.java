package com.ericsson.ere.expression;

/**
 * Indicates that a function was called with incorrect argument type. The
 * position and type signature of the function is included in the exception.
 *
 * @see Function
 *
 */
public class FunctionArgumentTypeException extends ExpressionException {

    public FunctionArgumentTypeException(Function function, int zeroBasedArgPosition, String reason) {
        super(createMessage(function, zeroBasedArgPosition, reason));
    }

    private static String createMessage(Function function, int zeroBasedArgPosition, String reason) {
        // The position must index into getParameters(). A varargs argument past the last parameter
        // makes this throw ArrayIndexOutOfBoundsException.
        String paramName = function.getParameters()[zeroBasedArgPosition].getName();
        return String.format("The argument for parameter '%s' of function %s has incorrect type: %s",
                paramName, function.getSignature(), reason);
    }
}
