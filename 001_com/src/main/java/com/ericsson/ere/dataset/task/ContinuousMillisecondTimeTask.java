/*
 * Moves the data set's current time in milliseconds rather than seconds as each part of the call
 * is allocated.
 */
package com.ericsson.ere.dataset.task;

import com.ericsson.ere.dataset.MillisecondAllocatableDataSet;

/**
 * Rates a call of one continuous duration in milliseconds.
 */
public class ContinuousMillisecondTimeTask extends ContinuousTimeTask
{
    public ContinuousMillisecondTimeTask(long durationInMilliseconds)
    {
        super(durationInMilliseconds);
    }

    /**
     * The data set must be a MillisecondAllocatableDataSet or the cast throws; the long duration
     * is narrowed to int.
     */
    @Override
    protected void moveCurrentTime(long duration)
    {
        ((MillisecondAllocatableDataSet) getDataSet()).allocateMillisecondTime((int) duration);
    }
}
