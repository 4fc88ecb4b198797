package com.ericsson.ere.selectiontree.modifiers.operation;

public interface NumericIntegerFieldOperation {

	/**
	 * This allows you to specifically set the min and max values to be used
	 */
	public void setMinMax(String min, String max);
}
