package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;

/**
 * This is a trace node wrapper for immutable <code>Performable</code> interfaces.
 */
public class TraceNodeImmutableModifier extends TraceNodeModifier implements ExecutableNode {
    /* =============================================================================
     * Constructor
     * ============================================================================= */
    /**
     * Create a TraceNodeImmutableModifier to watch the specified Performable.
     * @param m Performable to watch
     */
    public TraceNodeImmutableModifier(Performable m) {
        super(m);
    }

    /* =============================================================================
     * ExecutableNode proxy Methods
     * ============================================================================= */
    @Override
    public void execute(DataSet theData) {
        // perform runs before modifierExecuted, so the data set records the execution only after
        // it has been performed.
        perform(theData);
        theData.modifierExecuted();
    }

    @Override
    public String getName() {
        return getTypename();
    }
}
