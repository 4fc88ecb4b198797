/*
 * Evaluates a postfix expression with an operand stack. Operands are pushed as they come, and each
 * operator is handed the whole stack and the context so that it pops its own inputs and pushes its
 * result. After the last token exactly one operand must remain, and that operand is the result.
 */
package com.ericsson.ere.expression;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

public class PostfixEvaluator implements ExpressionEvaluator {

    public PostfixEvaluator() {
        // intentionally blank
    }

    @Override
    public Operand evaluate(Expression expression, EvaluationContext context) {
        if (expression.getNotation() != Expression.ExpressionNotation.POSTFIX) {
            throw new IllegalArgumentException("Can only evaulate postfix expressions.");
        }
        // Only checked when assertions are enabled; it requires the context to be bound to this
        // evaluator.
        assert context.getEvaluator() == this;

        List<ExpressionToken> tokens = expression.getExpressionTokens();

        Stack<Operand> stack = new Stack<Operand>();
        for (ExpressionToken token : tokens) {

            if (token instanceof Operator) {
                // An operator that pops an empty stack surfaces here as EmptyStackException and is
                // reported against that operator's token.
                try {
                    performOperator((Operator) token, stack, context);
                } catch (EmptyStackException ex) {
                    throw new ExpressionException("Error, ran out of operands for operator.",
                            new ExpressionToken[] {token});
                }
            } else if (token instanceof Operand) {
                stack.push((Operand) token);
            } else {
                throw new ExpressionException(
                        "Postfix expression must contain operators and operands only.",
                        new ExpressionToken[] {token});
            }
        }

        // "1 2" leaves 2 operands and an empty expression leaves 0; both are errors, and the
        // leftover operands are attached to the exception.
        int operands = stack.size();
        if (operands == 1) {
            return stack.pop(); // singular result on stack
        } else {
            throw new ExpressionException(String.format(
                    "Error, expected single expression result but has %d operands left.",
                    operands), stack.toArray(new ExpressionToken[operands]));
        }
    }

    /**
     * Protected hook so a subclass can wrap or replace how each operator is applied.
     */
    protected void performOperator(Operator o, Stack<Operand> operands, EvaluationContext context) {
        o.perform(operands, context);
    }

}
