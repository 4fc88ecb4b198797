package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;

import java.util.Set;

/**
 * I am an interface for data for ERE. I keep data for a given layer.
 * 
 */
public interface ValueSetDataSet {



	/*
	 * Set methods
	 */

	/**
	 * Gets the set for the given layer.
	 * 
	 * @param layer - the layer to get the data set from.
	 * 
	 * @return the set.
	 */
	public Set<?> getDataAsSet(int layer, DataType dataType);

	/**
	 * Gets the set for the given layer id.
	 * @param id - the reward selection tree label to get.
	 * @return the set.
	 */
	public Set<?> getDataAsSet(Object id, DataType dataType);

	/**
	 * @param id
	 *            - The id to set the data for.
	 * @param value
	 *            - The {@link Set} data to store for the given id.
	 * 
	 */
	public void setDataAsSet(Object id, Set<?> value);

	/**
	 * @param layer
	 * @param value
	 *            - The {@link Set} data to store for the given layer.
	 * 
	 */
	public void setDataAsSet(int layer, Set<?> value);
}
