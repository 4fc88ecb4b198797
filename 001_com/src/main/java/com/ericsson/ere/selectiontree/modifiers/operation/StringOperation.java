/*
 * Lists the three string edits, maps their names to constants, and applies the chosen edit to two
 * strings.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

public enum StringOperation {
	SET, APPEND, PREPEND;

	public static String[] getOperationNames() {
		return new String[] { SET + "", APPEND + "", PREPEND + "" };
	}

	public static StringOperation getOperation(String operation) {

		StringOperation stringOperation = null;
		// A null name means SET. Other names must match a constant exactly, case included, or
		// IllegalArgumentException is thrown.
		if (operation == null || operation.equals(SET + "")) {
			stringOperation = SET;
		} else if (operation.equals(APPEND + "")) {
			stringOperation = APPEND;
		} else if (operation.equals(PREPEND + "")) {
			stringOperation = PREPEND;
		} else {
			throw new IllegalArgumentException("Operation " + operation
					+ " is NOT supported by " + StringOperation.class.getSimpleName());
		}
		return stringOperation;
	}

	public String performString(final String operandValue,
			final String newValue) {

		// Concatenation turns a null value into "null" text: APPEND with null and "x" gives
		// "nullx". SET returns the second argument even when it is null.
		String res = null;

		switch (this) {
		case SET:
			res = newValue;
			break;
		case APPEND:
			res = operandValue + newValue;
			break;
		case PREPEND:
			res = newValue + operandValue;
			break;
		default:
			res = operandValue;
			break;
		}

		return res;
	}
}
