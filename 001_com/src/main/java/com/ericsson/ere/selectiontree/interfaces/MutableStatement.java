package com.ericsson.ere.selectiontree.interfaces;

/**
 * Interface for creating statements with only a name
 */
public interface MutableStatement {
	/**
	 * @param name
	 *            the name of this MutableStatement
	 */
	public void setName(String name);

}
