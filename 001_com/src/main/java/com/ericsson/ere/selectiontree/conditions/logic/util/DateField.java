/*
 * Operand for EREDate values. Data-set values are read through EREDateUtil rather than the base
 * lookup, and ordering uses EREDate.compareTo.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;

import ericsson.ere.datatype.DataType;

import java.util.Comparator;

public class DateField extends AbstractField<EREDate> {

	/**
	 * Codes follow this order rather than the enum's: = 0, < 1, > 2, <= 3, >= 4.
	 */
	private static Operator[] operators = {Operator.EQUALS,
		Operator.LESS_THAN, Operator.GREATER_THAN,
		Operator.LESS_THAN_EQUALS, Operator.GREATER_THAN_EQUALS
	};

	/**
	 * The text goes through DataType.DATE.parseValue before the type check.
	 */
	public DateField(final String value) {
		super(DataType.DATE.parseValue(value), DataType.DATE, new DateComparator());
	}


	public DateField(final Object value) {
		super(value, DataType.DATE, new DateComparator());
	}


	public DateField(final String name, final boolean useTag, final int tag, final FieldIndexKeyContainer keyContainer) {
		super(name, useTag, tag, keyContainer, DataType.DATE, new DateComparator());
	}


	public static String[] getOperatorArray() {
		return AbstractField.Operator.toStringArray(operators);
	}


	/**
	 * Fixed values use the base path. Otherwise the first key from the key container, if any, is
	 * passed along with the tag or the field name, and the tag is used when useTag is set.
	 */
	@Override
	public EREDate getValue(final DataSet data) {
		if (haveValueSet())
			return super.getValue(data);

		Key key = null;
		if (useKey())
			key = FieldOrientedPluginUtil.extractFirstKeyFromSet(getFieldKeyContainer().getKeySet(data));

		if (useTag())
			return EREDateUtil.getDataAsEREDate(data, getTag(), key);
		else
			return EREDateUtil.getDataAsEREDate(data, getFieldName(), key);
	}

	@Override
	protected Operator[] getOrderedOperators() {
		return operators;
	}

	/**
	 * Plain delegation to EREDate.compareTo, so this behaves like the Comparable fallback.
	 */
	private static class DateComparator implements Comparator<EREDate> {
		@Override
		public int compare(final EREDate o1, final EREDate o2)
		{
			return o1.compareTo(o2);
		}
	}
}
