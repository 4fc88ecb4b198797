package com.ericsson.ere.selectiontree.interfaces;

import java.util.Map;

/**
 * Interface that represents the ability of a conditional to have an enumeration
 * map set on it based on the field name.
 * 
 * 
 */
public interface EnumMap {
	/**
	 * @param enumMap
	 *            the enumeration map to set
	 */
	public void setEnumMap(Map<String, String> enumMap);
}
