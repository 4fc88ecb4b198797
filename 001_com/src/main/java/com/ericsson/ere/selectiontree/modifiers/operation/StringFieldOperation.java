/*
 * Applies a StringOperation to STRING fields. The operand is turned into text with toString, and
 * perform passes the current value and the operand to performString. SET, the default, is the only
 * operation that does not read the current value. The display methods wrap plain string values in
 * quotes, using StringUtil.quote.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;

public class StringFieldOperation extends AbstractOperation<String, String> {

	StringOperation myOperation = StringOperation.SET;

	@Override
	protected boolean needsAffectedFieldValueForOperation() {

		return myOperation != StringOperation.SET;
	}

	@Override
	protected String prepareOperandValue(Object operandValue,
			@SuppressWarnings("unused") DataSet dataSet) {

		// A null operand value throws NullPointerException here.
		return operandValue.toString();
	}

	@Override
	protected String perform(String affectedFieldValue, String operandValue,
                             @SuppressWarnings("unused") DataSet dataset) {
		// performString's first parameter receives the current field value and its second the
		// operand. APPEND with current "ab" and operand "cd" gives "abcd".
		return myOperation.performString(affectedFieldValue, operandValue);
	}

	@Override
	public String[] getOperationNames() {
		return StringOperation.getOperationNames();
	}

	@Override
	public void setOperation(String operation) {
		myOperation = StringOperation.getOperation(operation);
	}

	@Override
	public String getOperation() {
		return myOperation + "";
	}

	@Override
	protected boolean isDataTypeSupported(DataType aDataType) {

		boolean isSupported = false;

		if (aDataType == ericsson.ere.datatype.DataType.STRING) {
			isSupported = true;
		}

		return isSupported;
	}

	@Override
	public String makeDisplayableStringFromAffectedFieldValueObject(
			Object valueObject, FieldDefinition aFieldDefinition) {
			String valueText = super.makeDisplayableStringFromAffectedFieldValueObject(valueObject, aFieldDefinition);

		// Quotes only when the value is a String that the superclass returned unchanged, so text
		// the superclass reformatted is left unquoted.
		if (valueObject instanceof String && valueObject.equals(valueText)) {
			valueText = StringUtil.quote(valueText);
		}
		return valueText;
	}

	@Override
	public String makeDisplayableStringFromOperandValueObject(
			Object valueObject, FieldDefinition aFieldDefinition) {
		String valueText = super.makeDisplayableStringFromOperandValueObject(
				valueObject, aFieldDefinition);
		if (valueObject instanceof String && valueObject.equals(valueText)) {
				valueText = StringUtil.quote(valueText);
			}
		return valueText;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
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
		if (getClass() != obj.getClass())
			return false;
		StringFieldOperation other = (StringFieldOperation) obj;
		if (myOperation == null) {
			if (other.myOperation != null)
				return false;
		} else if (!myOperation.equals(other.myOperation))
			return false;
		return true;
	}

}
