package com.ericsson.ere.dataset.task;

/**
 * Rates a call of one continuous duration in seconds.
 */
public class ContinuousTimeTask extends TimeBasedTask
{
    public ContinuousTimeTask(long durationInSeconds)
    {
        super(durationInSeconds);
    }
}
