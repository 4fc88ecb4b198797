/*
 * A rating data set whose time allocation advances the current time in milliseconds, and whose
 * time descriptions treat time units as milliseconds.
 */
package com.ericsson.ere.dataset;

import java.util.Calendar;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Service;

/**
 * A rating data set where timed allocations can be made with a granularity of
 * milliseconds.
 */
public class MillisecondAllocatableRatingDataSet extends RatingDataSetImpl
		implements MillisecondAllocatableDataSet {

	public MillisecondAllocatableRatingDataSet() {
		super();
	}
	
	public MillisecondAllocatableRatingDataSet(Service service) {
        super(service);
    }    

	@Override
	public void allocateMillisecondTime(int time) {
		// Calendar.add moves the current time forward by the given milliseconds; a negative value
		// moves it back.
		getCurrentTime().add(Calendar.MILLISECOND, time);
	}
	
    @Override
    protected String describeInSeconds(long amountOfTimeUnits)
    {
        // Divides the units by 1000, so 1500 units become 1.5 seconds before formatting.
        return new RatingDecimal(amountOfTimeUnits, 1L).divide(new RatingDecimal(1000L, 1L)).toDotString(3,4);
    }
    
    @Override
    protected String describeTimeUnits(long amountOfTimeUnits)
    {
        return DateUtil.formatMilliseconds(amountOfTimeUnits);
    }
}
