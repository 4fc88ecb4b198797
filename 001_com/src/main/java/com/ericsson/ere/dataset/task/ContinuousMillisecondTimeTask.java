package com.ericsson.ere.dataset.task;

/**
 * Rates a call of one continuous duration in milliseconds.
 */
public class ContinuousMillisecondTimeTask extends ContinuousTimeTask
{
    public ContinuousMillisecondTimeTask(long durationInMilliseconds)
    {
        super(durationInMilliseconds);
    }
}
