/*
 * Concatenates two string operands, left first, through one shared instance.
 */
package com.ericsson.ere.expression;

public class Append extends StringBinaryOperator {

	public static final Append INSTANCE = new Append();
	
	private Append() {
	}
	
	@Override
	protected String performImpl(String left, String right) {
		return left + right;
	}

}
