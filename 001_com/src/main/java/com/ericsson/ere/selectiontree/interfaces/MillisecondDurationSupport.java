package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;

/**
 * Interface that represents a class that can tell about durations using millisecond resolution
 * 
 * 
 */
public interface MillisecondDurationSupport
{
    /**
     * Returns the amount of time, in milliseconds, that a condition is true
     * 
     * @param set
     *            the data set on which to operate
     * @return the amount of time, in milliseconds, that a condition is true
     */
    long getConditionSatisfiedDurationInMilliseconds(DataSet set);

    /**
     * Returns the amount of time, in milliseconds, that a condition is false
     * 
     * @param set
     *            the data set on which to operate
     * @return the amount of time, in milliseconds, that a condition is false
     */
    long getConditionUnsatisfiedDurationInMilliseconds(DataSet set);
}
