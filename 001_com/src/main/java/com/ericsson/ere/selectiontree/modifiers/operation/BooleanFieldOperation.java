/*
 * Sets a BOOLEAN field to the operand value. SET is the only operation, so setOperation does
 * nothing and getOperation always reports SET.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;

public class BooleanFieldOperation extends AbstractOperation<Boolean, Boolean> {

    /**
     * perform returns only operand2, so the current field value is not needed.
     */
    @Override
    protected boolean needsAffectedFieldValueForOperation() {
        // Only SET supported, so only operand is used
        return false;
    }

    @Override
    protected Boolean perform(Boolean operand1, Boolean operand2, DataSet dataset) {
        return operand2;
    }
    
    @Override
    protected boolean isDataTypeSupported(DataType dataType) {
        return dataType == DataType.BOOLEAN;
    }

    @Override
    public void setOperation(String operationStr) {
        // Nothing to do, only one supported.
    }

    @Override
    public String getOperation() {
        return BooleanOperation.SET.toString();
    }

    @Override
    public String[] getOperationNames() {
        return BooleanOperation.getOperationNames();
    }
}
