package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

/**
 * This TreeExecutor delegates its incoming calls to another TreeExecutor. This facilitates the implementation of new 
 * TreeExecutor, where only one method shall be processed differently, e.g. for ExecutableNodes. Derivations of this class
 * only need to be implement their own execute(ExecutableNode, DataSet) method and delegate all other methods to their delegee
 * ("super.execute(TariffStructure, DataSet)", etc.).
 * 
 */
public class TreeExecutorDelegate implements TreeExecutor {

    /** The delegee handling the incoming calls. */
    private final TreeExecutor myDelegee;

    /**
     * Constructor. The given TreeExecutor is set as delegee.
     * 
     * @param delegee
     *          The mandatory delegee
     */
    public TreeExecutorDelegate(final TreeExecutor delegee) {
        // The delegee is not checked for null; a null delegee fails on the first call that is
        // forwarded.
        myDelegee = delegee;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final TariffStructure tariffStructure, final DataSet dataSet) {
        myDelegee.execute(tariffStructure, dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean testCondition(final Conditionality condition, final DataSet dataSet) {
        // Subclasses that override only some methods still pass every other call through to this
        // delegee.
        return myDelegee.testCondition(condition, dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConditionTestResult testCondition(final ResultConditionality condition, final DataSet dataSet) {
        return myDelegee.testCondition(condition, dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final ExecutableNode executableNode, final DataSet dataSet) {
        // Subclasses call super here to continue the chain; skipping that call means the node
        // never runs.
        myDelegee.execute(executableNode, dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final Performable performable, final DataSet dataSet) {
        myDelegee.execute(performable, dataSet);
    }

    /**
     * Returns the TreeExecutor set as delegee.
     * 
     * @return the delegee
     */
    public TreeExecutor getTreeExecutorDelegee() {
        // This exposes the next link so callers can walk the chain.
        return myDelegee;
    }

}
