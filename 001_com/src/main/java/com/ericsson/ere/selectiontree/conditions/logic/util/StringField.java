package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

/**
 * A <code>StringField</code> is a primitive, leaf field used in a condition,
 * holding a constant String <code>String</code>.
 *
 */
public class StringField extends AbstractField<String> {

    /**
     * Each position in this array is the operator int that compare switches on, so the order must
     * match the constants below; for example, "Contains" is index 2, which is CONTAINS.
     */
    private static String[] operators = {"Begins_with", "Ends_with", "Contains", "Exact_match" };
    private static final int BEGINS_WIDTH = 0;
    private static final int ENDS_WIDTH = 1;
    private static final int CONTAINS = 2;
    private static final int EXACT_MATCH = 3;

    /**
     * Construct with a given Object value
     * @param val the Object value for this field
     */
    public StringField(Object val) {
        super(val, DataType.STRING, null);
    }

    /**
     * Construct with a given String value
     * @param val the String value for this field
     */
    public StringField(String val) {
         super(val, DataType.STRING, null);
     }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public StringField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.STRING, null);
    }

    /**
     * Get the Operator from the string passed.
     * @param opString the operator name
     * @return the Operator int, or -1 if unknown
     */
    @Override
    public int getOperatorInt(String opString) {
        // The lookup is case-sensitive and returns the first match; a null opString throws.
        for (int ii = 0; ii < operators.length; ii++) {
            if (opString.equals(operators[ii])) {
                return ii;
            }
        }
        // Callers must check for -1, because compare returns false for any unknown code.
        return -1;
    }

    public static String[] getOperatorArray() {
        // The static array itself is returned, so a caller that changes it changes the operator
        // table for every StringField.
        return operators;
    }

    /**
     * Compare this field with another field.
     * @param oper the Operator for comparison.
     * @param val the other field to compare with.
     * @param data to get for indirect field instances.
     * @return result of the comparison.
     */
    @Override
    public boolean compare(int oper, Field<String> val, DataSet data) {
        // A null value on either side makes these String calls throw a NullPointerException.
        String thisVal = getValue(data);
        String otherVal = val.getValue(data);
        switch(oper) {
            case BEGINS_WIDTH:
            // For example, "abc" begins with "ab", and every string begins with "".
            return thisVal.startsWith(otherVal);
        case ENDS_WIDTH:
            return thisVal.endsWith(otherVal);
        case CONTAINS:
            return thisVal.contains(otherVal);
        case EXACT_MATCH:
            return thisVal.equals(otherVal);
        }
        // An operator code outside 0 to 3 never matches anything.
        return false;
    }

    @Override
    public String getOperatorString(int oper) {
        // Codes outside the array bounds produce a placeholder instead of throwing.
        if (oper < 0 || oper >= operators.length) {
            return "[UNKNOWN]";
        }
        return operators[oper];
    }


}
