package ericsson.vareditor.variable.array;

import ericsson.ere.datatype.DataType;

/**
 * DataDescription for the ObjectArray where data type depends on the Java object type.
 */
public final class DynamicObjectArrayDataDescription extends ObjectArrayDataDescription {

	/**
	 * Instantiate a new DataDescription with the given label and initial default value.
	 * 
	 * @param label
	 * @param defaultValue
	 */
	public DynamicObjectArrayDataDescription(String label, Object defaultValue) {
		// construct base version - determines data type
		super(label, DataType.fromObjectClass(defaultValue).getTypeName(), defaultValue);
	}

	/**
	 * Same as the two-argument form, but integer columns also get a min/max range; the data type
	 * still comes from the default value's class.
	 */
	public DynamicObjectArrayDataDescription(String label, Object defaultValue, long minValue, long maxValue) {
		// construct base version - determines data type
		super(label, DataType.fromObjectClass(defaultValue).getTypeName(), defaultValue, minValue, maxValue);
	}

	/**
	 * Resolves the type per cell value rather than from the column's resolver, so a column can
	 * hold mixed Java types.
	 */
	@Override
	protected DataType getValueDataType(Object o) {
		return DataType.fromObjectClass(o);
	}

	@Override
	public Object[] createDefaultArray(int size) {
		// Untyped array, because elements of this column may be of any class.
		return new Object[size];
	}
}
