/*
 * Adds two values, trying time, date and amount handling in that order and otherwise adding them
 * as decimals; one shared instance is used.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

public final class Add extends GenericBinaryOperator {
	public static final Add INSTANCE = new Add();
	
	private Add() {
	}

	@Override
	protected Object performImpl(Object left, Object right) {
		Object ret;
		if (BinaryTimeOperator.canHandle(left, right)) {
			ret = BinaryTimeOperator.ADD.perform(left, right);
		} else if (BinaryDateOperator.canHandle(left, right)) {
			ret = BinaryDateOperator.ADD.perform(left, right);
		} else if (BinaryAmountOperator.canHandle(left, right)) {
			ret = BinaryAmountOperator.ADD.perform(left, right);
		} else {
			// Neither operand is a time, date or amount here, so both become RatingDecimal values,
			// each tagged with its side name for the conversion.
			RatingDecimal rd1 = convertToRatingDecimal(left, "left");
			RatingDecimal rd2 = convertToRatingDecimal(right, "right");
			ret = rd1.add(rd2);
		}
		return ret;
	}

	@Override
	public String toString() {
		return "+";
	}
}
