package com.ericsson.ere.selectiontree.interfaces;

/**
 * This interface adds the ability to place meta-data on nodes at runtime that
 * can be used as local variables.
 * 
 *
 */
public interface MetaDataHolder 
{
	/**
	 * new String makes a distinct instance, so this key matches by identity only when the same
	 * constant object is used.
	 */
	public static Object CONFIG_NODE_KEY = new String("config-node");
	
	/**
	 * Gets the meta-data with key <code>key</code> from this element
	 * 
	 * @param key the key to use to locate the data
	 * @return the <code>Object</code> with that key
	 */
	Object getElementData(Object key); 

	/**
	 * Sets <code>elementData</code> under
	 * key <code>key</code>
	 * 
	 * @param key the key under which to store the data
	 * @param elementData the data to store
	 */
	void setElementData(Object key, Object elementData);
}
