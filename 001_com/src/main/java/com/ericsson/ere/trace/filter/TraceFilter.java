/*
 * Single entry point that turns a marked-up trace string into formatted output.
 */
package com.ericsson.ere.trace.filter;

public interface TraceFilter {

	public String filterTrace(String parTrace);
}
