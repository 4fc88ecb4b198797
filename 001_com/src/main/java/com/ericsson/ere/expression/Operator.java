package com.ericsson.ere.expression;

import java.util.Stack;

/**
 * An operator operates on values contained in the operand
 * stack and places the result back on the same stack.
 * The fact that the result is put back on the stack makes it
 * possible to evaluate an expression by means of linear iteration.
 *
 * @see Operand
 *
 */
public interface Operator extends ExpressionToken {
    /**
     * Pops its operands and pushes exactly one result, which keeps linear evaluation working.
     */
    void perform(Stack<Operand> operands, EvaluationContext context);
}
