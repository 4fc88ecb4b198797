package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

/**
 * Interface that represents the ability of a Modifier or Condition to have
 * value set on an indexed field.
 * 
 *
 */
public interface FieldKeyIndexSupport
{
	/**
	 * Sets the index/key container used when this performable's target field is
	 * an <code>ImplicitIndexMap</code> or a <code>SourceableIdentifierMap</code>.
	 * 
	 * @param keyIndexContainer an <code>ImplicitIndexMap</code> or <code>SourceableIdentifierMap</code>
	 * 							to set to the underlying performable, i.e. either a modifier or a condition. 
	 */
	public void setKeyIndex(FieldIndexKeyContainer keyIndexContainer);
}
