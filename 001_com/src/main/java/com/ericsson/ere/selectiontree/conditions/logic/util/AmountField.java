/*
 * Operand for Amount values; with no comparator, comparison goes through Comparable when the value
 * implements it, otherwise only equality can hold.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.AmountStub;
import ericsson.ere.datatype.DataType;

public class AmountField extends AbstractField<Amount> {
    /**
     * The text becomes an Amount through AmountStub.create before the type check runs.
     */
    public AmountField(final String value) {
        super(AmountStub.create(value), DataType.AMOUNT, null);
    }


    public AmountField(final Object value) {
        super(value, DataType.AMOUNT, null);
    }


    public AmountField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer container) {
        super(name, useTag, tag, container, DataType.AMOUNT, null);
    }


    /**
     * Lists all five operators in the default code order.
     */
    public static String[] getOperatorArray() {
        return AbstractField.Operator.toStringArray(Operator.values());
    }

}
