package com.ericsson.ere.dataset;

import com.ericsson.ere.executor.STQTreeExecutor;
import com.ericsson.ere.executor.TimeSwitchTreeExecutor;

import ericsson.ere.management.Service;

/**
 * A factory for creating data sets to be used in rating chains.
 */
public class RatingDataSetFactory implements DataSetFactory {

    /**
     * Package-visible so that subclass factories in this package, such as the millisecond factory,
     * can build data sets for the same service.
     */
    Service myService = null;

    /**
     * Constructs a new factory. The data sets returned by this factory will
     * contain the ability to make rating.
     */
    public RatingDataSetFactory() {
    }

    @Override
    public void init(Service service) {
    	// Must be called before createDataSet; otherwise data sets are built with a null service.
    	myService = service;
    }

    /**
     * Constructs a new data set.
     * 
     * @return the initialized data set.
     */
    @Override
    public DataSet createDataSet() {
        RatingDataSet set = new RatingDataSetImpl(myService);
        // Every data set gets its own time-switch executor around a new STQ executor, so no
        // executor state is shared between data sets.
        set.setTreeExecutor(new TimeSwitchTreeExecutor(new STQTreeExecutor()));
        return set;
    }


}
