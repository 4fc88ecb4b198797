package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.Traceable;

/**
 * Interface that represents the ability of a Selection Tree Construct to act
 * conditionally based on some DataSet.
 * 
 *
 */
public interface Performable extends Traceable {
	/**
	 * Performs the operation
	 * 
	 * @param set
	 *            the data set upon which operations are to be performed
	 */
	public void perform(DataSet set);
	
    /**
     * Returns the type name that was set through setTypename on the mutable interfaces.
     */
    public String getTypename();
}
