package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

/**
 * This class provides static helper methods to call the TreeExecutor within the DataSet.
 */
public final class TreeExecutorHelper {

    /**
     * Private constructor to prevent this class from being instantiated.
     */
    private TreeExecutorHelper() {
    }

    /**
     * Calls the TariffStructure to be executed with the given DataSet, using the TreeExecutor of the dataSet.
     * 
     * @param tariffStructure The TariffStructure to be executed
     * @param dataSet The current data set for this simulation thread
     */
    public static void executeTariffStructure(final TariffStructure tariffStructure, final DataSet dataSet) {
        // The executor is looked up on every call, so each DataSet decides its own chain of
        // executors.
        TreeExecutor treeExecutor = dataSet.getTreeExecutor();
        treeExecutor.execute(tariffStructure, dataSet);
    }

    /**
     * Calls the ExecutableNode to be executed with the given DataSet, using the TreeExecutor of the dataSet.
     * 
     * @param node The ExecutableNode to be executed
     * @param dataSet The current data set for this simulation thread
     */
    public static void executeExecutableNode(final ExecutableNode node, final DataSet dataSet) {
        TreeExecutor treeExecutor = dataSet.getTreeExecutor();
        treeExecutor.execute(node, dataSet);
    }

    /**
     * Calls the method Conditionality.test with the given parameters, using the TreeExecutor of the dataSet.
     * The return value will be returned by this method.
     * 
     * @param conditionality The Conditionality to be tested
     * @param dataSet The current data set for this simulation thread
     * @return the return value of the call to Conditionality.test
     */
    public static boolean testCondition(final Conditionality conditionality, final DataSet dataSet) {
        // Conditions are tested through the executor, not directly, so TimeSwitchTreeExecutor can
        // track the time switch.
        TreeExecutor treeExecutor = dataSet.getTreeExecutor();
        return treeExecutor.testCondition(conditionality, dataSet);
    }

    /**
     * Calls the method ResultConditionality.testResult with the given parameters, using the TreeExecutor of the dataSet.
     * The return value will be returned by this method.
     * 
     * @param conditionality The ResultConditionality to be tested
     * @param dataSet The current data set for this simulation thread
     * @return the return value of the call to ResultConditionality.testResult
     */
    public static ConditionTestResult testCondition(final ResultConditionality conditionality, final DataSet dataSet) {
        TreeExecutor treeExecutor = dataSet.getTreeExecutor();
        return treeExecutor.testCondition(conditionality, dataSet);
    }

    /**
     * Calls Performable.perform with the given parameters, using the TreeExecutor of the dataSet.
     * 
     * @param performable The Performable which shall be performed
     * @param dataSet The current data set for the calling simulation thread
     */
    public static void performPerformable(final Performable performable, final DataSet dataSet) {
        // Performables go through the executor so that it can update its state, for example ending
        // a sequence of condition tests.
        TreeExecutor treeExecutor = dataSet.getTreeExecutor();
        treeExecutor.execute(performable, dataSet);
    }
}
