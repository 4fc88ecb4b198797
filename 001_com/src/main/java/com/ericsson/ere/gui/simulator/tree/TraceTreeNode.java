/*
 * Abstract base for trace tree nodes. It keeps the label, type, executed flag and exception in
 * protected fields that subclasses set; subclasses also supply the trace points, full trace and
 * tooltip text.
 */
package com.ericsson.ere.gui.simulator.tree;

import com.ericsson.ere.dataset.DataSet;

import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
public abstract class TraceTreeNode extends DefaultMutableTreeNode {

    /**
     * The renderer uses ordinal() to index its icon array, so the order of these constants
     * matters.
     */
    public enum TraceNodeType {

        TARIFFSTRUCTURE, STATEMENT, CONDITION, MODIFIER, DEFINITION

    }
    protected boolean myExecuted;
    protected String myLabel;
    protected Throwable myException;
    protected TraceNodeType myType;

    public abstract int getNumberOfTracePoints();

    public abstract String getTraceString(int index);

    public abstract String getFullTrace(DataSet preDataSet, DataSet postDataSet);

    public abstract String getTooltip();

    public String getLabel() {

        return myLabel;
    }

    public TraceNodeType getType() {

        return myType;
    }

    public boolean hasException() {

        return myException != null;
    }

    public Throwable getException() {

        return myException;
    }

    public boolean isExecuted() {

        return myExecuted;
    }

}
