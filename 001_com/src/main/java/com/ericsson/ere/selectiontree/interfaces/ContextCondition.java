package com.ericsson.ere.selectiontree.interfaces;

/**
 * Interface that represents the ability of a <code>ContextCondition</code> to
 * operate conditionally based on an {@link ExecutionContext}.
 * 
 * 
 */
public interface ContextCondition extends Conditionality {
	/**
	 * Tests the condition
	 * 
	 * @param context
	 *            the context used for testing
	 * @return boolean indicates whether the condition is true or false
	 */
	public boolean test(ExecutionContext context);

	/**
	 * Builds a trace description using the enclosing trace context.
	 */
	public String describeTrace(TraceContext parent);
	
}
