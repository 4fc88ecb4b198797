package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;

/**
 * Adds per-element trace point creation, storing of trace points, and exception recording to
 * TraceNodeInterface.
 */
public interface TraceNodeInterfaceV2 extends TraceNodeInterface {
    /**
     * Produce a trace point for a tree element wrapped by a trace wrapper.
     * @param dataSet the dataset active for the tree execution.
     * @return the tracepoint for the element.
     */
    public TracePoint traceTreeElement(DataSet dataSet);

    /**
     * Add a tracepoint to the trace node.
     * @param tp the tracepoint to be added.
     */
    public void addTracePoint(TracePoint tp);


    /**
     * Sets the throwable on the trace node.
     * @param t the <code>Throwable</code> to set
     */
    public void setException(Throwable t);
}
