package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;

/**
 * A <code>IntegerField</code> is a primitive, leaf field used in a condition,
 * holding a constant integer <code>Integer</code>.
 *
 */
public class IntegerField extends AbstractNumericField<Integer> {

    /**
     * Construct with a given Integer value.  Same as, but more explicit than the Object constructor.
     * @param val the Integer value for this field
     */
    public IntegerField(String val) {
        // The string is parsed here, so a malformed number fails at construction rather than when
        // the condition is evaluated.
        super(Integer.valueOf(TreeParseUtil.parseInt(val)), DataType.INTEGER, null);
    }

    /**
     * Construct with a given Integer value
     * @param val the Integer value for this field
     */
    public IntegerField(Object val) {
        // The value is passed on unchanged; no parsing or type check happens in this class.
        super(val, DataType.INTEGER, null);
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public IntegerField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field looked up from the data set through the key index rather than
        // holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.INTEGER, null);
    }
}
