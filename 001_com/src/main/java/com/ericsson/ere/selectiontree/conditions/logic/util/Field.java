package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.trace.TracePoint;

/**
 * Clients can describe a "field" in two ways: <uL><li>By "manufacturing" the
 * field directly by providing the
 * value in the instance creator.<p></li><li>By naming the field as it is known
 * in the dataset (either as a String or as tag)
 * so that its value can be obtained from the dataset during execution of this
 * Condition.</li></uL><p>
 * In each case, the instance can return its value when given a dataset. So in
 * the first case, the given value is always returned, and in the second case
 * the value of the field is retrieved from the dataset </p><p>
 * All custom fields are expected to conform to those rules!</p>
 *
 */
public interface Field<T> {

	/**
	 * @return usually field name or 'value' in case it's no actual field but manually created instance
	 */
	String getFieldName();
	FieldIndexKeyContainer getFieldKeyContainer();

	/**
	 * @param operatorString the String representation of an operator.  It does not have to be a valid operator but the intention is that it should be in order for distinct values to be returned for valid operators.
	 * @return the internal int representation of the operator.  -1 maybe returned to indicate an invalid operator.
	 */
	int getOperatorInt(String operatorString);

	/**
	 * The right operand is read from the same dataset as this one.
	 */
	boolean compare(int operator, Field<T> fieldToCompare, DataSet data);

	String describeTrace(int operator, Field<T> fieldToCompare, DataSet data);

	T getValue(DataSet data);

	String getValueAsString(DataSet data);
	int hashCode();
	boolean equals(Object obj);

    void setPreTracePointInfo(TracePoint pTP);
}
