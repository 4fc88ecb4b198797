package com.ericsson.ere.dataset;

import java.util.List;

/**
 * Interface that needs to be implemented if a class is to be used
 * as a stack for keeping selection tree qualifiers. When a lower 
 * selection tree is activated, parent activations are stored in
 * the stack, so that the lengths can later be combined for rating
 * purpose, charged information elements or written as CDRs. 
 * 
 */
public interface STQStack {

	/**
	 * Pushes a new value to the stack
	 * @param stq the value to push
	 */
	public void pushQualifier(final SelectionTreeQualifier stq);
	
	/**
	 * Removes a value from the stack and returns it.
	 * @return the object at the top of the stack
	 */
	public SelectionTreeQualifier popQualifier();
	
	
	/**
	 * Returns a copy of the list of stored qualifiers.
	 * @return a snapshot copy of the stored objects
	 */
	public List<SelectionTreeQualifier> getQualifierList();
	
}
