package com.ericsson.ere.trace;

import ericsson.ere.interfaces.XMLInitializable;

import java.util.List;

/**
 * A node in the trace tree that mirrors a selection tree element and keeps the trace points
 * recorded for it.
 */
public interface TraceNodeInterface extends XMLInitializable {
    /* =============================================================================
     * Static Definitions
     * ============================================================================= */
    public static final Object TEST_RESULT = new Object();
    /**
     * Identity-keyed marker objects used as TracePoint info keys; they are compared by reference,
     * not by value.
     */
    public static final Object CONDITION_TEST_RESULT = new Object();

    /* =============================================================================
     * Method Definitions
     * ============================================================================= */
    /**
     * Sets a boolean indicating if this trace node's <code>test</code> method was
     * called or not. Hides the implementation of <code>AbstractCondition</code>.
     */
    public void setExecuted();

    /**
     * Returns the <code>executed</code> member as set by <code>setExecuted</code>
     * @return a <code>boolean</code> indicating whether this trace node's <code>test</code>
     * method was called or not. Hides the implementation of <code>AbstractCondition</code>
     */
    public boolean getExecuted();

    /**
     * Gets the exception.
     * @return The <code>Throwable</code> if set, <code>null</code> if not.
     */
    public Throwable getException();

    /**
     * Add a child.
     * @param child the child
     */
    public void addChild(TraceNodeInterface child);

    /**
     * Defines the <code>TraceNode</code> in the tree which should be regarded as the parent for this one.
     * @param parent the <code>TraceNode</code> to be regarded as the parent 
     */
    public void setParent(TraceNodeInterface parent);

    /**
     * Gets the level in the tree at which this <code>TraceNode</code> <code>Conditionality</code> is placed.
     * @return an <code>int</code> indicating the level in the tree
     */
    public int getLevel();


    /**
     * Sets the index which a trace node has in relation to it's sibling trace nodes
     * @param index the index of the <code>TraceNode</code>
     */
    public void setChildIndex(int index);

    /**
     * Returns a <code>List</code> of the <code>TraceNodeInterface</code> children, or <code>null</code> if it has no children
     * @return the children of the <code>TraceNodeInterface</code> object are returned in a <code>List</code>
     */
    public List<TraceNodeInterface> getChildren();

    /**
     * Adds a child element to this <code>TraceNodeInterface</code>
     * @param child the child to be added
     */
    public void add(XMLInitializable child);

    /**
     * Gets the trace info for a trace point.
     * @param tp int index in the tracepoint list
     * @return a <code>String</code> with the trace info for the specified tracepoint
     */
    public String getTraceInfo(int tp);

    /**
     * Gets a all trace info for all the trace points created for a <code>TraceNodeInterface</code>
     * @return a <code>String</code> with all the trace info for the <code>TraceNodeInterface</code>
     */
    public String getAllTraceInfo();

    /**
     * Checks if a <code>TraceNodeInterface</code> holds a <code>Performable</code> or not.
     * @return <code>true</code> if present, <code>false</code> if absent
     */
    public boolean hasRunModifier();

    /**
     * Gets the next sequence number that should be used when tracing.
     * @return the return value is an <code>int</code> representing the next sequence number that should be used
     */
    public int getNextSeqNo();

    /**
     * Implementations may include HTML markup in the returned string.
     */
    @Override
    public String toString();

    /**
     * Gets the label HTML <code>String</code> that will be placed in the tree node.
     * <br>
     * This <code>String</code> can also be used in other contexts;
     * typically to provide a balloon help context when the mouse is hovering over the selected node
     * in a tree view.
     * @return the label <code>String</code>.
     */
    public String getNodeLabel();


    /**
     * Force the trace node to rebuild its level info etc.
     * This is used after a condition has move to a new location, so all
     * the trace nodes must rebuild their tracing data.
     */
    public void rebuildLevels();


    /**
     * Get the number of trace points stored in this trace node.
     * @return the number of tracepoints in this tracenode
     */
    public int getNumberOfTracePoints();

    /**
     * Get the trace description for a trace point.
     * @param index the index in the trace list
     * @return a <code>String</code> with the trace info for the specified trace point
     */
    public String describeTracePoint(int index);
}
