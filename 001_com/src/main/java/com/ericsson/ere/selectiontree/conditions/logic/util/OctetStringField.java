package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;

/**
 * A <code>OctetStringField</code> is a primitive, leaf field used in a condition,
 * holding a constant OctetString <code>OctetString</code>.
 *
 */
public class OctetStringField extends AbstractField<OctetString> {

    /**
     * Only equality is supported for octet strings, and both operator methods read this array.
     */
    private static Operator[] operators = {Operator.EQUALS};

    /**
     * Construct with a given OctetString value.  Same as, but more explicit than the Object constructor.
     * @param val the OctetString value for this field
     */
    public OctetStringField(String val) {
        // The string goes through the OctetString constructor, so malformed input fails at
        // construction.
        super(new OctetString(val), DataType.OCTETSTRING, null);
    }

    /**
     * Construct with a given OctetString value
     * @param val the Object value for this field
     */
    public OctetStringField(Object val) {
        // The value is passed through unchanged, with no conversion.
        super(val, DataType.OCTETSTRING, null);
    }

    /**
     * Construct with field name
     * @param name the name of this field.
     */
    public OctetStringField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field resolved by key index rather than holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.OCTETSTRING, null);
    }

    /**
     * The operator names come from the same array as getOrderedOperators, so the two lists stay in
     * step.
     */
    public static String[] getOperatorArray() {
        return Operator.toStringArray(operators);
    }

   /**
     * Return an array of the possible operators used to
     * compare OctetString instances.
     * @return the array of Operators.
     */
    @Override
    protected Operator[] getOrderedOperators() {
        // This shared static array is returned directly, so callers must not modify it.
        return operators;
    }
}
