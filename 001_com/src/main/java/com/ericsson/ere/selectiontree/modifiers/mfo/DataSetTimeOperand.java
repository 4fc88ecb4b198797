/*
 * Supplies an expression operand whose value is a Time built from the data set in the evaluation
 * context, either its current time or its start time, chosen by the factory used. The context must
 * be a DataSetEvaluationContext or the cast throws ClassCastException. Equality and hash depend
 * only on that choice, so any two current-time operands are equal.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.Operand;

import ericsson.ere.datatype.Time;

import java.util.Calendar;

@Immutable
public final class DataSetTimeOperand implements Operand {

    private final boolean myGetCurrentTime;

    private DataSetTimeOperand(boolean time) {
	myGetCurrentTime = time;
    }

    @Override
    public Object getValue(EvaluationContext context) {
	final DataSetEvaluationContext ctx = (DataSetEvaluationContext) context;
	final DataSet ds = ctx.getDataSet();
	final Calendar cal = myGetCurrentTime ? ds.getCurrentTime() : ds.getStartTime();
	return new Time(cal);
    }

    public static DataSetTimeOperand currentTimeOperand() {
	return new DataSetTimeOperand(true);
    }

    public static DataSetTimeOperand startTimeOperand() {
	return new DataSetTimeOperand(false);
    }

    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	// Yields 31 + 1231 = 1262 for a current-time operand and 31 + 1237 = 1268 for a start-time
	// operand.
	result = prime * result + (myGetCurrentTime ? 1231 : 1237);
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	DataSetTimeOperand other = (DataSetTimeOperand) obj;
	if (myGetCurrentTime != other.myGetCurrentTime)
	    return false;
	return true;
    }
}
