package com.ericsson.ere.selectiontree.conditions;

/**
 * Abstract base class for enriched results of condition tests.
 * These classes are intended to be used when the node test needs more information
 * than just "did the test succeed, yes or no".
 */
public abstract class ConditionTestResult {
	/**
	 * Return the boolean value for whether or not the result indicates test success.
	 * @return boolean test result
	 */
	public abstract boolean getTestResult();
}
