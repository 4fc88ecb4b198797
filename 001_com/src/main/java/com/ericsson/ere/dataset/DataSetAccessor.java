package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.List;

/**
 * Dataset accessor used to retrieve and store structured data.
 */
public interface DataSetAccessor {

	/**
	 * Gets value for key
	 * 
	 * @param fieldHierarchyNode
	 * @param keys
	 * @param type
	 * @return value
	 */
	<T> T getValue(FieldHierarchyNode fieldHierarchyNode, List<Key> keys,
			DataType type);

	/**
	 * Sets value
	 * 
	 * @param fieldHierarchyNode
	 * @param keys
	 * @param type
	 * @param value
	 */
	<T> void setValue(FieldHierarchyNode fieldHierarchyNode, List<Key> keys,
			DataType type, T value);

	/**
	 * Checks if value exists for given key
	 * 
	 * @param fieldHierarchyNode
	 * @param keys
	 * @return true if value exists
	 */
	boolean hasValue(FieldHierarchyNode fieldHierarchyNode, List<Key> keys);

	/**
	 * deletes value at given key
	 * 
	 * @param fieldHierarchyNode
	 * @param keys
	 * @param type
	 * @return deleted value
	 */
	<T> T removeValue(FieldHierarchyNode fieldHierarchyNode, List<Key> keys,
			DataType type);

	/**
	 * Takes a field structure and a raw key array, unlike the other methods, which take a
	 * hierarchy node and a Key list; returns the container for that entry.
	 */
	ValueContainer entryOf(FieldStructure fieldStructure, Object[] keys);

}
