package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;

/**
 * A <code>ShortField</code> is a primitive, leaf field used in a condition,
 * holding a constant short <code>Short</code>.
 *
 */
public class ShortField extends AbstractNumericField<Short> {

    /**
     * Construct with a given short value.  Same as, but more explicit than the Object constructor.
     * @param val the short value for this field
     */
    public ShortField(String val) {
        // The string is parsed here, so a malformed or out-of-range short fails at construction.
        super(Short.valueOf(TreeParseUtil.parseShort(val)), DataType.SHORT, null);
    }

    /**
     * Construct with a given short value
     * @param val the Short value for this field
     */
    public ShortField(Object val) {
        // The value is passed on unchanged, with no conversion.
        super(val, DataType.SHORT, null);
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public ShortField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field resolved by key index rather than holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.SHORT, null);
    }

}
