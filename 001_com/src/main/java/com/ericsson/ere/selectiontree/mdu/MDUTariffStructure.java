package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.structures.ImmutableTariffStructure;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A MDU tariff structure is a root node for a set of nodes that was created from a
 * ClassRepository class but which has not been instantiated.
 */
public class MDUTariffStructure extends ImmutableTariffStructure implements MDUTargetElement {
	/**
	 * The implementation class resolved from the structure type.
	 */
	private Class<?> myClass;
	
	public MDUTariffStructure(ParseContext ctx, TariffStructureNode[] children) throws ClassNotFoundException {
		super(ctx, children);
		
		// The type is resolved with the same rule as node statements: the "type" attribute if
		// present, otherwise the tag name.
		String type = getStructureType(ctx.getXMLNode());
		
        String clazz = ctx.getClassRepository().getTariffStructureClassName(type);

        myClass = EreClassLoader.getClass(clazz);
    }
    
    /**
     * The cast assumes the config node is an Element.
     */
    private String getStructureType(Node config) {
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
		// Always this fixed name, whatever type the configuration specifies.
		return "TariffStructure";
	}
	
	@Override
	public String toString() {
		return getNodeId();
	}
}
