package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * A <code>UIntegerField</code> is a primitive, leaf field used in a condition,
 * holding a constant unsigned integer <code>Integer</code>.
 */
public class UIntegerField extends AbstractNumericField<Integer> {

    /**
     * Construct with a given Integer value.  Same as, but more explicit than the Object constructor.
     * @param val the unsigned Integer value for this field
     */
    public UIntegerField(String val) {
        // This uses BigInteger to accept values above Integer.MAX_VALUE, keeping only the low 32
        // bits; "4294967295" stores as -1, which UnsignedNumberComparator treats as unsigned.
        super(Integer.valueOf((new BigInteger(val)).intValue()), DataType.UNSIGNEDINT,
            new UnsignedNumberComparator());
    }

    /**
     * Construct with a given Integer value
     * @param val the unsigned Integer value for this field
     */
    public UIntegerField(Object val) {
        // The value is passed on unchanged, and the unsigned comparator governs how it is ordered.
        super(val, DataType.UNSIGNEDINT,
            new UnsignedNumberComparator());
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public UIntegerField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // Fields read from data are also ordered by the unsigned comparator.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.UNSIGNEDINT,
              new UnsignedNumberComparator());
    }
}
