package com.ericsson.ere.defs;

import ericsson.ere.datatype.DataType;

/**
 * Interface used by classes needing to check if a data type is assignable from another data type.
 * 
 *
 */

public interface DataTypeCompatibilityStrategy {
	/**
	 * @param typeTo The data type to which another data type is going to be assigned.
	 * @param typeFrom The data type from which another data type is going to be assigned to.
	 * @return True if typeFrom can be assigned to typeTo.
	 */
	public boolean areDataTypesAssignmentCompatible(DataType typeTo, DataType typeFrom);
}
