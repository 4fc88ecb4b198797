/*
 * Adds a test that returns a ConditionTestResult for a DataSet, alongside the boolean test.
 */
package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;

public interface ResultConditionality extends Conditionality
{
    public ConditionTestResult testResult(DataSet bRec);
}
