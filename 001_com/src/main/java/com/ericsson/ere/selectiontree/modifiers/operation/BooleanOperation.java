/*
 * Holds the single boolean operation SET. getOperation accepts its name or null and throws
 * IllegalArgumentException otherwise, and performBoolean returns the second operand.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

public enum BooleanOperation {

    SET;

    public static String[] getOperationNames() {
        return new String[] {
                SET + ""
        };
    }

    public static BooleanOperation getOperation(String operation) {
        if (operation == null || operation.equals(SET + "")) {
            return SET;
        } else {
            throw new IllegalArgumentException("Operation " + operation + " is NOT supported by "
                    + BooleanOperation.class.getSimpleName());
        }
    }

    public boolean performBoolean(boolean operand1, boolean operand2) {
        switch (this) {
            // The first operand is ignored; with only SET defined, the default branch cannot be
            // reached.
            case SET:
                return operand2;
            default:
                return operand1;
        }
    }
}
