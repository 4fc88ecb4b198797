/*
 * Rewrites selected bits of a SHORT, INTEGER or LONG field. The operand stays a string end to end:
 * prepareOperandValue turns it into text and parseOperandValueString passes that text through.
 * perform then hands the string to BitPatternOperation.MODIFY_BITS together with the field's data
 * type, which sets the width of the result. MODIFY BITS is the only operation, so setOperation
 * does nothing.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;

public class BitPatternFieldOperation extends AbstractOperation<Number, String> {

    private DataType myDataType;
  
    /**
     * Rejects any data type other than LONG, INTEGER or SHORT with IllegalArgumentException; the
     * no-argument constructor assumes LONG.
     */
    public BitPatternFieldOperation(DataType dataType) {
        if (!isDataTypeSupported(dataType)) {
            throw new IllegalArgumentException("DataType not supported");
        }
        myDataType = dataType;
    }

    public BitPatternFieldOperation() {
        myDataType = DataType.LONG; // default data type
    }

    @Override
    protected String prepareOperandValue(Object value, DataSet dataSet) {
        // Always a String
        return value.toString();
    }
    
    @Override
    protected Object parseOperandValueString(ValueResolver resolver,
            String valueString) {
        return valueString; // No parsing needed as prepareOperandValue will create the string
    }

    @Override
    public String getOperation() {
        return BitPatternOperation.MODIFY_BITS.toString();
    }

    @Override
    public String[] getOperationNames() {
        return BitPatternOperation.getOperationNames();
    }

    @Override
    protected boolean isDataTypeSupported(DataType dataType) {
        return dataType == DataType.LONG
                || dataType == DataType.INTEGER
                || dataType == DataType.SHORT;
    }


    /**
     * The operand is "value" or "value;mask" in decimal. Example: field 240 (11110000) with
     * "136;42" keeps the field bits outside mask 42 (208) and takes the value bits inside it (8),
     * giving 216. Without a mask, the value replaces the field.
     */
    @Override
    protected Number perform(Number operand1, String operand2, DataSet dataset) {
        return BitPatternOperation.MODIFY_BITS.performBitPattern(operand1, operand2, myDataType);
    }

    @Override
    public void setOperation(String operationStr) {
        // Nothing to do, only one supported.
    }
 
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((myDataType == null) ? 0 : myDataType.hashCode());
        return result;
    }

    //CHECKSTYLE.OFF: NeedBraces
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        BitPatternFieldOperation other = (BitPatternFieldOperation) obj;
        if (myDataType == null) {
            if (other.myDataType != null)
                return false;
        } else if (!myDataType.equals(other.myDataType))
            return false;
        return true;
    }
    //CHECKSTYLE.ON: NeedBraces
}
