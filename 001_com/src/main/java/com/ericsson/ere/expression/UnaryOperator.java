/*
 * Base class for single-operand operators. perform pops one operand, evaluates it against the
 * context, converts it with convertValue, applies performImpl and pushes the result back.
 */
package com.ericsson.ere.expression;

import java.util.Stack;

public abstract class UnaryOperator<T> implements Operator {

    protected abstract T performImpl(T input);

    protected abstract T convertValue(Object value);

    @Override
    public void perform(Stack<Operand> operandStack, EvaluationContext context) {

        Operand op;
        // An empty stack throws EmptyStackException here, which PostfixEvaluator reports as
        // running out of operands.
        Operand value = operandStack.pop();
        T obj = convertValue(value.getValue(context));
        T result = performImpl(obj);

        // reuse the original operand if performImpl returned the same value object
        if (result == obj) {
            op = value;
        } else {
            op = ValueOperand.createFor(result);
        }

        operandStack.push(op);
    }
}
