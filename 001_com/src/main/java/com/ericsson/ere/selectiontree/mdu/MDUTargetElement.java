package com.ericsson.ere.selectiontree.mdu;

/**
 * A MDU Element is used during a MDU Operation. It contains all the information about
 * the actual element. 
 */
public interface MDUTargetElement {
	/**
	 * The class represented by this element.
	 */
	public Class<?> getTargetClass();
	
	/**
	 * If this element represents a point where the element type name is specified
	 * in the configuration it will return this name.
	 */
	public String getElementTypeName();
}
