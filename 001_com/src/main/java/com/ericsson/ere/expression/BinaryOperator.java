package com.ericsson.ere.expression;

import java.util.Stack;

public abstract class BinaryOperator<T> implements Operator {

    protected abstract T performImpl(T left, T right);
    
    /**
     * Converts the specified value to an instance of the generic type used by
     * the operator.
     * @param value the raw value to convert
     * @return converted value
     */
    protected abstract T convertValue(Object value);

    @Override
    public void perform(Stack<Operand> operandStack, EvaluationContext context) {
        Operand right = operandStack.pop();
        Operand left = operandStack.pop();

    	// prepare left operand
    	T rdLeft = convertValue(left.getValue(context));
    	
    	// prepare right operand
        T rdRight = convertValue(right.getValue(context));

        T result = performImpl(rdLeft, rdRight);
        
        Operand op;
		// Identity compare: when the result is one of the converted inputs, the original operand
		// is pushed back, keeping its type information.
		if (result == rdLeft) {
			op = left;
		} else if (result == rdRight) {
			op = right;
		} else {
			// the result is a new value, not one of the operands
			op = ValueOperand.createFor(result);
		}
		operandStack.push(op);
    }
}
