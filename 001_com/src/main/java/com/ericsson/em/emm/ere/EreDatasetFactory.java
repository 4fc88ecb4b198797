package com.ericsson.em.emm.ere;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.executor.STQTreeExecutor;

import ericsson.ere.management.Service;

/**
 * Factory class for data sets. This factory instantiates a new data set and
 * injects the EReservice instance reference that has been provided through
 * this factory's init().
 *
 */
public class EreDatasetFactory implements DataSetFactory {
    /**
     * Stays null until init() is called; data sets created before that get a null service.
     */
    private Service mService = null;

    /**
     * Inject the EReservice instance to use when creating new data set
     * instances.
     * 
     * @param service
     *            the EreService implementation to be injected into all data set
     *            instances created.
     */
    @Override
    public void init(Service service) {
        // Later calls replace the service only for data sets created afterwards; existing ones
        // keep theirs.
        mService = service;
    }

    /**
     * Creates a new EreDataset instance based on the instance provided in the
     * preceding init() call.
     * 
     * @return the newly created and initialized EreDataSet.
     * 
     */
    @Override
    public DataSet createDataSet() {
        // Every data set created by this factory shares the same service instance.
        EreDataset dataset = new EreDataset(mService);
        // Each data set gets its own executor instance, so none is shared between data sets.
        dataset.setTreeExecutor(new STQTreeExecutor());
        return dataset;
    }

}
