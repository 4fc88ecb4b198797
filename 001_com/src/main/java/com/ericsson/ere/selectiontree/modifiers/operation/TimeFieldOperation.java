package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.FieldDefinition;

import java.util.Set;

/**
 * A FieldModifier that performs operations on ERE Times.
 * 
 */
public class TimeFieldOperation extends AbstractOperation<ERETime, Object> {


	/**
	 * Starts as SET, so until setOperation is called no affected field value is read and the
	 * operand replaces the field.
	 */
	TimeOperation myOperation = TimeOperation.SET;

	private static final String LBL_ADDITIONAL_DATA = "Unit";
	/**
	 * A java.util.Calendar field constant; setAdditionalData replaces it with
	 * Calendar.DAY_OF_MONTH when the unit string is not recognised.
	 */
	private int mySelectedUnit = TimeOperation.DEFAULT_UNIT_IDENTIFIER;


	/**
	 * Determines if it is necessary to retrieve the field value of the affected field from the data set.
	 * 
	 * @return true if the field value of the affected field is needed from the data set in order to perform the designated operation
	 *         <br> false otherwise
	 * 
	 * 
	 */
	@Override
	protected boolean needsAffectedFieldValueForOperation() {
		// SET overwrites the field with the operand, so only ADD and SUBTRACT need the current
		// value.
		return myOperation != TimeOperation.SET;
	}

	@Override
	protected Long fetchSpecialOperandValue(final DataSet dataSet) {
		Long value = null;
		if (myOperandField != null) {
			// These pseudo-field names are resolved from the data set rather than read as fields,
			// which is why getUsedFields strips them out.
			if ("CurrentTime()".equals(myOperandField.getFieldName())) {
				value = dataSet.getCurrentTime().getTimeInMillis();
			} else if ("StartTime()".equals(myOperandField.getFieldName())) {
				value = dataSet.getStartTime().getTimeInMillis();
			}
		}
		return value;

	}

	/**
	 * This method's purpose is to prepare the value that is to be used as this operation's operand.
	 * Numbers become longs, boundary dates and ERETimes are kept as they are, and anything else is converted
	 * to milliseconds since epoch.
	 * 
	 * @param value
	 *            the value of the operand field
	 * @param dataSet
	 *            the dataSet that these values are being set in
	 * @return the operandValue to be used as the operand in this operation
	 * 
	 * 
	 */
	@Override
	protected Object prepareOperandValue(final Object value, final DataSet dataSet) {
		Object ret;
		// Whole numbers become a count of the selected unit for ADD and SUBTRACT, or epoch
		// milliseconds for SET.
		if (value instanceof Number) {
			ret = ((Number) value).longValue();
		} else if (ERETimeUtil.isBoundaryDate(value) || value instanceof ERETime) {
			ret = value;
		} else {
			final ERETime time = ERETimeUtil.convertToERETime(value);
			ret = time.getMillisecondsSinceEpoch();
		}
		return ret;
	}

	@Override
	protected Object parseOperandValueString(final ValueResolver resolver, final String valueString) {
		Object ret;
		try {
			// A plain integer string is taken as a count or as milliseconds; only text that fails
			// to parse falls back to the superclass parsing.
			ret = Long.parseLong(valueString);
		} catch (final NumberFormatException e) {
			ret = super.parseOperandValueString(resolver, valueString);
		}
		return ret;
	}

	@Override
	protected ERETime perform(final ERETime operand1, final Object operand2, final DataSet data) {
		ERETime result;
		// Any operand that is not an ERETime is cast to Long, so a prepared value of another type
		// fails here with ClassCastException.
		if (operand2 instanceof ERETime) {
			result = myOperation.performTime(operand1, (ERETime) operand2, mySelectedUnit);
		} else {
			result = myOperation.performTime(operand1, (Long) operand2, mySelectedUnit);
		}
		return result;
	}

