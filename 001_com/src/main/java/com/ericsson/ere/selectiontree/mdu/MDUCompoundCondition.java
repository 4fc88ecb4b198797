package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableParentCondition;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Compound condition placeholder used during an MDU operation. It has children and resolves its
 * implementation class, but it never evaluates traffic or produces traces.
 */
public class MDUCompoundCondition extends ImmutableParentCondition implements MDUTargetElement {
    private Class<?> myClass;

    /**
     * See ParseContext for details on how the configuration passed constructs an object.
     */
    public MDUCompoundCondition(ParseContext ctx, TariffStructureNode[] children) throws ClassNotFoundException {
        super(ctx, children);

        // conditionName is set by the superclass constructor, so this lookup must come after
        // super(ctx, children).
        String clazz = ctx.getClassRepository().getConditionClassName(conditionName);

        // This resolves the class without instantiating it. A name the loader cannot find ends
        // construction with ClassNotFoundException.
        myClass = EreClassLoader.getClass(clazz);
    }

    /**
     * @exception UnsupportedOperationException indicating tracing is not supported.
     */
    @Override
    public String describeTrace(TracePoint tp) {
        throw new UnsupportedOperationException("Tracing not supported");
    }

    /**
     * @exception UnsupportedOperationException indicating tracing is not supported.
     */
    @Override
    public void setTracePointInfo(TracePoint tp) {
        throw new UnsupportedOperationException("Tracing not supported");
    }

    /**
     * @exception UnsupportedOperationException indicating traffic processing is not supported.
     */
    @Override
    public boolean test(DataSet theData) {
        throw new UnsupportedOperationException("Traffic execution not supported");
    }

    @Override
    public Class<?> getTargetClass() {
        // Set once in the constructor and never reassigned afterwards.
        return myClass;
    }

    @Override
    public String getElementTypeName() {
        // No type name is taken from the configuration, so this falls back to the element's own
        // string form.
        return toString();
    }
}
