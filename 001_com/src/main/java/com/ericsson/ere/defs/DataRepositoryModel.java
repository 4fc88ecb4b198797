package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;

import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Interface for "data repository models", classes implementing this interface
 * provide support for maps, arrays and single values and the keys needed for
 * map and array entries.
 * 
 * 
 */
public interface DataRepositoryModel extends DataRepository {

	/**
	 * The data types supported by the model.
	 */
	enum RepositoryDataType {
		/**
		 * Single value.
		 */
		SINGLE_VALUE,
		/**
		 * Array.
		 */
		ARRAY,
		/**
		 * Map.
		 */
		MAP,
		/**
		 * XML fragment.
		 */		
		XML_FRAGMENT
	}
	
	/**
	 * Adds a single value to the repository.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param valueType Value type of new entry.
	 * @param value New entry.
	 * @throws ServiceDataException If value doesn't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void addValue(String name, ValueType valueType, Object value) 
	    throws ServiceDataException, IllegalArgumentException;
	
	/**
	 * Validates the single value, see {@link #addValue(String, ValueType, Object)}.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param valueType Value type of new entry.
	 * @param value New entry.
	 * @throws ServiceDataException If value doesn't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void validateValue(String name, ValueType valueType, Object value) 
	    throws ServiceDataException, IllegalArgumentException;

	/**
	 * Adds an array to the repository. The order of the values saved depends on the 
	 * order of the provided value array.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param valueType Value type of new entry.
	 * @param values New entries.
	 * @throws ServiceDataException If value(s) don't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void addValueArray(String name, ValueType valueType, Object[] values) 
	    throws ServiceDataException, IllegalArgumentException;
	
	/**
	 * Validates the array, see {@link #addValueArray(String, ValueType, Object[])}.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param valueType Value type of new entry.
	 * @param values New entries.
	 * @throws ServiceDataException If value(s) don't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void validateValueArray(String name, ValueType valueType, 
			Object[] values) 
	    throws ServiceDataException, IllegalArgumentException;

	/**
	 * Adds a map to the repository.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param keyValueType Key value type of new map.
	 * @param valueType Value type of new entry.
	 * @param map New map entries, with the value as key.
	 * @throws ServiceDataException If key or value(s) don't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void addValueMap(String name, ValueType keyValueType, ValueType valueType, 
			Map<? extends Object, ? extends Object> map)
	    throws ServiceDataException, IllegalArgumentException;
	
	/**
	 * Validates the map, see {@link #addValueMap(String, ValueType, ValueType, Map)}.
	 * 
	 * @param name Name of new entry, must be unique with the data repository.
	 * @param keyValueType Key value type of new map.
	 * @param valueType Value type of new entry.
	 * @param map New map entries, with the value as key.
	 * @throws ServiceDataException If key or value(s) don't pass validation.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void validateValueMap(String name, ValueType keyValueType, ValueType valueType, 
			Map<? extends Object, ? extends Object> map)
	    throws ServiceDataException, IllegalArgumentException;

	/**
	 * Adds an xml fragment to the repository.
	 * 
	 * @param name Name of the xml fragment.
	 * @param element Xml fragment element.
	 * @throws ServiceDataException If name already is in use by an other repository entry.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void addXMLFragment(String name, Element element) 
	    throws ServiceDataException, IllegalArgumentException;
	
	/**
	 * Validates the XML fragment, see {@link #addXMLFragment(String, Element)}.
	 * 
	 * @param name Name of the xml fragment.
	 * @param element Xml fragment element.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	void validateXMLFragment(String name, Element element)
	    throws IllegalArgumentException;

	/**
	 * Removes the object with the given name from the repository. 
	 * 
	 * @param name Name of the object to remove.
	 * @return True if an object was removed.
	 * @throws IllegalArgumentException Thrown if a parameter validity check fails.
	 */
	boolean remove(String name)
	    throws IllegalArgumentException;

	/**
	 * Returns the number of objects in the repository.
	 * 
	 * @return The number of objects in the repository.
	 */
	int size();

	/**
	 * Returns true if the name exists in the repository.
	 * 
	 * @param name Name of objects.
	 * @return True if an object exists with the given name.
	 */
	boolean exists(String name);

	/**
	 * Returns a copy instance (including the key) of the internal structure of the repository, 
	 * the underlying data objects are not copies hence only the data structure can be modified.
	 *  
	 * @return Instance of the map indexing store.
	 */
	Set<Map.Entry<String, RepositoryDataType>> keyEntrySet();
	
	/**
	 * Returns the repository as an element, the element is structured according to the
	 * ere-service-data-schema.xsd schema.
	 * 
	 * @return Repository element.
	 */
	Element getRepositoryElement();
	
	/**
	 * Returns the value type of the given object name.
	 * 
	 * @param name Name of object.
	 * @return Value type of the given object name. 
	 */	
	ValueType getValueType(String name);
	
	/**
	 * Returns the key value type of the given object name. (For map:s)
	 * 
	 * @param name Name of object.
	 * @return The <code>ValueType</code> of the key. <code>Null</code> if the name object
	 * was not found or if the object was not a map.
	 */	
	ValueType getKeyType(String name);
	
	/**
	 * Adds a listener to the repository.
	 * @param listener Listener.
	 */
	void addDataRepositoryListener(DataRepositoryModelListener listener);
	
	/**
	 * Removes the listener from the repository model.
	 * @param listener Listener.
	 */
	void removeDataRepositoryListener(DataRepositoryModelListener listener);
	
	/**
	 * Returns true if the repository model was modified (addition, removal) from last time
	 * {@link #resetModified()} was called, the method {@link #remove(String)} returned true or 
	 * if any of the other modify methods was called. It is of course still possible to modify
	 * the content of the objects contained in the model without having it notify that a
	 * modification has taken place. However; that goes directly against the definition
	 * of a <code>Key</code> as being immutable.
	 * The behavior (modifies the model) of the methods is independent of this flag.
	 * @return True if changes are pending. False if no changes are pending.
	 */
	boolean isModified();
	
	/**
	 * Resets the modification flag, see {@link #isModified()}.
	 */
	void resetModified();	
}
