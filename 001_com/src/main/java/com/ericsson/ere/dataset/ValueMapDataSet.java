package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;

import java.util.Map;

/**
 * I am an interface for data for ERE. I keep data for a given layer.
 * 
 */
public interface ValueMapDataSet {

    /**
     * Gets the typed value stored for the given key at the given layer.
     * 
     * @param key
     *            the key to get.
     * @return the value for the key.
     */
    public abstract Object getDataAsTypedObjectForKey(int layer, Key key, DataType dataType);

    /**
     * Same lookup as the layer-based variant, but the layer is chosen by its data set id.
     */
    public abstract Object getDataAsTypedObjectForKey(Object dataSetId, Key key, DataType dataType);

    /**
     * Gets the data map stored for this DataSet at the given index.
     * 
     * @param layer
     *            - the layer to get the data map from.
     * @return the {@link Map}
     */
    public Map<?, ?> getDataAsMap(int layer, DataType dataType);
    
    /**
     * I am a convenience method to get a Map based on an id instead of a layer.
     * 
     * @param dataSetId
     *            The id to get the map from.
     * @return the {@link Map}
     * @throws IllegalArgumentException
     *             if there is no layer with that id.
     */
    public Map<?, ?> getDataAsMap(Object dataSetId, DataType dataType);

	/*
	 * Data Accessors
	 */

	/**
	 * Sets the object data for the given layer.
	 * 
	 * @param layer
	 *          - The layer to set the data for. 
	 * @param key
	 *          - The key to set the data for.
	 * @param value
	 *          - The object data value.
	 */
	public void setDataAsObjectForKey(int layer, Key key, Object value);

	/**
	 * Sets the object data for the given layer.
	 * 
	 * @param dataSetId
	 *            - The id to set the data for.
	 * @param key
	 *            - The key to set the data for.
	 * @param value
	 *            - The object data value.
	 * @throws IllegalArgumentException
	 *             if there is no layer with that id.
	 */
	public void setDataAsObjectForKey(Object dataSetId, final Key key, final Object value);

    /**
     * Check if there is data for a given key on a given dataset (layer).
     * 
     * @param dataSetId
     *            - The id to check the data for.
     * @param key
     *            - The key to check the data for.
     * @return true if there is data for the given key.
     * @throws IllegalArgumentException
     *             if there is no layer with that id.
     */
    public boolean hasDataForKey(Object dataSetId, Key key);

    /**
     * Check if there is data for a given key on a given dataset (layer).
     * 
     * @param layer
     *            - The dataset to check the data for.
     * @param key
     *            - The key to check the data for.
     * @return true if there is data for the given key.
     */
    public boolean hasDataForKey(int layer, Key key);
}
