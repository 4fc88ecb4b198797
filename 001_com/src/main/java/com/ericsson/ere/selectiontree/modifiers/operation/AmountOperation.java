/*
 * Names the three amount operations and computes them. getOperation maps a name from
 * getOperationNames back to its constant, treats null as SET and throws IllegalArgumentException
 * for anything else.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.Amount;

public enum AmountOperation {

    SET, ADD, SUBTRACT;

    public static String[] getOperationNames() {
        return new String[] { SET + "", ADD + "", SUBTRACT + ""};
    }

    public static AmountOperation getOperation(String operation) {
        if (operation == null || operation.equals(SET + "")) {
            return SET;
        } else if (operation.equals(ADD + "")) {
            return ADD;
        } else if (operation.equals(SUBTRACT + "")) {
            return SUBTRACT;
        } else {
            throw new IllegalArgumentException("Operation " + operation + " is NOT supported by "
                + AmountOperation.class.getSimpleName());
        }
    }
    
    public Amount performAmount(Amount operand1, Amount operand2) {
        switch (this) {
        // SET ignores operand1 and returns operand2 unchanged; ADD and SUBTRACT call add and
        // deduct on operand1.
        case SET:     
            return operand2;
        case ADD:  
            return operand1.add(operand2);
        case SUBTRACT: 
            return operand1.deduct(operand2);
        default:      
            return operand1;
        }
    }
}
