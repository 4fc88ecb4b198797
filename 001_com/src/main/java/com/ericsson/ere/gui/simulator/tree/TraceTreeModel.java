/*
 * Extends the default tree model with data the GUI reads about a trace tree: the full trace text
 * for the pre and post data sets, the executed modifiers in depth-first pre-order, and the last
 * node that has an exception. All three are computed once in the constructor. The getters return
 * the stored values, and the list returned is the model's own list.
 */
package com.ericsson.ere.gui.simulator.tree;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.util.IterableEnumeration;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

@SuppressWarnings("serial")
public class TraceTreeModel extends DefaultTreeModel {

    private String myFullTrace;
    private List<TraceTreeNode> myExecutionOrder = new ArrayList<>();
    private TraceTreeNode myExceptionNode;

    public TraceTreeModel(TraceTreeNode root, DataSet preDataSet, DataSet postDataSet) {

        super(root);
        myFullTrace = root.getFullTrace(preDataSet, postDataSet);
        findLastException(root);
        generateExecutionList(root);
    }

    /**
     * Pre-order walk over the children: a child is added before its descendants, so a modifier
     * comes before any modifiers nested under it. The root itself is never checked.
     */
    private void generateExecutionList(TraceTreeNode node) {

        IterableEnumeration<TraceTreeNode> iterable = new IterableEnumeration<TraceTreeNode>((Enumeration) node.children());

        for (TraceTreeNode child : iterable) {
            // Collect the modifiers that were executed.
            if (child.getType() == TraceTreeNode.TraceNodeType.MODIFIER) {
                if (child.isExecuted()) {
                    myExecutionOrder.add(child);
                }
            }

            // Continue type traversal
            generateExecutionList(child);
        }

    }

    /**
     * Each later match overwrites the earlier one, so the result is the last node with an
     * exception in depth-first pre-order. The root is not considered, and the result is null if no
     * node has an exception.
     */
    private void findLastException(TraceTreeNode node) {

        IterableEnumeration<TraceTreeNode> iterable = new IterableEnumeration<TraceTreeNode>((Enumeration) node.children());

        for (TraceTreeNode child : iterable) {
            if (child.hasException()) {
                myExceptionNode = child;
            }

            // Continue type traversal
            findLastException(child);
        }
    }

    public TraceTreeNode getLastException() {

        return myExceptionNode;
    }

    public String getTrace() {

        return myFullTrace;
    }

    public List<TraceTreeNode> getExecutionTrace() {

        return myExecutionOrder;
    }

}
