package com.ericsson.ere.dataset.task;

import com.ericsson.ere.dataset.DataSet;

/**
 * What a data set asks of the tree it runs through: nodes repeat their children while the task is
 * modified and not done. A task also keeps the duration to the next time switch, which the
 * conditions tested give, per node: {@link #saveState()} when a node is entered,
 * {@link #restoreState()} when it is left.
 */
public abstract class TreeTask implements Cloneable
{
    /** Given to {@link #setDurationToNextTimeSwitch(long)} to forget the switches of the tests before. */
    public static final long TIME_SWITCH_RESET = -1L;

    /**
     * Transient, so Java serialisation of a task leaves the data set out.
     */
    private transient DataSet myDataSet;

    private boolean myModified = false;

    public void setDataSet(DataSet dataSet)
    {
        myDataSet = dataSet;
    }

    public DataSet getDataSet()
    {
        return myDataSet;
    }

    /** @return true when nothing is left to do */
    public abstract boolean isDone();

    public boolean isModified()
    {
        return myModified;
    }

    protected void setModified()
    {
        myModified = true;
    }

    public void resetModified()
    {
        myModified = false;
    }

    public abstract void saveState();

    public abstract void restoreState();

    /**
     * @param duration the duration after which a tested condition may change, or
     *        {@link #TIME_SWITCH_RESET}
     */
    public abstract void setDurationToNextTimeSwitch(long duration);

    /** @return the duration to the next time switch, or {@link #TIME_SWITCH_RESET} for none */
    public abstract long getDurationToNextTimeSwitch();

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies fields shallowly: the clone shares the data set and keeps the
            // modified flag.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot happen while the class is Cloneable. The AssertionError marks a broken
            // invariant instead of forcing callers to catch a checked exception.
            throw new AssertionError(e);
        }
    }
}
