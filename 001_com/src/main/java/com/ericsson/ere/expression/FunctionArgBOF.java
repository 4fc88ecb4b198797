package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.IdentityBasedEquality;
import com.ericsson.ere.annotations.jcip.Immutable;

/**
 * A special operand/token that is used to indicate the beginning of
 * a function evaluation context.
 *
 */
@IdentityBasedEquality
@Immutable
public final class FunctionArgBOF implements Operand {

    /**
     * The only instance; the marker is recognised by type, and equality is identity.
     */
    public static final FunctionArgBOF INSTANCE = new FunctionArgBOF();

    private FunctionArgBOF() {
    }

    public Object getValue(EvaluationContext context) {
        // This marker only delimits arguments, so evaluating it is always an error.
        throw new UnsupportedOperationException("This operand does not have a value.");
    }

    @Override
    public String toString() {
        return "F(X)";
    }
}
