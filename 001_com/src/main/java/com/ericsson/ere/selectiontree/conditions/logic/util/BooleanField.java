/*
 * Operand for Boolean values, limited to equality.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

public class BooleanField extends AbstractField<Boolean> {
    /**
     * Only "=" is offered, with code 0; every other symbol maps to -1.
     */
    private static Operator[] operators = {Operator.EQUALS};

    /**
     * Boolean.parseBoolean yields true only for "true" ignoring case; "yes", "1" or null all give
     * false.
     */
    public BooleanField(final String value) {
        super(Boolean.parseBoolean(value), DataType.BOOLEAN, null);
    }


    public BooleanField(final Object value) {
        super(value, DataType.BOOLEAN, null);
    }


    public BooleanField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer keyContainer) {
        super(name, useTag, tag, keyContainer, DataType.BOOLEAN, null);
    }


    public static String[] getOperatorArray() {
        return AbstractField.Operator.toStringArray(operators);
    }


	@Override
	protected Operator[] getOrderedOperators() {
		return operators;
	}
}
