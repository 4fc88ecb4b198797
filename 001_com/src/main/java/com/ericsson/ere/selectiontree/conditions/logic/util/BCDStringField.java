/*
 * Operand for BcdString values that allows equality only.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;

public class BCDStringField extends AbstractField<BcdString> {
    /**
     * The single entry makes "=" code 0; getOperatorInt returns -1 for any other symbol, and
     * compare returns false for any other code.
     */
    private static Operator[] operators = {Operator.EQUALS};

    /**
     * Wraps the text in a BcdString, which then passes the constructor's type check.
     */
    public BCDStringField(final String value) {
        super(new BcdString(value), DataType.BCDSTRING, null);
    }


    public BCDStringField(final Object value) {
        super(value, DataType.BCDSTRING, null);
    }


    public BCDStringField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer container) {
        super(name, useTag, tag, container, DataType.BCDSTRING, null);
    }


    public static String[] getOperatorArray() {
        return AbstractField.Operator.toStringArray(operators);
    }


	@Override
	protected Operator[] getOrderedOperators() {
		return operators;
	}
}
