/*
 * Shared base for number-valued fields, adding a long view of the value and unsigned comparison
 * helpers that subclasses can pass as comparators.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.UnsignedInt;

import java.util.Comparator;

public abstract class AbstractNumericField<T extends Number> extends AbstractField<T> {

	protected AbstractNumericField(final Object value, final DataType dataType, final Comparator<? super T> comparator) {
		super(value, dataType, comparator);
	}

	protected AbstractNumericField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer container, final DataType dataType, final Comparator<? super T> comparator) {
		super(name, useTag, tag, container, dataType, comparator);
	}


	public static String[] getOperatorArray() {
		return AbstractField.Operator.toStringArray(Operator.values());
	}


	/**
	 * Narrows through Number.longValue, so any fractional part is dropped.
	 */
	public long getLongValue(final DataSet data) {
		return ((Number) getValue(data)).longValue();
	}


	/**
	 * Compares two longs as unsigned by flipping the signed result when the signs differ: for l1 =
	 * -1 (all bits set) and l2 = 5, the signed -1 becomes 1, so l1 ranks above l2.
	 */
	protected static int compareUnsignedLongs(final long l1, final long l2) {
		int res = (l1 < l2 ? -1 : (l1 > l2 ? 1 : 0));
		return (((l1 >= 0 && l2 >= 0) || (l1 < 0 && l2 < 0)) ? res : -res);
	}


	/**
	 * Both numbers are reduced to long first, then compared on their 64-bit patterns as unsigned.
	 */
	protected static class UnsignedNumberComparator implements Comparator<Number>
	{
		@Override
		public int compare(final Number o1, final Number o2) {
			long l1 = o1.longValue();
			long l2 = o2.longValue();
			return compareUnsignedLongs(l1, l2);
		}
	}

	protected static class UnsignedIntComparator implements Comparator<UnsignedInt>
	{
		@Override
		public int compare(final UnsignedInt o1, final UnsignedInt o2) {
			long l1 = o1.longValue();
			long l2 = o2.longValue();
			return compareUnsignedLongs(l1, l2);
		}
	}
}