	@Override
	public String[] getOperationNames() {
		return TimeOperation.getOperationNames();
	}

	@Override
	public void setOperation(final String operation) {
		myOperation = TimeOperation.getOperation(operation);

	}

	@Override
	public String getOperation() {
		return myOperation.toString();
	}

	@Override
	protected boolean isDataTypeSupported(final DataType dataType) {
		boolean support;
		// SET writes a time value, so only TIME and DATE fields qualify; ADD and SUBTRACT accept
		// SHORT, INTEGER and LONG types.
		if (myOperation.equals(TimeOperation.SET)) {
			support = (dataType == DataType.TIME || dataType == DataType.DATE);
		} else {
			support = (dataType == DataType.SHORT || dataType == DataType.INTEGER || dataType == DataType.LONG);
		}
		return support;
	}

	public String[] getUnitArray() {
		return TimeOperation.getSupportedUnits();
	}

	public String getSelectedUnit(final String selectedUnitCandidate) {
		// Round trip that normalises the name: "Hour" becomes "Hours", and an unknown string
		// becomes "Days".
		final int unitIdentifier = TimeOperation.getUnitIdentifierForString(selectedUnitCandidate);
		return TimeOperation.getUnitStringForIdentifier(unitIdentifier);
	}

	@Override
	public String getAdditionalDataLabel() {
		return LBL_ADDITIONAL_DATA;
	}

	@Override
	public void setAdditionalData(final String data) {
		mySelectedUnit = TimeOperation.getUnitIdentifierForString(data);

	}

	@Override
	public boolean useAdditionalData() {
		return true;
	}


	@Override
	public String makeDisplayableStringFromOperandValueObject(final Object valueObject, final FieldDefinition fd) {
		Object timeObject = null;
		// Only SET operands are turned into times for display; ADD and SUBTRACT operands are shown
		// as plain counts.
		switch (myOperation) {
		case SET:
			if (valueObject instanceof String) {
				timeObject = DataType.TIME.parseValue((String) valueObject);
			} else if (valueObject instanceof Long) {
				// Example: 0L is displayed as the ERETime for the epoch itself.
				final long msecs = ((Long) valueObject).longValue();
				timeObject = ERETimeFactory.createFromMillisecondsSinceEpoch(msecs);
			} else if (valueObject instanceof Time) {
				timeObject = valueObject;
			}
			break;
		default:
			break;
		}

		final Object actual = timeObject != null ? timeObject : valueObject;
		return super.makeDisplayableStringFromOperandValueObject(actual, fd);
	}


	@Override
	public String getAdditionalInformationString() {
		switch (myOperation) {
		case ADD:
		case SUBTRACT:
			// The leading space separates the unit from the count, e.g. " Hours".
			return " " + TimeOperation.getUnitStringForIdentifier(mySelectedUnit);
		default:
			return super.getAdditionalInformationString();
		}

	}

	@Override
	public String makeDisplayableStringFromAffectedFieldValueObject(final Object valueObject, final FieldDefinition fd) {
		return super.makeDisplayableStringFromAffectedFieldValueObject(valueObject, fd);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((myOperation == null) ? 0 : myOperation.hashCode());
		// The unit counts toward equality even for SET, where it has no effect on the result.
		result = prime * result + mySelectedUnit;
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
		final TimeFieldOperation other = (TimeFieldOperation) obj;
		if (myOperation == null) {
			if (other.myOperation != null) {
				return false;
			}
		} else if (!myOperation.equals(other.myOperation)) {
			return false;
		}
		if (mySelectedUnit != other.mySelectedUnit) {
			return false;
		}
		return true;
	}

	@Override
	public Set<String> getUsedFields() {
		final Set<String> usedFields = super.getUsedFields();
		// These pseudo-fields are not real data set fields, so they must not be reported as
		// dependencies.
		usedFields.remove("CurrentTime()");
		usedFields.remove("StartTime()");
		return usedFields;
	}
}
