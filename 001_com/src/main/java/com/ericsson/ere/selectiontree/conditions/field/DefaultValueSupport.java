/*
 * Lets an implementer receive a default value given as a string.
 */
package com.ericsson.ere.selectiontree.conditions.field;

public interface DefaultValueSupport {

	public void setDefaultValue(String defValue);
}
