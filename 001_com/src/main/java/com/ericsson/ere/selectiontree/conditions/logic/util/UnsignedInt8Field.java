package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt8;

/**
 * A <code>UnsignedInt8Field</code> is a primitive, leaf field used in a condition,
 * holding a constant unsigned integer <code>UnsignedInt8</code>.
 *
 */
public class UnsignedInt8Field extends AbstractNumericField<UnsignedInt8> {

    /**
     * Construct with a given int value.  Same as, but more explicit than the Object constructor.
     * @param val the unsigned int value for this field
     */
    public UnsignedInt8Field(String val) {
        // The string is parsed by the UnsignedInt8 constructor, and ordering uses
        // UnsignedIntComparator rather than natural order.
        super(new UnsignedInt8(val), DataType.UNSIGNEDINT8,
              new UnsignedIntComparator());
    }

    /**
     * Construct with a given int value
     * @param val the int value for this field
     */
    public UnsignedInt8Field(Object val) {
        // The value is passed on unchanged and ordered through UnsignedIntComparator.
        super(val, DataType.UNSIGNEDINT8,
              new UnsignedIntComparator());
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public UnsignedInt8Field(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
          // Fields read from data share the same unsigned comparator as constant fields.
          super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.UNSIGNEDINT8,
              new UnsignedIntComparator());
    }
}
