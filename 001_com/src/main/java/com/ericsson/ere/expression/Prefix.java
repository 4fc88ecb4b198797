package com.ericsson.ere.expression;

public class Prefix extends StringBinaryOperator {

    /**
     * The single static instance of this operator.
     */
    public static final Prefix INSTANCE = new Prefix();

    private Prefix() {
        // hidden
    }

    @Override
    protected String performImpl(String left, String right) {

        // The operands are reversed relative to Append. Example: "a" pre "b" gives "ba".
        return right + left;
    }
}
