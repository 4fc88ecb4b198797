package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.Traceable;

/**
 * This interface represents the ability of an ExecutableNode to act
 * on a DataSet
 *
 */
public interface ExecutableNode extends Traceable, Cloneable 
{
	/**
	 * Performs the operations that the ExecutableNode is designed for using the provided
	 * DataSet
	 * 
	 * @param bRec the DataSet to be used
	 */
	public void execute(DataSet bRec);
	
	/**
	 * Gets the name of the Executable Node
	 */
	public String getName();
	
	/**
	 * getNodeId identifies the node separately from getName.
	 */
	public String getNodeId();
}
