package com.ericsson.ere.defs;

import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.exception.ServiceDataException;

import java.util.Map;

import org.w3c.dom.Element;

/**
 * Interface for data repositories.
 * 
 */
public interface DataRepository {

	/**
	 * Gets single value with given name from data repository.
	 * 
	 * @param name
	 *            Name of value.
	 * @return Value with given name or <code>null</code> if no value with the
	 *         given name is found.
	 * @throws ServiceDataException
	 *             Thrown if a problem occurs when creating the value.
	 * @throws IllegalArgumentException
	 *             Thrown if a parameter validity check fails.
	 */
	Object getValue(String name) throws ServiceDataException,
			IllegalArgumentException;

	/**
	 * Gets value from array or map with given name from data repository.
	 * 
	 * @param name
	 *            Name of value.
	 * @param key
	 *            Key or index note that the type of key is important, the type
	 *            must equal exactly the type that the although it is possible
	 *            to access any value that is assignable for the type it in no
	 *            way means that the proper key is retrieved since hashcode
	 *            implementations are very type dependent., must match the
	 *            internal type in the repository.
	 * @return Value with given name or <code>null</code> if no value with the
	 *         given key or index is found.
	 * @throws ServiceDataException
	 *             Thrown if a problem occurs when creating the value or if
	 *             there is a data type mismatch between the key value and the
	 *             defined key data type.
	 * @throws IllegalArgumentException
	 *             Thrown if a parameter validity check fails.
	 */
	Object getValue(String name, Key key) throws ServiceDataException,
			IllegalArgumentException;

	/**
	 * Gets array with given name from data repository.
	 * 
	 * @param name
	 *            Name of value.
	 * @return Array or <code>null</code> if no array with the given name is
	 *         found.
	 * @throws ServiceDataException
	 *             Thrown if a problem occurs when creating the values.
	 * @throws IllegalArgumentException
	 *             Thrown if a parameter validity check fails.
	 */
	Object[] getValueArray(String name) throws ServiceDataException,
			IllegalArgumentException;

	/**
	 * Gets map with given name from data repository.
	 * 
	 * @param name
	 *            Name of value.
	 * @return Map or <code>null</code> if no map with the given name is found.
	 * @throws ServiceDataException
	 *             Thrown if a problem occurs when creating the values.
	 * @throws IllegalArgumentException
	 *             Thrown if a parameter validity check fails.
	 */
	Map<Object, Object> getValueMap(String name) throws ServiceDataException,
			IllegalArgumentException;

	/**
	 * Gets XMl fragment with given name from data repository.
	 * 
	 * @param name
	 *            Name of XML fragment.
	 * @return Cloned XML fragment or <code>null</code> if no XML fragment with
	 *         the given name is found.
	 * @throws ServiceDataException
	 *             Thrown if a problem occurs when creating the values.
	 * @throws IllegalArgumentException
	 *             Thrown if a parameter validity check fails.
	 */
	Element getXMLFragment(String name) throws ServiceDataException,
			IllegalArgumentException;
}
