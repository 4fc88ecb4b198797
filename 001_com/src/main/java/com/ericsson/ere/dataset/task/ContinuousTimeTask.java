package com.ericsson.ere.dataset.task;

/**
 * Rates a call of one continuous duration in seconds: the data set's current time moves on with
 * the time allocated, so the conditions on the time of day see the part of the call that follows.
 */
public class ContinuousTimeTask extends TimeBasedTask
{
    public ContinuousTimeTask(long durationInSeconds)
    {
        super(durationInSeconds);
    }

    @Override
    public void allocateTime(long duration)
    {
        super.allocateTime(duration);
        // Without a data set the time is still counted as allocated; only the current time stays
        // put.
        if (getDataSet() != null)
            moveCurrentTime(duration);
    }

    /**
     * Subclasses override this to move the time in other units.
     */
    protected void moveCurrentTime(long duration)
    {
        getDataSet().allocateTime((int) duration);
    }
}
