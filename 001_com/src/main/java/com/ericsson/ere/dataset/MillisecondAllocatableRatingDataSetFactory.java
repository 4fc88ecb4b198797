/*
 * Creates millisecond rating data sets bound to the service given to init. Each set gets a
 * millisecond time-switch executor wrapping an STQ tree executor.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.executor.MillisecondTimeSwitchTreeExecutor;
import com.ericsson.ere.executor.STQTreeExecutor;

public class MillisecondAllocatableRatingDataSetFactory extends RatingDataSetFactory {

	   /**
     * Constructs a new data set.
     * 
     * @return the initialized data set.
     */
	@Override
    public DataSet createDataSet()
    {
		// myService stays null unless init was called first.
		RatingDataSet dataset = new MillisecondAllocatableRatingDataSet(myService);
		dataset.setTreeExecutor(new MillisecondTimeSwitchTreeExecutor(new STQTreeExecutor()));
		return dataset;
	}	
}
