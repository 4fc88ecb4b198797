package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.EreClassLoader;

/**
 * A MDU Modifier is a modifier that was created from a ClassRepository class but
 * which has not been instantiated.
 */
public class MDUModifier extends ImmutableModifier implements MDUTargetElement {
    /**
     * The modifier implementation class. It is loaded but never instantiated.
     */
    private Class<?> myClass;

    /**
     * See ParseContext for details on how the configuration passed constructs an object.
     */
    public MDUModifier(ParseContext ctx) throws ClassNotFoundException {
        super(ctx);
        // Modifiers are looked up by myTypename, which the superclass sets, rather than by a
        // condition name. That lookup needs super(ctx) to have run first.
        String clazz = ctx.getClassRepository().getModifierClassName(myTypename);

        // If the class cannot be loaded, ClassNotFoundException aborts construction.
        myClass = EreClassLoader.getClass(clazz);
    }

    /**
     * @exception UnsupportedOperationException indicating traffic processing is not supported.
     */
    @Override
    public void perform(DataSet theData) {
        throw new UnsupportedOperationException("Traffic execution not supported");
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

    @Override
    public Class<?> getTargetClass() {
        // Fixed at construction time.
        return myClass;
    }

    @Override
    public String getElementTypeName() {
        return toString();
    }
}
