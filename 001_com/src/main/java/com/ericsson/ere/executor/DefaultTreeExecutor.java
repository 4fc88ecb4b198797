package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

/**
 * This TreeExecutor is the default TreeExecutor, which does nothing else but delegate the calls to the corresponding nodes.
 * <p>
 * Derived TreeExecutors may handle nodes differently. If a TreeExecutor wants to handle certain types of nodes different they shall derive
 * from this class and then implement their modifications to each node they want to treat different. If not every method is implemented,
 * DefaultTreeExecutor will handle those methods since it is not necessary for a TreeExecutor to implement all supported nodes functions to provide
 * a functioning behaviour. If a subclass does not implement all these methods but still want to print warning messages that such a method is not
 * implemented in the subclass it shall override this methods and add that additional code but then delegate the call to the DefaultTreeExecutor in the same method
 * (using the super keyword).
 */
public class DefaultTreeExecutor implements TreeExecutor {

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final TariffStructure tariffStructure, final DataSet dataSet) {
        // This is the last link of every delegate chain; a node reached here runs without any
        // extra bookkeeping.
        tariffStructure.execute(dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final ExecutableNode executableNode, final DataSet dataSet) {
        executableNode.execute(dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean testCondition(final Conditionality condition, final DataSet dataSet) {
        // The result is returned unchanged; time switch handling belongs to
        // TimeSwitchTreeExecutor, not to this class.
        return condition.test(dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConditionTestResult testCondition(final ResultConditionality condition, final DataSet dataSet) {
        return condition.testResult(dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final Performable performable, final DataSet dataSet) {
        // Performables are run with no state change here.
        performable.perform(dataSet);
    }
}
