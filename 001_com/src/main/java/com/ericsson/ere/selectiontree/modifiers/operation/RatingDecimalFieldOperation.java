/*
 * Applies a DefaultMathOperation to rating-decimal values. Both the current field value and the
 * operand are converted from numeric objects through RatingDecimalUtil. perform then hands them,
 * together with the optional min and max limits, to performRatingDecimal. setOperation chooses the
 * math operation and setMinMax stores the limits; both must be called before perform for them to
 * take effect. LONG, INTEGER, SHORT and RATINGDECIMAL fields are accepted, and equality covers the
 * limits, the operation and the superclass state.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;

import ericsson.ere.datatype.DataType;

public class RatingDecimalFieldOperation extends
		AbstractOperation<RatingDecimal, RatingDecimal> implements NumericIntegerFieldOperation {
	/**
	 * Starts as ADD until setOperation replaces it.
	 */
	DefaultMathOperation myOperation = DefaultMathOperation.ADD;

	private RatingDecimal myMax = null;
	private RatingDecimal myMin = null;

	@Override
	protected boolean needsAffectedFieldValueForOperation() {
		// SET overwrites the field, so only SET can skip reading the field's current value.
		return myOperation != DefaultMathOperation.SET;
	}

	@Override
	public String getOperation() {
		return String.valueOf(myOperation);
	}

	@Override
	public void setMinMax(String max, String min) {
		// The parameters arrive as max then min. Limits are stored only when both are non-null,
		// and otherwise both are cleared. An unparsable limit becomes null on its own: max "abc"
		// with min "0" leaves myMax null and myMin zero.
		if ((min != null) && (max != null)) {

			myMax = parseRatingDecimal(max);
			myMin = parseRatingDecimal(min);
		} else {
			myMin = null;
			myMax = null;

		}
	}

	/**
	 * Returns null on a NumberFormatException instead of throwing, which leaves that limit unset.
	 */
	private RatingDecimal parseRatingDecimal(final String decimalString) {
		final RatingDecimal res;
		try {
			res = new RatingDecimal(decimalString);
		} catch (final NumberFormatException e) {
			return null;
		}

		return res;
	}

	@Override
	protected RatingDecimal prepareAffectedValue(final Object value,
			final DataSet aDataSet) {
		RatingDecimal ratingDecimal = RatingDecimalUtil.createRatingDecimalFromNumericValue(value);

		return ratingDecimal;
	}

	@Override
	protected RatingDecimal prepareOperandValue(final Object value,
			final DataSet aDataSet) {

		RatingDecimal ratingDecimal = RatingDecimalUtil.createRatingDecimalFromNumericValue(value);

		return ratingDecimal;
	}

	@Override
	public String[] getOperationNames() {
		return DefaultMathOperation.getOperationNames();
	}

	@Override
	protected boolean isDataTypeSupported(DataType aDataType) {

		boolean isSupported;

		switch (aDataType) {
		case LONG:
		case INTEGER:
		case SHORT:
		case RATINGDECIMAL:
			isSupported = true;
			break;
		default:
			isSupported = false;
			break;
		}
		return isSupported;
	}

	@Override
	protected RatingDecimal perform(final RatingDecimal aValue,
			final RatingDecimal aOperand, final DataSet aDataSet) {

		// The limits may be null. The data type passed is always RATINGDECIMAL, whatever type the
		// affected field has.
		final RatingDecimal result = myOperation.performRatingDecimal(aValue,
				aOperand, myMax, myMin, DataType.RATINGDECIMAL, aDataSet);

		return result;
	}
	@Override
	public void setOperation(String operation) {
		// Name lookup and handling of unknown names are left to DefaultMathOperation.getOperation.
		myOperation = DefaultMathOperation.getOperation(operation);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((myMax == null) ? 0 : myMax.hashCode());
		result = prime * result + ((myMin == null) ? 0 : myMin.hashCode());
		result = prime * result
				+ ((myOperation == null) ? 0 : myOperation.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Comparing exact classes means a subclass instance never equals this class, even with the
		// same fields.
		if (getClass() != obj.getClass())
			return false;
		RatingDecimalFieldOperation other = (RatingDecimalFieldOperation) obj;
		if (myMax == null) {
			if (other.myMax != null)
				return false;
		} else if (!myMax.equals(other.myMax))
			return false;
		if (myMin == null) {
			if (other.myMin != null)
				return false;
		} else if (!myMin.equals(other.myMin))
			return false;
		if (myOperation == null) {
			if (other.myOperation != null)
				return false;
		} else if (!myOperation.equals(other.myOperation))
			return false;
		return true;
	}

}
