package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.SelectionTreeQualifier;

/**
 * Interface that defines the behavior expected to support delegate
 * <code>SelectionTreeQualifier</code> instances.
 * 
 * 
 */
public interface SelectionTreeQualifierUser {
	/**
	 * @return a boolean indicating whether this instance uses a delegate
	 *         <code>SelectionTreeQualifier</code>
	 */
	public boolean hasSelectionTreeQualifier();

	/**
	 * @return the selection tree qualifier for use when its needed or a default
	 *         SelectionTreeQualifier
	 */
	public SelectionTreeQualifier getSelectionTreeQualifier();

}
