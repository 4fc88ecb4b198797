package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.EreClassLoader;

/**
 * A MDU Condition is a condition that was created from a ClassRepository class but
 * which has not been instantiated. The condition maintains all the information
 * to track classes used in the MDU.
 */
public class MDUCondition extends ImmutableCondition implements MDUTargetElement {
    /**
     * The class named in the repository for this condition. It is loaded but never instantiated.
     */
    private Class<?> myClass;

    /**
     * See ParseContext for details on how the configuration passed constructs an object.
     */
    public MDUCondition(ParseContext ctx) throws ClassNotFoundException {
        super(ctx);
        // conditionName is only available after super(ctx) has run, so this line must stay below
        // it.
        String clazz = ctx.getClassRepository().getConditionClassName(conditionName);

        // This can throw ClassNotFoundException, which makes the whole condition fail to build.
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
        // Fixed at construction time.
        return myClass;
    }

    @Override
    public String getElementTypeName() {
        // The configuration gives no separate type name here, so toString() is reported instead.
        return toString();
    }
}
