/*
 * Supplies a field description, trace point and trace value, and is passed to
 * ContextCondition.describeTrace.
 */
package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.trace.TracePoint;

public abstract class TraceContext {
	public abstract String getFieldDescription();

	public abstract TracePoint getTracePoint();

	public abstract String getTraceValue();
}
