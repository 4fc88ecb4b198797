/*
 * Field operation for OBJECT fields offering only SET. perform returns the operand unchanged,
 * ignoring the initial value and the data set.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;

public class ObjectFieldOperation extends AbstractOperation<Object, Object> {
	@Override
	public String getOperation() {
		return ObjectOperation.SET.toString();
	}
	@Override
	protected boolean isDataTypeSupported(DataType dataType) {
		return dataType == DataType.OBJECT;
	}
	
	@Override
	public String[] getOperationNames() {
		return ObjectOperation.getOperationNames();
	}

	/**
	 * The requested name is discarded, so getOperation reports SET whatever is passed here.
	 */
	@Override
	public void setOperation(String operationStr) {
		
	}

	@Override
	protected Object perform(Object initialValue, Object operandValue, DataSet dataset) {
		return operandValue;
	}
	
}
