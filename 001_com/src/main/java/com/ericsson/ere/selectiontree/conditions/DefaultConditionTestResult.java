package com.ericsson.ere.selectiontree.conditions;

/**
 * Default implementation for ConditionTestResult, wrapping the boolean result
 * of a test as an object.
 */
public class DefaultConditionTestResult extends ConditionTestResult {

   /**
    * Boolean value for test success. 
    */
	private boolean myTestResult;

	/**
	 * DefaultConditionTestResult constructor. Store the test result as a boolean value.
	 * @param testResult
	 */
	public DefaultConditionTestResult(boolean testResult) {
		myTestResult = testResult;
	}
	
	/**
	 * Returns exactly the value given to the constructor; it never changes afterwards.
	 */
	@Override
	/**
	 * Return the boolean value for whether or not the result indicates test success.
	 * @return boolean test result
	 */
	public boolean getTestResult() {
		return myTestResult;
	}
}
