/*
 * Computes integer field operations in BigInteger form, so that values of every width and
 * signedness share one arithmetic path. perform converts the current field value and the operand
 * to BigInteger, passes them to the configured DefaultMathOperation together with the optional
 * bounds, and lets the subclass turn the result back into its own Number type through
 * fromBigInteger. setMinMax reads the affected field's data type, so setFieldToAffect must run
 * before it.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * Base class for operations on integer numeric fields. Values are computed
 * as BigInteger values, optionally limited by a minimum and a maximum.
 */
public abstract class AbstractNumericFieldOperation<T extends Number>
		extends AbstractOperation<T, Number>
		implements NumericIntegerFieldOperation {

	private BigInteger myMin;
	private BigInteger myMax;
	/**
	 * Stays ADD until setOperation replaces it; the value is part of equals and hashCode.
	 */
	private DefaultMathOperation myOperation = DefaultMathOperation.ADD; // default

	@Override
	protected boolean needsAffectedFieldValueForOperation() {
		// SET overwrites the field, so the base class skips reading the current value and passes
		// null initial values; every other operation reads it.
		return myOperation != DefaultMathOperation.SET;
	}

	@Override
	public String getOperation() {
		return myOperation.toString();
	}

	@Override
	public void setMinMax(final String max, final String min) {
		// Both bounds are parsed with the affected field's data type; if either string is null,
		// both bounds are cleared, so one bound cannot be set alone.
		final DataType dt = myFieldToAffect.getDataType();
		if ((min != null) && (max != null)) {
			myMax = toBigInteger((Number)dt.parseValue(max), dt);
			myMin = toBigInteger((Number)dt.parseValue(min), dt);
		} else {
			myMin = null;
			myMax = null;
		}
	}

	@Override
	public String[] getOperationNames() {
		return DefaultMathOperation.getOperationNames();
	}

	@Override
	protected T perform(final T initialValue,
						final Number operandValue,
						final DataSet dataset) {
		// The initial value is converted with the destination type and the operand with its own
		// type, so an unsigned operand is unwrapped by the rules of its own width.
		final DataType destType = myFieldToAffect.getDataType();
		final BigInteger operand1 = toBigInteger(initialValue, destType);
		final BigInteger operand2 = toBigInteger(operandValue, myOperandDataType);
		final BigInteger result =
			(BigInteger)myOperation.performNumber(operand1, operand2,
												  myMax, myMin,
												  destType, dataset);
		return fromBigInteger(result);
	}

	protected BigInteger toBigInteger(final Number number, final DataType dataType) {
		// A null number gives null. Example: for an unsigned type whose maximum were 255, a long
		// of -1 becomes -1 + 255 + 1 = 255.
		BigInteger big = null;
		if (number != null) {
			final long valueAsLong = number.longValue();
			big = BigInteger.valueOf(valueAsLong);
			// Negative long values of unsigned types are mapped back into the unsigned range
			if (dataType.isUnsignedNumeric() && (valueAsLong < 0)) {
				final BigInteger max = (BigInteger)dataType.getMaximumValue();
				big = big.add(max).add(BigInteger.ONE);
			}
		}
		return big;
	}

	protected abstract T fromBigInteger(BigInteger value);

	@Override
	public void setOperation(final String operationStr) {
		myOperation = DefaultMathOperation.getOperation(operationStr);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Extends the parent hash with the bounds and the operation, matching the fields compared
		// in equals.
		int result = super.hashCode();
		result = (prime * result) + ((myMax == null) ? 0 : myMax.hashCode());
		result = (prime * result) + ((myMin == null) ? 0 : myMin.hashCode());
		result = (prime * result) + ((myOperation == null) ? 0 : myOperation.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AbstractNumericFieldOperation<?> other = (AbstractNumericFieldOperation<?>)obj;
		if (myMax == null) {
			if (other.myMax != null) {
				return false;
			}
		} else if (!myMax.equals(other.myMax)) {
			return false;
		}
		if (myMin == null) {
			if (other.myMin != null) {
				return false;
			}
		} else if (!myMin.equals(other.myMin)) {
			return false;
		}
		if (myOperation == null) {
			if (other.myOperation != null) {
				return false;
			}
		} else if (!myOperation.equals(other.myOperation)) {
			return false;
		}
		return true;
	}

}
