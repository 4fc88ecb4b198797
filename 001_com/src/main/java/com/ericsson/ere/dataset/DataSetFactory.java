package com.ericsson.ere.dataset;

import ericsson.ere.management.Service;

/**
 * 
 * A factory for creating data sets.
 * Interface is not permitted to tell data set implementation used by factory. 
 *
 */
public interface DataSetFactory
{
    /**
     * Initializes factory.
     * 
     * @param service tested service
     */
    void init(Service service);
    
    /**
     * Creates new data set.
     * 
     * @return created data set
     */
    DataSet createDataSet();
}
