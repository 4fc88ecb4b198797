/*
 * Base of the typed condition operands: each instance either holds a fixed value, possibly a
 * LazyEvaluatedValue resolved per data set, or names a data-set field (by name or tag, optionally
 * through a key container) whose value is read at evaluation time. A condition turns an operator
 * symbol into an int with getOperatorInt, then passes that int, the other operand and the data set
 * to compare or describeTrace. Both operand values come from getValue. Comparison uses the
 * supplied Comparator when present, otherwise Comparable, otherwise equality only. Subclasses fix
 * the data type and comparator, and by overriding getOrderedOperators they decide which operators
 * are allowed and what int each maps to.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.Service;

import java.util.Comparator;

public abstract class AbstractField<T> implements Field<T> {

	/**
	 * Pairs each display symbol with an OperatorUtil operator that is applied to a compare result
	 * against zero. Declaration order is the default int coding: = is 0, > is 1, < is 2, >= is 3
	 * and <= is 4, unless a subclass supplies its own array.
	 */
	protected enum Operator {

		EQUALS("=", OperatorUtil.Operator.EQ),
		GREATER_THAN(">", OperatorUtil.Operator.GT),
		LESS_THAN("<", OperatorUtil.Operator.LT),
		GREATER_THAN_EQUALS(">=", OperatorUtil.Operator.GTE),
		LESS_THAN_EQUALS("<=", OperatorUtil.Operator.LTE);
		private String myRep;
		private OperatorUtil.Operator myOperator;
		Operator(final String theRep, OperatorUtil.Operator theOperator) {
			myRep = theRep;
			myOperator = theOperator;
		}

		@Override
		public String toString() {
			return myRep;
		}

		/**
		 * Only the compare result is handed to the mapped operator, together with zero; the values
		 * themselves are never compared directly here.
		 */
		protected boolean compare(final Comparable value, final Object other) {
			int cval = value.compareTo(other);
			return myOperator.test(cval, (long) 0);
		}

		protected boolean compare(final Comparator comp, final Object value, final Object other) {
			int cval = comp.compare(value, other);
			return myOperator.test(cval, (long) 0);
		}

		/**
		 * Keeps the order given, which is the order the int codes follow for that field type.
		 */
		protected static String[] toStringArray(final Operator[] operators) {
			String[] arr = new String[operators.length];
			for (int i=0; i<arr.length; i++)
				arr[i] = operators[i].toString();
			return arr;
		}
	}

	/**
	 * The fixed operand value or a LazyEvaluatedValue; null for data-set-backed instances.
	 */
	private final Object myValue;
	/**
	 * Null unless a key container was given; when non-null, getValue switches to the keyed lookup.
	 */
	private final FieldIndexKeyContainer myKeyContainer;
	/**
	 * Null exactly for fixed-value instances, which is what haveValueSet tests.
	 */
	private final DataSetField myDataSetField;
	private final transient DataType myDataType;
	/**
	 * May be null, in which case compare falls back to Comparable or to equality.
	 */
	private final transient Comparator<? super T> myComparator;
	private static final String FIELD_NAME_VALUE = "value";

	/**
	 * A non-null value must be an instance of the data type's main class or a LazyEvaluatedValue,
	 * or checkValue throws IllegalArgumentException. A null value skips the check and still counts
	 * as a fixed value.
	 */
	protected AbstractField(final Object value, final DataType dataType, final Comparator<? super T> comparator) {
		if (value != null && dataType != DataType.OBJECT) // free form object fields accept any kind of value
			checkValue(value, dataType.getMainTypeClass());
		myValue = value;
		myKeyContainer = null;
		myDataSetField = null;
		myDataType = dataType;
		myComparator = comparator;
	}

	private void checkValue(final Object value, final Class<?> clazz) {
		if (!clazz.isInstance(value) && !(value instanceof LazyEvaluatedValue))
			throw new IllegalArgumentException(String.format("Invalid value type for %s, expected %s or %s.",
					String.valueOf(value), clazz.getName(), LazyEvaluatedValue.class.getName()));
	}


	/**
	 * No value check is done here; name, tag, tag flag and data type go into the DataSetField used
	 * for every read.
	 */
	protected AbstractField(final String fieldName, final boolean useTag, final int tag, final FieldIndexKeyContainer keyContainer, final DataType dataType, final Comparator<? super T> comparator) {
		myValue = null;
		myKeyContainer = keyContainer;
		myDataSetField = new DataSetField(fieldName, tag, useTag, dataType);
		myDataType = dataType;
		myComparator = comparator;
	}

	/**
	 * Built from the same three members that equals compares; data type and comparator take no
	 * part in either.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((myDataSetField == null) ? 0 : myDataSetField.hashCode());
		result = prime * result + ((myKeyContainer == null) ? 0 : myKeyContainer.hashCode());
		result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractField<?> other = (AbstractField<?>) obj;
		if (myDataSetField == null) {
			if (other.myDataSetField != null)
				return false;
		} else if (!myDataSetField.equals(other.myDataSetField))
			return false;
		if (myValue == null) {
			if (other.myValue != null)
				return false;
		} else if (!myValue.equals(other.myValue))
			return false;
		if (myKeyContainer == null) {
			if (other.myKeyContainer != null)
				return false;
		} else if (!myKeyContainer.equals(other.myKeyContainer))
			return false;
		return true;
	}

	/**
	 * True for instances built with the fixed-value constructor, including one given a null value.
	 */
	public boolean haveValueSet() {
		return myDataSetField == null;
	}

	/**
	 * Only valid on data-set-backed instances; a fixed-value instance has no DataSetField to ask.
	 */
	protected boolean useTag() {
		return myDataSetField.usesTag();
	}

	protected int getTag() {
		return myDataSetField.getTag();
	}

	@Override
	public String getFieldName() {
		// Fixed values report the name "value", which describeTrace relies on to print a bare
		// value instead of name(value).
		if (this.haveValueSet())
			return FIELD_NAME_VALUE;
		else
			return myDataSetField.getFieldName();
	}

	@Override
	public FieldIndexKeyContainer getFieldKeyContainer() {
		return myKeyContainer;
	}

	protected boolean useKey() {
		return myKeyContainer != null;
	}

	/**
	 * Maps a code back through the same ordered array as getOperatorInt; codes outside it give
	 * "[UNKNOWN]" rather than an exception.
	 */
	public String getOperatorString(final int operator) {
		Operator[] ops = getOrderedOperators();
		if (operator >= 0 && operator < ops.length)
			return ops[operator].toString();
		return "[UNKNOWN]";
	}

	/**
	 *
	 * @param operatorString the String representation of an operator.  It does not have to be a valid operator but the intention is that it should be in order for distinct values to be returned for valid operators.
	 * @return the internal int representation of the operator.  -1 maybe returned to indicate an invalid operator.
	 */
	@Override
	public int getOperatorInt(final String operatorString) {
		// Linear search over this type's ordered operators, so one symbol can map to different
		// ints per field type: "<" is 2 by default but 1 in DateField.
		int idx = -1;
		Operator[] ops = getOrderedOperators();
		for (int i = 0; i < ops.length; i++) {
			if (ops[i].toString().equals(operatorString)) {
				idx = i;
				break;
			}
		}

		return idx;
	}

	@Override
	public String getValueAsString(final DataSet data) {
		return myDataType.makeDisplayString(this.getValue(data));
	}
	
	/**
	 * A missing data-set value becomes "[VALUE NOT FOUND]", so tracing does not fail on it. The
	 * cast requires the given field to be an AbstractField.
	 */
	private String getTraceValue(final Field<T> field, final DataSet data) {
		Object value;
		try { 
			value = field.getValue(data);
		} catch (DataSetValueNotFoundException e) {
			return "[VALUE NOT FOUND]";
		}
		
		boolean fieldUsesField = !((AbstractField<T>)field).haveValueSet();
		boolean thisUsesField = !this.haveValueSet();

		
		DataDescriber desc = new DefaultDataDescriber();
		// If either side reads from the data set, that field's definition is looked up by name in
		// the current context's class repository, preferring the other field's name. The value is
		// then described with that definition.
		if (thisUsesField || fieldUsesField) {
			String fieldToUse = fieldUsesField? field.getFieldName() : this.getFieldName();
			Service service = data.getService();
			assert service != null;

			FieldDefinition fd = service.getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(data)).getFieldDefinitionByName(fieldToUse);
			if (fd != null)
				return desc.describeObject(value, fd);
		}
		//If we're not using a field, or for whatever reason our field could not be obtained from the repository...
		return desc.describeObject(value, myDataType);
	}

	/**
	 * Output has the shape firstName(firstValue) op secondName(secondValue); a fixed second
	 * operand is named "value", so only its value is printed. The second operand's value is
	 * computed first.
	 */
	@Override
	public String describeTrace(final int operator, final Field<T> fieldToCompare, final DataSet data) {
		String secondFieldName = FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(fieldToCompare.getFieldName(), fieldToCompare.getFieldKeyContainer(), data);
		
		
		String secondFieldValue = getTraceValue(fieldToCompare, data);
		StringBuilder buf = new StringBuilder();
		String firstFieldName = FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(this.getFieldName(), this.myKeyContainer, data);
		buf.append(firstFieldName).append("(").append(getTraceValue(this, data)).append(") ").append(getOperatorString(operator)).append(" ");
		if (FIELD_NAME_VALUE.equals(secondFieldName)) {
			buf.append(secondFieldValue);
		} else {
			buf.append(secondFieldName).append("(").append(secondFieldValue).append(")");	
		}
		return buf.toString();		
	}

	@Override
	public void setPreTracePointInfo(TracePoint pTP) {
		// Fixed-value instances add nothing to the trace point.
		if(myDataSetField != null)
			PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myDataSetField, myKeyContainer, pTP);
	}

	@Override
	public T getValue(final DataSet data) {
		T toReturn;
		// A LazyEvaluatedValue is evaluated again on every call with the given data set, so its
		// result can differ between data sets.
		if (this.haveValueSet()) {
			if (myValue instanceof LazyEvaluatedValue) {
				toReturn = (T) ((LazyEvaluatedValue) myValue).evaluate(data);
			} else {
				toReturn = (T) myValue;
			}	
		} else if (useKey()) {
			toReturn = (T) this.getValueForKey(data);
		} else {
			//otherwise expect exception in case we fail to retrieve value
			toReturn = (T) myDataSetField.getValueFromDataSet(data);
		}

		return toReturn;
	}

	protected Object getValueForKey(final DataSet theData) {
		Object toReturn = null;
		//Uses the first key of the key set
		if (myKeyContainer != null) {
			Key[] keySet = myKeyContainer.getKeySet(theData);
			toReturn = myDataSetField.getValueFromDataSet(theData, keySet[0]);
		}

		return toReturn;
	}

	/**
	 * An operator code outside the ordered array returns false before either operand's value is
	 * read.
	 */
	@Override
	public boolean compare(final int operator, final Field<T> fieldToCompare, final DataSet data) {
		Operator[] ops = getOrderedOperators();
		if (operator >= 0 && operator < ops.length) {
			T value = getValue(data);
			T other = fieldToCompare.getValue(data);
			return compare(ops[operator], value, other);
		}
		return false;	// illegal operator
	}

	protected boolean compare(final Operator op, final T value, final T other) {
		boolean ret;
		// Preference order: explicit comparator, then Comparable on the left value, then plain
		// equality. For types with neither, every operator other than EQUALS yields false.
		if (myComparator != null) {
			ret = op.compare(myComparator, value, other);
		} else if (value instanceof Comparable) {
			ret = op.compare((Comparable)value, other);
		} else {
			ret =  (op == Operator.EQUALS ? value.equals(other) : false);
		}
		return ret;
	}

	/**
	 * Defaults to all five operators in declaration order; overriding this changes both the
	 * allowed operators and their int codes.
	 */
	protected Operator[] getOrderedOperators() {
		return Operator.values();
	}
}
