/*
 * Field filter that rejects candidates whose data type pairs DATE with TIME against a reference
 * field, in either order; with a null reference every field passes.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.FieldFilter;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

public class DateTimeInteroperabilityFieldFilter implements FieldFilter {

	private final FieldDefinition myField;

	public DateTimeInteroperabilityFieldFilter(FieldDefinition field) {
		myField = field;
	}

	@Override
	public boolean isAllowed(FieldDefinition field) {
		boolean allowed = true;
		if (myField != null) {
			allowed = !areDateAndTime(myField.getTypedDataType(),
					field.getTypedDataType());
		}
		return allowed;
	}

	/**
	 * The test is symmetric: DATE against TIME and TIME against DATE are both true, while DATE
	 * against DATE is false.
	 */
	private static boolean areDateAndTime(DataType dt1, DataType dt2) {
		return (dt1 == DataType.DATE && dt2 == DataType.TIME)
				|| (dt2 == DataType.DATE && dt1 == DataType.TIME);
	}
}
