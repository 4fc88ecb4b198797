package com.ericsson.ere.dataset;

/**
 * Extends a RatingDataSet with the possibility to allocate time in milliseconds. 
 * 
 *
 */
public interface MillisecondAllocatableDataSet extends RatingDataSet
{
    /**
     * Moves the current time forward by the given number of milliseconds.
     */
    void allocateMillisecondTime(int time);
}
