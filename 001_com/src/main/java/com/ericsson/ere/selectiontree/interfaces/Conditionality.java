package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.Traceable;

/**
 * Interface that represents the ability of a Selection Tree Construct to operate conditionally based on some DataSet.
 *  
 *
 */
public interface Conditionality extends Traceable {
	/**
	 * Returns true when the condition holds for the given data set.
	 */
	boolean test(DataSet set);

    long getConditionSatisfiedDuration(DataSet dataSet);

    long getConditionUnsatisfiedDuration(DataSet dataSet);

    /**
     * enter and leave bracket a period of evaluation, and isReadyToLeave reports whether leave may
     * be called yet.
     */
    void enter(DataSet dataSet);
    
    boolean isReadyToLeave(DataSet dataSet);
    
    void leave(DataSet dataSet);

    String getTypename();
}
