package com.ericsson.ere.expression;

/**
 * Convenience class for composing operators that take Strings as operands.
 */
public abstract class StringBinaryOperator extends BinaryOperator<String> {

    @Override
    protected String convertValue(Object o) {
        // Any value, including null, becomes text. Null becomes "null".
        return String.valueOf(o);
    }

}
