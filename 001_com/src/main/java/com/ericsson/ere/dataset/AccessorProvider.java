package com.ericsson.ere.dataset;

public interface AccessorProvider {
    /**
     * Returns the accessor used to read and write this data set's values.
     */
    public DataSetAccessor getAccessor();

    /**
     * used by old implementations, it's not mandatory for new ones, hence a default implementation is provided in a super class
     *
     * @param acc
     */
    public void setAccessor(DataSetAccessor acc);

}
