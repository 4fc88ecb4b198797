package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.statements.ImmutableStatement;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A MDU Statement is a Node or Event node that was created from a ClassRepository class but
 * which has not been instantiated.
 */
public class MDUNodeStatement extends ImmutableStatement implements MDUTargetElement {
    /**
     * The implementation class resolved from the node type.
     */
    private Class<?> myClass;
    /**
     * The type key used for the repository lookup. It is also reported as the element type name.
     */
    private String myType;

    /**
     * See ParseContext for details on how the configuration passed constructs an object.
     */
    public MDUNodeStatement(ParseContext ctx, TariffStructureNode[] children) throws ClassNotFoundException {
        super(ctx, children);

        // This must run before the lookup below, because the class name depends on the resolved
        // type.
        myType = getNodeType(ctx.getXMLNode());

        String clazz = ctx.getClassRepository().getNodeTypeClassName(myType);

        myClass = EreClassLoader.getClass(clazz);
    }

    /**
     * Prefers the explicit "type" attribute and falls back to the XML tag name. For example, <Node
     * type="X"> gives "X", while <Event> with no type attribute gives "Event". The cast assumes
     * the config node is an Element.
     */
    private String getNodeType(Node config) {
        Element e = (Element) config;
        return e.hasAttribute("type") ? e.getAttribute("type") : config.getNodeName();
    }

    /**
     * @exception UnsupportedOperationException indicating tracing is not supported.
     */
    @Override
    public String describeTrace(TracePoint tp) {
        throw new UnsupportedOperationException("Tracing not supported");
    }

    /**
     * @exception UnsupportedOperationException indicating traffic processing is not supported.
     */
    @Override
    public void execute(DataSet theData) {
        throw new UnsupportedOperationException("Traffic execution not supported");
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
        return myClass;
    }

    @Override
    public String getElementTypeName() {
        // Unlike conditions and modifiers, statements report the type from their configuration.
        return myType;
    }

    @Override
    public String toString() {
        // Identified by node id instead of the inherited string form.
        return getNodeId();
    }
}
