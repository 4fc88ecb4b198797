package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;

/**
 * Abstract base class for string comparison condition plugins.
 */
@Immutable
public abstract class AbstractImmutableStringCondition extends ImmutableFieldMappableCondition implements FieldKeyIndexUser {

	/**
	 * Symbolic name for the tested value.
	 */
	protected static final String TESTED_VALUE = "Tested_Value";

	protected AbstractImmutableStringCondition(ParseContext ctx) {
		super(ctx);
	}

	@Override
	protected DataSetField createDataSetField(ParseContext ctx) {
		// String conditions always read their field as STRING, whatever the declared field type.
		return createDataSetField(ctx, DataType.STRING);
	}
	/**
	 * Get string value from DataSet.
	 *
	 * @param theData DataSet used to get value.
	 * @return String that corresponds to field we check against.
	 */
	protected String getStringValue(DataSet theData) {
		// A null field value is kept as null, so the condition returns false for it.
		Object value = extractFieldValueFromDataSet(theData, myField);
		return value != null ? String.valueOf(value) : null;
	}

	@Override
	public int hashCodeImpl() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myField == null) ? 0 : myField.hashCode());
		return result;
	}

	@Override
	public boolean equalsImpl(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same subclass, so two different string conditions on one field are
		// never equal.
		if (getClass() != obj.getClass() || !super.equalsImpl(obj))
			return false;
		AbstractImmutableStringCondition other = (AbstractImmutableStringCondition) obj;
		if (myField == null) {
			if (other.myField != null)
				return false;
		} else if (!myField.equals(other.myField))
			return false;
		return true;
	}

	@Override
	public abstract boolean test(DataSet theData);

	@Override
	public abstract String describeTrace(TracePoint tracePoint);

	@Override
	public abstract void setTracePointInfo(TracePoint tracePoint);
}
