package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.STQStack;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeQualifierUser;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import java.util.EmptyStackException;

/**
 * This TreeExecutor handles ExecutableNodes which also implements the SelectionTreeQualifierUser interface.
 * If an ExecutableNode has a SelectionTreeQualifier and the current dataSet is an STQStack, the qualifier is pushed
 * onto the stack before the node is executed and popped again afterwards.
 * The execution itself is delegated to a helper executor (default DefaultTreeExecutor).
 */
public class STQTreeExecutor extends TreeExecutorDelegate {

    /**
     * This constructor creates a new instance of this class. By default, the given delegee will be set to a DefaultTreeExecutor.
     */
    public STQTreeExecutor() {
        super(new DefaultTreeExecutor());
    }

    /**
     * This constructor creates a new instance of this class with the given TreeExecutor set as TreeExecutorDelegee.
     * @param treeExecutor The TreeExecutor which shall help this class executing trees
     */
    public STQTreeExecutor(final TreeExecutor treeExecutor) {
        super(treeExecutor);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final TariffStructure tariffStructure, final DataSet dataSet) {
        super.execute(tariffStructure, dataSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final ExecutableNode executableNode, final DataSet dataSet) {

        // Both extractions return null when they do not apply, and in that case the node just
        // executes.
        STQStack stqStack = extractSTQStackIfPossible(dataSet);
        SelectionTreeQualifierUser stqUser = extractSTQUserIfPossible(executableNode);

        boolean pushAndPopSTQ = shouldHandleSTQ(stqStack, stqUser);

        //push
        if (pushAndPopSTQ == true) {
            // The qualifier is pushed before the node runs, so anything executed inside the node
            // sees it on top of the stack.
            stqStack.pushQualifier(stqUser.getSelectionTreeQualifier());
        }

        // This call is not in a try/finally, so if execution throws, the qualifier pushed above
        // stays on the stack.
        super.execute(executableNode, dataSet);

        //pop
        if (pushAndPopSTQ == true) {
            try {
                // Every push is matched by one pop. An empty stack here means a nested node popped
                // too often, and it is reported as a TreeExecutionException.
                stqStack.popQualifier();
            } catch (EmptyStackException ese) {
                throw new TreeExecutionException(ese);
            }
        }
    }

    /**
     * Handy method to cast the given DataSet to an STQStack if possible.
     * @param dataSet The dataSet containing the stack
     * @return the STQStack extracted from the given dataSet or null if the dataSet is not an STQStack 
     */
    private STQStack extractSTQStackIfPossible(final DataSet dataSet) {
        STQStack stqStack = null;

        if (dataSet instanceof STQStack) {
            stqStack = (STQStack) dataSet;
        }

        return stqStack;
    }

    /**
     * Handy method to cast the given ExecutableNode to a SelectionTreeQualifierUser.
     * @param executableNode The ExecutableNode which is maybe also a SelectionTreeQualifierUser
     * @return the ExecutableNode as a SelectionTreeQualifierUser or null if the given ExecutableNode is not an instance
     * of SelectionTreeQualifierUser or if it has no SelectionTreeQualifier set.
     */
    private SelectionTreeQualifierUser extractSTQUserIfPossible(final ExecutableNode executableNode) {
        SelectionTreeQualifierUser stqUser = null;

        if (executableNode instanceof SelectionTreeQualifierUser) {
            SelectionTreeQualifierUser tempUser = (SelectionTreeQualifierUser) executableNode;
            // A node with no qualifier set is treated like a node that is not a qualifier user, so
            // nothing is pushed for it.
            stqUser = tempUser.hasSelectionTreeQualifier() ? tempUser : null;
        }

        return stqUser;
    }

    /**
     * Handy method to decide if this TreeExecutor needs to push and pop the SelectionTreeQualifier onto and
     * from the dataSet stack.
     * @param stqStack The STQStack stored in the dataSet or null if no such stack is found in the dataSet
     * @param stqUser The SelectionTreeQualifierUser with an actual SelectionTreeQualifier set or null if either no ExecutableNode is set or
     * if no SelectionTreeQualifier is set in the ExecutableNode
     * @return true if an SelectionTreeQualifier shall be pushed to the given STQStack and removed after the corresponding ExecutableNode
     * has returned, false otherwise
     */
    private boolean shouldHandleSTQ(final STQStack stqStack, final SelectionTreeQualifierUser stqUser) {
        return stqStack != null && stqUser != null;
    }

}
