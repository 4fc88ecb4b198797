package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Placeholder Modifier for a Node ID whose Modifier cannot be found in the
 * service definition. Performing it fails.
 */
@Immutable
public final class ImmutableDummyModifier extends ImmutableModifier {
    private ImmutableDummyModifier(ParseContext ctx) {
        super(ctx);
    }

    /**
     * Factory method.
     */
    public static ImmutableDummyModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new ImmutableDummyModifier(ctx);
    }

    @Override
    public int hashCode() {
        return super.hashCodeImpl();
    }


    @Override
    public boolean equals(final Object obj) {
        return super.equalsImpl(obj);
    }

    @Override
    public void perform(final DataSet theData) {
        // Fails the whole tree run whenever a node refers to a modifier that could not be
        // resolved.
        throw new TreeExecutionException(getNodeId()+ " was not found in the service definition!"); //$NON-NLS-1$
    }

    @Override
    public String describeTrace(final TracePoint tp) {
        // An empty trace, since perform never completes for this modifier.
        return ""; //$NON-NLS-1$
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        //nothing to do here
    }
    
    
}
