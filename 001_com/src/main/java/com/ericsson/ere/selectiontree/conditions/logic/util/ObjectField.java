package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

/**
 * A <code>ObjectField</code> is a primitive, leaf field used in a condition,
 * holding a constant Object <code>Object</code>.
 *
 */
public class ObjectField extends AbstractField<Object> {

    /**
     * Construct with a given Object value.  Same as, but more explicit than the Object constructor.
     * @param val the Object value for this field
     */
    public ObjectField(String val) {
        // The string is stored as is, without parsing, since the declared type is Object.
        super(val, DataType.OBJECT, null);
    }

    /**
     * Construct with a given Object value
     * @param val the Object value for this field
     */
    public ObjectField(Object val) {
        // Any object is accepted, and no comparator is supplied.
        super(val, DataType.OBJECT, null);
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public ObjectField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field resolved by key index rather than holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.OBJECT, null);
    }


    /**
     * Given a field definition, return an array of relational operators that are appropriate for this DataType.
     * If the value class of the field definition is a Comparable, all operators are allowed;
     * otherwise only equality is allowed.
     * @param field the field definition to check.
     * @return the array of relational operators that are appropriate to apply
     *         to a particular field.
     */
    public static String[] getOperatorArray(FieldDefinition field) {

        // Ordering operators are offered only when a value class exists and implements Comparable;
        // a definition with no value class falls back to equality.
        if (field.hasValueClass() && Comparable.class.isAssignableFrom(field.getValueClassProper())) {
            // Every Operator value is returned, in declaration order.
            return Operator.toStringArray(Operator.values());
        }

        // Without a known Comparable class, only equality can be applied.
        return Operator.toStringArray(new Operator[] { Operator.EQUALS });
    }
}
