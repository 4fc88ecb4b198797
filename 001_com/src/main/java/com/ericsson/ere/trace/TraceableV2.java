/*
 * Adds a second trace point setter, setPreTracePointInfo, to Traceable.
 */
package com.ericsson.ere.trace;

public interface TraceableV2 extends Traceable {
	void setPreTracePointInfo(TracePoint tp);
}
