package com.ericsson.ere.selectiontree.interfaces;

/**
 * Interface that represents the ability of a Modifier or Condition to have
 * value set on an indexed field.
 * 
 * @deprecated Please use {@link FieldKeyIndexSupport} instead.
 * 
 * 
 */
@Deprecated
public interface FieldArraySupport 
{
	/**
	 * Sets the index
	 * 
	 * @param index
	 *            index to set
	 */
	public void setIndex(int index);
}
