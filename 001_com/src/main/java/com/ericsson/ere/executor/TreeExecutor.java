package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

/**
 * This interface specifies how the tree shall be executed. Each TreeExecutor gets as first argument a node which's
 * execute, test or perform method shall be called.
 * <p>
 * The TreeExecutor is responsible to call the execute methods of the corresponding ExecutableNode.
 */
public interface TreeExecutor {
    /**
     * Calls the TariffStructure to be executed with the given DataSet.
     * 
     * @param tariffStructure The TariffStructure to be executed
     * @param dataSet The current data set for this simulation thread
     */
    void execute(TariffStructure tariffStructure, DataSet dataSet);

    /**
     * Calls the ExecutableNode to be executed with the given DataSet.
     * 
     * @param executableNode The ExecutableNode to be executed
     * @param dataSet The current data set for this simulation thread
     */
    void execute(ExecutableNode executableNode, DataSet dataSet);

    /**
     * Calls the method Conditionality.test with the given parameters. The return value will be returned by this method.
     * 
     * @param condition The Conditionality to be tested
     * @param dataSet The current data set for this simulation thread
     * @return the return value of the call to Conditionality.test
     */
    boolean testCondition(Conditionality condition, DataSet dataSet);

    /**
     * Calls the method ResultConditionality.testResult with the given parameters. The return value will be returned by this method.
     * 
     * @param condition The ResultConditionality to be tested
     * @param dataSet The current data set for this simulation thread
     * @return the return value of the call to ResultConditionality.testResult
     */
    ConditionTestResult testCondition(ResultConditionality condition, DataSet dataSet);

    /**
     * Calls the Performable.perform with the given parameters.
     * 
     * @param performable The Performable which shall be performed
     * @param dataSet The current data set for the calling simulation thread
     */
    void execute(Performable performable, DataSet dataSet);
}
