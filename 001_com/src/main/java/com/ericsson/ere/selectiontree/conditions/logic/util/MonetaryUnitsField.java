package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.MonetaryUnits;

/**
 * A <code>MonetaryUnitsField</code> is a primitive, leaf field used in a condition,
 * holding a constant <code>MonetaryUnits</code>.
 *
 */
public class MonetaryUnitsField extends AbstractField<MonetaryUnits> {

    /**
     * Only equality is offered, and both getOperatorArray and getOrderedOperators read this array,
     * so adding an operator here enables it in both places.
     */
    private static Operator[] operators = {Operator.EQUALS};

    /**
     * Construct with a given MonetaryUnits value.  Same as, but more explicit than the Object constructor.
     * @param val the MonetaryUnits value for this field
     */
    public MonetaryUnitsField(String val) {
        // The string is converted through the MonetaryUnits constructor, so any parse failure
        // surfaces at construction.
        super(new MonetaryUnits(val), DataType.MONETARYUNITS, null);
    }

    /**
     * Construct with a given MonetaryUnits value
     * @param val the Object value for this field
     */
    public MonetaryUnitsField(Object val) {
        // No conversion happens here, so the caller must supply a value the comparison can use.
        super(val, DataType.MONETARYUNITS, null);
    }

    /**
     * Construct with the given field name
     * @param name the name of this field.
     */
    public MonetaryUnitsField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.MONETARYUNITS, null);
    }

    /**
     * This returns the names of the allowed operators, here only EQUALS.
     */
    public static String[] getOperatorArray() {
        return Operator.toStringArray(operators);
    }

   /**
     * Return an array of the possible operators used to
     * compare MonetaryUnits instances.
     * @return the array of Operators.
     */
    @Override
    protected Operator[] getOrderedOperators() {
        // This shared static array is returned directly, so callers must not modify it.
        return operators;
    }
}
