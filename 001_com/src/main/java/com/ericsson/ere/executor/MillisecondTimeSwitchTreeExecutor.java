package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.MillisecondDurationSupport;

/**
 * This TreeExecutor is used when the ERE simulation runs with millisecond time resolution. It is constructed using millisecond durations.
 * 
 */
public class MillisecondTimeSwitchTreeExecutor extends TimeSwitchTreeExecutor {

    /** Number of milliseconds per second. */
    private static final int MILLISECONDS_PER_SECOND = 1000;

    /**
     * Constructor. Constructs a new instance with default values.
     */
    public MillisecondTimeSwitchTreeExecutor() {
        // With no argument, the delegate chain ends directly at DefaultTreeExecutor.
        this(new DefaultTreeExecutor());
    }

    /**
     * Constructor. Construct a new instance with the given TreeExecutor set.
     * 
     * @param treeExecutor
     *            Delegee
     */
    public MillisecondTimeSwitchTreeExecutor(final TreeExecutor treeExecutor) {
        super(treeExecutor);
    }

    /**
     * Returns the time to next time switch after a positive test of the given condition. This method may be overriden by derived
     * classes if other values than the default values shall be used.
     * 
     * The default implementation uses MillisecondDurationSupport.getConditionSatisfiedDurationInMilliseconds if the given condition is a
     * MillisecondDurationSupport. Otherwise, the default implementation of TimeSwitchTreeExecutor is used and multiplied by 1000 unless
     * Long.MAX_VALUE is returned.
     * 
     * @param condition
     *            Condition to get satisfied duration for.
     * @param dataSet
     *            DataSet
     * @return the duration after which ERE shall reconsider the condition or Long.MAX_VALUE to switch time switch mechanism off.
     */
    @Override
    protected long getSatisfiedDurationForCondition(final Conditionality condition, final DataSet dataSet) {
        long satisfiedDurationInMilliseconds;
        if (condition instanceof MillisecondDurationSupport) {
            MillisecondDurationSupport durationSupport = (MillisecondDurationSupport) condition;
            // A duration that already comes in milliseconds is used as it is, without scaling.
            satisfiedDurationInMilliseconds = durationSupport.getConditionSatisfiedDurationInMilliseconds(dataSet);
        } else {
            long satisfiedDuration = super.getSatisfiedDurationForCondition(condition, dataSet);
            // Long.MAX_VALUE means switching off and must be passed on unchanged, because scaling
            // it would overflow.
            if (satisfiedDuration == Long.MAX_VALUE) {
                satisfiedDurationInMilliseconds = satisfiedDuration;
            } else {
                // The base duration is in seconds, so 5 becomes 5000. Very large values may still
                // overflow when multiplied.
                satisfiedDurationInMilliseconds = satisfiedDuration * MILLISECONDS_PER_SECOND;
            }
        }
        return satisfiedDurationInMilliseconds;
    }

    /**
     * Returns the time to next time switch after a negative test of the given condition. This method may be overriden by derived classes if
     * other values than the default values shall be used.
     * 
     * The default implementation uses MillisecondDurationSupport.getConditionUnsatisfiedDurationInMilliseconds if the given condition is a
     * MillisecondDurationSupport. Otherwise, the default implementation of TimeSwitchTreeExecutor is used and multiplied by 1000 unless
     * Long.MAX_VALUE is returned.
     * 
     * @param condition
     *            Condition to get unsatisfied duration for.
     * @param dataSet
     *            DataSet
     * @return the duration after which ERE shall reconsider the condition or Long.MAX_VALUE to switch time switch mechanism off.
     */
    @Override
    protected long getUnsatisfiedDurationForCondition(final Conditionality condition, final DataSet dataSet) {
        long satisfiedDurationInMilliseconds;
        if (condition instanceof MillisecondDurationSupport) {
            MillisecondDurationSupport durationSupport = (MillisecondDurationSupport) condition;
            satisfiedDurationInMilliseconds = durationSupport.getConditionUnsatisfiedDurationInMilliseconds(dataSet);
        } else {
            long satisfiedDuration = super.getUnsatisfiedDurationForCondition(condition, dataSet);
            // The same sentinel rule applies as for the satisfied duration, so a switched-off
            // duration stays switched off.
            if (satisfiedDuration == Long.MAX_VALUE) {
                satisfiedDurationInMilliseconds = satisfiedDuration;
            } else {
                satisfiedDurationInMilliseconds = satisfiedDuration * MILLISECONDS_PER_SECOND;
            }
        }
        return satisfiedDurationInMilliseconds;
    }
}
