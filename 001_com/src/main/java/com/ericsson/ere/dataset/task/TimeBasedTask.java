package com.ericsson.ere.dataset.task;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A task to rate a duration (in the units its modifiers allocate: seconds, or milliseconds). The
 * modifiers allocate time ({@link #allocateTime(long)}) until all is allocated. The duration that
 * may be rated at once ends at the next time switch: where a condition tested in the current node
 * (or a node around it) may change. A node that allocated time runs again, so its conditions are
 * tested again for the time that follows.
 */
public abstract class TimeBasedTask extends TreeTask
{
    private static final long NO_SWITCH = Long.MAX_VALUE;

    private final long myTotalDuration;

    private long myAllocatedDuration = 0L;

    /** The allocated duration at which the next time switch is, or NO_SWITCH. */
    private long mySwitchAt = NO_SWITCH;

    private Deque<Long> mySavedSwitches = new ArrayDeque<Long>();

    protected TimeBasedTask(long totalDuration)
    {
        myTotalDuration = totalDuration;
    }

    public long getTotalDuration()
    {
        return myTotalDuration;
    }

    public long getAllocatedDuration()
    {
        return myAllocatedDuration;
    }

    /** @return the duration left to rate up to the next time switch */
    public long getRemainingDuration()
    {
        long left = myTotalDuration - myAllocatedDuration;
        return mySwitchAt == NO_SWITCH ? left : Math.max(0L, Math.min(left, mySwitchAt - myAllocatedDuration));
    }

    /** Takes the duration as rated. */
    public void allocateTime(long duration)
    {
        if (duration != 0L)
        {
            myAllocatedDuration += duration;
            setModified();
        }
    }

    @Override
    public boolean isDone()
    {
        return myAllocatedDuration >= myTotalDuration;
    }

    @Override
    public void saveState()
    {
        mySavedSwitches.push(mySwitchAt);
    }

    @Override
    public void restoreState()
    {
        mySwitchAt = mySavedSwitches.isEmpty() ? NO_SWITCH : mySavedSwitches.pop();
    }

    /** A reset goes back to the switch of the node around; otherwise the nearest switch counts. */
    @Override
    public void setDurationToNextTimeSwitch(long duration)
    {
        if (duration == TIME_SWITCH_RESET)
        {
            Long saved = mySavedSwitches.peek();
            mySwitchAt = saved == null ? NO_SWITCH : saved;
        }
        else if (duration >= 0L)
        {
            mySwitchAt = Math.min(mySwitchAt, myAllocatedDuration + duration);
        }
    }

    @Override
    public long getDurationToNextTimeSwitch()
    {
        return mySwitchAt == NO_SWITCH ? TIME_SWITCH_RESET : mySwitchAt - myAllocatedDuration;
    }

    @Override
    public Object clone()
    {
        TimeBasedTask copy = (TimeBasedTask) super.clone();
        copy.mySavedSwitches = new ArrayDeque<Long>(mySavedSwitches);
        return copy;
    }
}
