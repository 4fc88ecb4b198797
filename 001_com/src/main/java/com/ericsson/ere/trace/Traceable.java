/*
 * Contract for tree elements that fill and describe trace points and create trace nodes.
 */
package com.ericsson.ere.trace;

import ericsson.ere.interfaces.TariffStructureNode;

public interface Traceable {
	
	void setTracePointInfo(TracePoint tp);
	
	String describeTrace(TracePoint tp);

    TariffStructureNode createTraceNode(int anExecutionCount, TraceNodeInterface traceNode);
}
