package com.ericsson.ere.selectiontree.interfaces;

import ericsson.ere.defs.ClassRepository;

/**
 * Normalized interface for creating objects implementing the Condition
 * interface and containing field names.
 * 
 * 
 */
public interface MutableCondition {
	/**
	 * @return boolean indicating whether the condition requires a field name to
	 *         be set.
	 */
	public boolean needsFieldToBeSet();

	/**
	 * @param fieldName
	 *            the fieldName to set on this object
	 */
	public void setFieldName(String fieldName);

	/**
	 * Sets the tag on this condition for use in nodes
	 * 
	 * @param tag
	 *            the tag to set for this condition
	 */
	public void setTag(int tag);

	/**
	 * @return indicates whether this Mutable Condition needs a classRepository.
	 */
	public boolean needsClassRepository();

	/**
	 * Sets the class repository on this MutableCondition
	 * 
	 * @param repository
	 *            the repository to use
	 */
	public void setClassRepository(ClassRepository repository);

	/**
	 * Determines if this class can use sub-Conditions
	 * 
	 * @return whether this class can use sub-Conditions
	 */
	public boolean getAllowsChildren();

	/**
	 * Adds a sub-condition to this MutableCondition. If this class does not
	 * allow sub-Conditions then an <CODE>UnsupportedOperationException</CODE>
	 * will be thrown.
	 * 
	 * @param child
	 *            the sub-condition to add to this condition
	 */
	public void add(Condition child);

	/**
	 * Sets the class name that will be used for this Condition
	 * 
	 * @param typeName
	 *            the class name of the implementing Condition
	 */
	public void setTypename(String typeName);
}
