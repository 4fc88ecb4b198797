package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;

/**
 * Interface that provides the necessary properties and methods to enable
 * <code>ContextCondition</code>s to be executed.
 * 
 * 
 */
public abstract class ExecutionContext {
	/**
	 * Gets a value from the calling context specified by the
	 * <code>field</code>.
	 * 
	 * @param field
	 *            the field from which to obtain the desired value
	 * @return an <code>Object</code> containing the specified value
	 */
	public abstract Object getValue(DataType field);

    /**
     * Gives access to the data set behind this context, for conditions that need more than single
     * field values.
     */
    public abstract DataSet getDataSet();

}
