package com.ericsson.ere.dataset.task;

/**
 * Rates the active time of a session, in seconds.
 */
public class ActiveTimeTask extends TimeBasedTask
{
    /**
     * Unlike ContinuousTimeTask, allocating time leaves the data set's current time where it is.
     */
    public ActiveTimeTask(long durationInSeconds)
    {
        super(durationInSeconds);
    }
}
