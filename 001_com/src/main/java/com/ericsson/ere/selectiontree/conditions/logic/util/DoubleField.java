/*
 * Numeric operand for Double values, compared through Double's natural order since no comparator
 * is given.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;

public class DoubleField extends AbstractNumericField<Double> {

    /**
     * The text is parsed by TreeParseUtil.parseDouble.
     */
    public DoubleField(final String value) {
        super(TreeParseUtil.parseDouble(value), DataType.DOUBLE, null);
    }


    public DoubleField(final Object value) {
        super(value, DataType.DOUBLE, null);
    }


    public DoubleField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer container) {
        super(name, useTag, tag, container, DataType.DOUBLE, null);
    }

    
    /**
     * Always throws UnsupportedOperationException, so callers needing a long view must not use it
     * on double fields.
     */
    @Override
    public long getLongValue(final DataSet data) {
    	throw new UnsupportedOperationException("getLong NOT supported for DoubleField");
    }
}
