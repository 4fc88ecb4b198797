package com.ericsson.ere.expression;

/**
 * Indicates that a function has been called with the wrong
 * number of arguments.
 *
 * @see Function#getParameters()
 *
 */
public class FunctionArgumentCountException extends ExpressionException {

    public FunctionArgumentCountException(Function f, int actualCount, int minCount, int maxCount) {
        super(createMessage(f, actualCount, minCount, maxCount));
    }

    private static String createMessage(Function f, int actualCount, int min, int max) {
        // Expected count is a range (e.g. 1-3) when bounded and not fixed, otherwise the minimum
        String expectedString = max >= 0 && min != max
            ? String.format("%d-%d", min, max)
            : String.valueOf(min);
        return String.format("Wrong number of arguments for function %s, found %d but expected %s.",
                f.getFunctionName(), actualCount, expectedString);
    }
}
