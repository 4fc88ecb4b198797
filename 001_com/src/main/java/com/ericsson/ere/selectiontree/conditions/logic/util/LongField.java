package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;

/**
 * A <code>LongField</code> is a primitive, leaf field used in a condition,
 * holding a constant Long <code>Long</code>.
 *
 */
public class LongField extends AbstractNumericField<Long> {

    /**
     * Construct with a given Long value.  Same as, but more explicit than the Object constructor.
     * @param val the Long value for this field
     */
    public LongField(String val) {
        // The string is parsed at construction, so bad input fails here rather than when the
        // condition is evaluated.
        super(Long.valueOf(TreeParseUtil.parseLong(val)), DataType.LONG, null);
    }

    /**
     * Construct with a given Long value
     * @param val the Long value for this field
     */
    public LongField(Object val) {
        // The value is passed on unchanged; this class neither parses nor checks its type.
        super(val, DataType.LONG, null);
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public LongField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form refers to a named field resolved by key index instead of a constant value.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.LONG, null);
    }
}
