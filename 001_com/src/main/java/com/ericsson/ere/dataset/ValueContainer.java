package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.FieldHierarchyNode;

/**
 * I am an interface for data for ERE. I keep data for a given layer.
 * 
 */
public interface ValueContainer {

    /**
     * Sets the given data with the given {@link DataType}.
     * 
     * @param field
     *            the reward field to set
     * @param data
     *            the data to get set
     * @param dataType
     *            the type of data
     */
    public abstract void setData(FieldHierarchyNode field, Object data, DataType dataType);

    /**
     * Gets the data for the reward field.
     * 
     * @param field
     *            the reward field we want to get the value of.
     * @return the value of the reward field
     */
    public abstract Object getData(FieldHierarchyNode field, DataType dataType);

    /**
     * Determines if I have data for the provided field.
     * 
     * @param field
     *            the reward field we want to check for.
     * @return true if I have data for that field, otherwise false.
     */
    public abstract boolean hasData(FieldHierarchyNode field);

    /**
     * Removes the data for the key. If there is no data corresponding to the
     * key then null is returned.
     * 
     * @param field
     *            - the key for the data object we want to return.
     * @param dataType
     *            the type of data to get
     * @return the data for the key - null if no data is mapped to the key.
     */
    public abstract Object removeData(FieldHierarchyNode field, DataType dataType);

}
