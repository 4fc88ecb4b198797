/*
 * Single-operation enumeration for object fields. Name lookup accepts null or "SET" and throws
 * IllegalArgumentException for anything else.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

public enum ObjectOperation  {

	/**
	 * Places value2 into result, overriding any previous value.
	 */
	SET;

	public static String[] getOperationNames(){
		// Concatenating with "" turns the constant into its name through toString.
		return new String[] {SET +""};
	}

	public static ObjectOperation getOperation(String operation) {
		if ( operation == null || operation.equals(SET +"") ) {
			return ObjectOperation.SET;
		}
		throw new IllegalArgumentException("Operation "+operation+" is NOT supported by ObjectOperation");
	}

}
