/*
 * Represents the "=" operator as a token only; evaluating it always throws
 * UnsupportedOperationException, so expressions must handle assignment elsewhere.
 */
package com.ericsson.ere.expression;

import java.util.Stack;

public class Assign implements Operator {

	public static final Assign INSTANCE = new Assign();
	
	private Assign() {}
	
	@Override
	public void perform(Stack<Operand> operandStack, EvaluationContext context) {
		throw new UnsupportedOperationException("Not meant to be used.");
	}

	@Override
	public String toString() {
		return "=";
	}

}
