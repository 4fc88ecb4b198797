package com.ericsson.ere.dataset.task;

/**
 * The task of a data set that is run through a tree once, without time: it is never done and
 * never modified, so every node runs its children once.
 */
public class DefaultTask extends TreeTask
{
    @Override
    public boolean isDone()
    {
        return false;
    }

    /**
     * There are no switches to keep, so entering and leaving a node changes nothing.
     */
    @Override
    public void saveState()
    {
    }

    @Override
    public void restoreState()
    {
    }

    @Override
    public void setDurationToNextTimeSwitch(long duration)
    {
    }

    @Override
    public long getDurationToNextTimeSwitch()
    {
        // Always no switch, since setDurationToNextTimeSwitch ignores what it is given.
        return TIME_SWITCH_RESET;
    }
}
