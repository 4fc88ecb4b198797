package com.ericsson.ere.expression;

import java.util.Stack;

/**
 * An operation restriction is used to restrict
 * the inputs to an operator.
 * The application using the expression
 * can configure the evaluator to apply pre-condition checks
 * on certain operator calls.
 * 
 *
 */
public interface OperationRestriction {

    /**
     * Enforces a set of restrictions on an operator call
     * with the given operands.
     *
     * @param operator
     * @param operands
     */
    void enforce(Operator operator, Stack<Operand> operands) throws ExpressionException;
}
