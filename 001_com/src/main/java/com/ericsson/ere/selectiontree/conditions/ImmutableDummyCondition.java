/*
 * Stands in for a condition missing from the service definition: both test methods, on a DataSet
 * or an ExecutionContext, always return false. The DataSet trace names the missing condition, and
 * the context trace returns null. Equality and hashing use the inherited field-based
 * implementations unchanged.
 */
package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Dummy condition that is never true.
 */
@Immutable
public final class ImmutableDummyCondition extends ImmutableCondition implements ContextCondition {

    private ImmutableDummyCondition(ParseContext ctx) {
        super(ctx);
    }

    /**
     * The child nodes are ignored, because this condition is always a leaf that wraps only the
     * parse context.
     */
    public static ImmutableDummyCondition create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new ImmutableDummyCondition(ctx);
    }

    @Override
    public int hashCode() {
        return super.hashCodeImpl();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equalsImpl(obj);
    }

    @Override
    public String describeTrace(TracePoint tp) {
        // The condition name is the text content of the XML node, so the message names what the
        // tree asked for.
        return getConditionName() + " condition was not found in the service definition!";
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
    }

    @Override
    public boolean test(DataSet theData) {
        return false;
    }

    @Override
    public boolean test(ExecutionContext exeCtx) {
        return false;
    }

    @Override
    public String describeTrace(TraceContext traceCtx) {
        return null;
    }

}
