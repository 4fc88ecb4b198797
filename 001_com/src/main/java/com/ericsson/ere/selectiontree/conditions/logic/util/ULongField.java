package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * A <code>ULongField</code> is a primitive, leaf field used in a condition,
 * holding a constant unsigned integer <code>Long</code>.
 *
 */
public class ULongField extends AbstractNumericField<Long> {

    /**
     * Construct with a given Long value.  Same as, but more explicit than the Object constructor.
     * @param val the unsigned Long value for this field
     */
    public ULongField(String val) {
        // The low 64 bits are kept, so "18446744073709551615" becomes -1L and is ordered as
        // unsigned by the comparator; a non-numeric string throws NumberFormatException.
        super(Long.valueOf((new BigInteger(val)).longValue()), DataType.UNSIGNEDLONG,
            new UnsignedNumberComparator());
    }

    /**
     * Construct with a given Long value
     * @param val the unsigned Long value for this field
     */
    public ULongField(Object val) {
        // The value is passed on unchanged and ordered through UnsignedNumberComparator.
        super(val, DataType.UNSIGNEDLONG,
            new UnsignedNumberComparator());
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public ULongField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // Fields read from data are also ordered as unsigned.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.UNSIGNEDLONG,
              new UnsignedNumberComparator());
    }
}
