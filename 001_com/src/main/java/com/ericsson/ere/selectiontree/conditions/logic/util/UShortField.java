package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * A <code>UShortField</code> is a primitive, leaf field used in a condition,
 * holding a constant unsigned integer <code>Short</code>.
 *
 */
public class UShortField extends AbstractNumericField<Short> {

    /**
     * Construct with a given Short value.  Same as, but more explicit than the Object constructor.
     * @param val the unsigned Short value for this field
     */
    public UShortField(String val) {
        // The low 16 bits are kept, so "65535" stores as -1, which UnsignedNumberComparator orders
        // as unsigned; larger inputs wrap silently.
        super(Short.valueOf((new BigInteger(val)).shortValue()), DataType.UNSIGNEDSHORT,
              new UnsignedNumberComparator());
    }

    /**
     * Construct with a given Short value
     * @param val the Short value for this field
     */
    public UShortField(Object val) {
        // The value is passed on unchanged and ordered through UnsignedNumberComparator.
        super(val, DataType.UNSIGNEDSHORT,
              new UnsignedNumberComparator());
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public UShortField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // Fields read from data are also ordered as unsigned.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.UNSIGNEDSHORT,
              new UnsignedNumberComparator());
    }

}
