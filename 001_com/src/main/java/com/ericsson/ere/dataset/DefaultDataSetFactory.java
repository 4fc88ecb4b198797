package com.ericsson.ere.dataset;

import com.ericsson.ere.executor.STQTreeExecutor;

import ericsson.ere.management.Service;

/**
 * A default implementation of the DataSetFactory interface that creates DefaultDataSets
 * using an STQTreeExecutor.
 *
 */
public class DefaultDataSetFactory implements DataSetFactory {

	/** The Proteus service for which this DefaultDataSetFactory will create DataSets. */
	Service myService = null;

	@Override
	public void init(Service service) {
		myService = service;
	}

	@Override
	public DataSet createDataSet() {
		// Each data set is bound to the service given to init; before init runs, that service is
		// null.
		DefaultDataSet set = new DefaultDataSet(myService);
		// Every created data set gets its own new STQTreeExecutor instance, never a shared one.
		set.setTreeExecutor(new STQTreeExecutor());
		return set;
	}
}
