/*
 * Tests a number against one pattern, and can also append a description of the match to a trace.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

public interface BitPatternMatcher
{
	boolean match(Number aValue);
	boolean matchWithTrace(Number aValue,StringBuilder traceBuilder);
}
