package com.ericsson.ere.dataset.task;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A task to rate a duration (in the units its modifiers allocate: seconds, or milliseconds). The
 * modifiers allocate time ({@link #allocateTime(long)}) until all is allocated. The duration that
 * may be rated at once ends at the next time switch: where a condition tested in the current node,
 * in a node around it or in a node before it in the same pass may change (a false condition of a
 * node before makes the nodes after it the choice only until it holds). A node that allocated time
 * runs again, so its conditions are tested again for the time that follows.
 */
public abstract class TimeBasedTask extends TreeTask
{
    /**
     * Neutral for min(): any real switch wins over it, so it stands for none.
     */
    private static final long NO_SWITCH = Long.MAX_VALUE;

    private final long myTotalDuration;

    /**
     * Switches are kept as totals of this counter, not as durations, so they stay valid as time is
     * allocated. 30 allocated with a switch in 20 is stored as 50.
     */
    private long myAllocatedDuration = 0L;

    /** The switch (as allocated duration) the current node had when entered. */
    private long myInherited = NO_SWITCH;

    /** The switch of the current node: the inherited one and its own conditions'. */
    private long myOwn = NO_SWITCH;

    /** The switches the current node's children left in this pass. */
    private long myChildren = NO_SWITCH;

    /** The switches, allocated duration and modified flag of each node around the current one as it was entered. */
    private Deque<long[]> mySavedSwitches = new ArrayDeque<long[]>();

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

    private long switchAt()
    {
        return Math.min(myOwn, myChildren);
    }

    /** @return the duration left to rate up to the next time switch */
    public long getRemainingDuration()
    {
        long left = myTotalDuration - myAllocatedDuration;
        // Total 100, 30 allocated, switch at 50 gives min(70, 20) = 20. A switch already passed
        // gives 0, never a negative.
        return switchAt() == NO_SWITCH ? left : Math.max(0L, Math.min(left, switchAt() - myAllocatedDuration));
    }

    /** Takes the duration as rated. */
    public void allocateTime(long duration)
    {
        // A zero allocation leaves the flag alone, so a node that rated nothing does not run
        // again.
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

    /** A new pass through the current node's children: what they left in the pass before counts no more. */
    @Override
    public void resetModified()
    {
        super.resetModified();
        myChildren = NO_SWITCH;
    }

    /** A node is entered: it inherits the switch that holds where it stands. */
    @Override
    public void saveState()
    {
        // Five values in this order; restoreState reads them back by the same index.
        mySavedSwitches.push(new long[] { myInherited, myOwn, myChildren, myAllocatedDuration, isModified() ? 1L : 0L });
        // The child starts limited by the nearest switch known here: the node's own, or one an
        // earlier child left.
        myInherited = switchAt();
        myOwn = myInherited;
        myChildren = NO_SWITCH;
    }

    /**
     * A node is left: its switch limits the nodes after it in the node around, and the node around
     * sees it modified when time was allocated inside it (its last pass may have allocated none).
     */
    @Override
    public void restoreState()
    {
        long left = switchAt();
        // A restore with nothing saved falls back to no switches. Its saved total equals the
        // current one, so it sets no flag by itself.
        long[] saved = mySavedSwitches.isEmpty() ? new long[] { NO_SWITCH, NO_SWITCH, NO_SWITCH, myAllocatedDuration, 0L }
            : mySavedSwitches.pop();
        myInherited = saved[0];
        myOwn = saved[1];
        // The child's switch is merged in, so the children after it stop there too.
        myChildren = Math.min(saved[2], left);
        if (saved[4] == 1L || saved[3] != myAllocatedDuration)
            setModified();
    }

    /** A reset goes back to the switch the node inherited; otherwise the nearest switch counts. */
    @Override
    public void setDurationToNextTimeSwitch(long duration)
    {
        if (duration == TIME_SWITCH_RESET)
        {
            myOwn = myInherited;
            myChildren = NO_SWITCH;
        }
        else if (duration >= 0L)
        {
            // A switch later than the one held is ignored. Negative durations other than the reset
            // change nothing.
            myOwn = Math.min(myOwn, myAllocatedDuration + duration);
        }
    }

    @Override
    public long getDurationToNextTimeSwitch()
    {
        // Turns the stored total back into a duration from now: switch at 50 with 30 allocated
        // gives 20.
        return switchAt() == NO_SWITCH ? TIME_SWITCH_RESET : switchAt() - myAllocatedDuration;
    }

    @Override
    public Object clone()
    {
        TimeBasedTask copy = (TimeBasedTask) super.clone();
        // The stack is copied array by array, so saves and restores on the clone leave this task's
        // stack as it is.
        copy.mySavedSwitches = new ArrayDeque<long[]>();
        for (long[] saved : mySavedSwitches)
            copy.mySavedSwitches.addLast(saved.clone());
        return copy;
    }
}
