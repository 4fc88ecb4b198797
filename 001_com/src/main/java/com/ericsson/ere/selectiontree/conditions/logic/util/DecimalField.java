/*
 * Operand for Decimal values, ordered by the values returned from get(), with all five operators
 * available.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;

import java.util.Comparator;

public class DecimalField extends AbstractField<Decimal> {

    /**
     * Wraps the text in a new Decimal before the type check.
     */
    public DecimalField(final String value) {
        super(new Decimal(value), DataType.DECIMAL, new DecComparator());
    }


    public DecimalField(final Object value) {
        super(value, DataType.DECIMAL, new DecComparator());
    }


    public DecimalField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer container) {
        super(name, useTag, tag, container, DataType.DECIMAL, new DecComparator());
    }


    /**
     * Compares what get() returns on each side, so two Decimal objects order by their contained
     * values.
     */
    private static class DecComparator implements Comparator<Decimal> {
        @Override
        public int compare(final Decimal o1, final Decimal o2) {
            return o1.get().compareTo(o2.get());
        }
    }
}
