/*
 * Rates the remaining duration of a time-based task. The configured per-minute price becomes a
 * per-second price, and the duration is rounded up to whole charging intervals. The cost, scaled
 * by the data set's current price factor, is allocated together with the rated seconds, and when
 * the money left cannot cover it only the whole intervals it can pay for are rated. For tracing,
 * setPreTracePointInfo records cost and remaining duration before perform, setTracePointInfo
 * records cost after it, and describeTrace reports the difference.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.task.TimeBasedTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.DateUtil;

@Immutable
@ConfigurationClass (RateConfiguration.class)
public class Rate extends ImmutableModifier implements TraceableV2 {
    /**
     * Keys to information from rate
     */
    private static final Object PRE_COST = new Object();

    // Plain object keys, compared by identity, so they cannot collide with keys other code stores
    // in the same trace point.
    private static final Object POST_COST = new Object();

    private static final Object PRE_DURATION = new Object();

    /**
     * Defines the cost for each second for this rate.
     */
    protected RatingDecimal myPricePerSecond;

    /**
     * Defines the charging interval in seconds
     */
    private final int myChargingInterval;

    /**
     * Defines the unit for how to split up the cost per second.
     */
    protected int myPriceInterval;

    /**
     * Create a Rate.
     *
     * @param ctx
     *            parsecontext
     */
    Rate(ParseContext ctx) {
        super(ctx);
        RateConfiguration conf = RateConfiguration.create(ctx);
        // A price of 1.20 per minute gives 0.02 per second.
        myPricePerSecond = conf.getPricePerMinute().divide(new RatingDecimal(60.0));
        myChargingInterval = conf.getChargingInterval();
        // The price interval is fixed at 1 by this constructor, so describeTrace leaves it out.
        myPriceInterval = 1;
    }

    /**
     * Create a Rate.
     *
     * @param ctx
     *            - the parse context
     * @param children
     *            - the child tree structure nodes
     * @return rate
     */
    public static Rate create(ParseContext ctx, TariffStructureNode[] children) {
        return new Rate(ctx);
    }

    @Override
    public void perform(DataSet theData) {
        // Only rating data sets carry price factor, money left and cost, so any other data set is
        // rejected with TreeExecutionException.
        if (!(theData instanceof RatingDataSet)) {
            throw new TreeExecutionException("The passed data set does not have rating capabilities.");
        }

        RatingDataSet data = (RatingDataSet) theData;

        RatingDecimal pricePerSecond = myPricePerSecond.multiply(data.getCurrentPriceFactor());

        TreeTask treeTask = data.getTreeTask();
        if (!(treeTask instanceof TimeBasedTask)) {
            throw new TreeExecutionException("Could not find a task for time");
        }
        TimeBasedTask task = (TimeBasedTask) treeTask;

        // Rounds up, so with a 30 second interval a remaining 65 seconds is rated as 90.
        long seconds = calculateSecondsToRate(task.getRemainingDuration());

        RatingDecimal cost = pricePerSecond.multiply(new RatingDecimal(seconds, myPriceInterval));

        // A money left of minus one skips the cap, as does a zero or negative cost; otherwise the
        // cap applies only when the money left is below the full cost.
        if (!data.getMoneyLeft().isMinusOne() && cost.isMoreThanZero() && data.getMoneyLeft().isLessThan(cost)) {
            /*
             * The money left does not cover the full cost; rate only the
             * time that the money left can pay for.
             */
            cost = data.getMoneyLeft().multiply(new RatingDecimal(myPriceInterval, 1L)).divide(pricePerSecond);
            seconds = (long) cost.longValue();

            /*
             * Make sure we can only rate for whole charging intervals
             */
            seconds = (seconds / myChargingInterval) * myChargingInterval;

            cost = pricePerSecond.multiply(new RatingDecimal(seconds, myPriceInterval));
        }
        // Cost and time are both allocated from the same seconds value, so the task's remaining
        // duration and the data set's cost stay in step.
        data.allocateCost(cost);
        task.allocateTime(seconds);
    }

    /**
     * Calculate number of seconds to rate.
     *
     * @param remainingDuration
     *            remaining duration to rate
     * @return number of seconds to rate
     */
    private long calculateSecondsToRate(long remainingDuration) {
        // Whole intervals plus one more for any remainder: 65 seconds with interval 30 gives 60,
        // remainder 5, so 90.
        long seconds = (remainingDuration / myChargingInterval) * myChargingInterval;
        long mantissa = remainingDuration % myChargingInterval;
        if (mantissa > 0) {
            seconds += myChargingInterval;
        }
        return seconds;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Combines the superclass hash with the same three fields that equals compares, so equal
        // rates hash alike.
        int result = super.hashCodeImpl();
        result = prime * result + myChargingInterval;
        result = prime * result + myPriceInterval;
        result = prime * result + ((myPricePerSecond == null) ? 0 : myPricePerSecond.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a Rate even with identical
        // fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Rate other = (Rate) obj;
        if (myChargingInterval != other.myChargingInterval) {
            return false;
        }
        if (myPriceInterval != other.myPriceInterval) {
            return false;
        }
        if (myPricePerSecond == null) {
            if (other.myPricePerSecond != null) {
                return false;
            }
        } else if (!myPricePerSecond.equals(other.myPricePerSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public String describeTrace(TracePoint tp) {
        StringBuilder buf = new StringBuilder();

        Long duration = (Long) tp.getInfo(PRE_DURATION);
        // No pre-duration is recorded when the task was not time-based, so it counts as zero
        // seconds here.
        long remainingDuration = (duration != null) ? duration : 0;
        long numberOfRatedIntervals = calculateSecondsToRate(remainingDuration) / myChargingInterval;

        RatingDecimal preCost = (RatingDecimal) tp.getInfo(PRE_COST);
        RatingDecimal postCost = (RatingDecimal) tp.getInfo(POST_COST);
        // Cost of this step alone: the accumulated cost after minus the cost before.
        RatingDecimal cost = postCost.subtract(preCost);

        buf.append("Rate : Price=").append(getPricePerMinuteString()).append("/min (")
                .append(getPricePerIntervalString()).append("/interval)").append(" Interval=")
                .append(myChargingInterval).append(" sec");
        if (myPriceInterval != 1) {
            buf.append(". Price Interval=").append(myPriceInterval);
        }
        buf.append(".\n");
        buf.append("      Duration to rate: ").append(DateUtil.formatSeconds(remainingDuration)).append(" (")
                .append(numberOfRatedIntervals).append(" interval)\n");
        buf.append("      Rated Cost=").append(cost.round(5, 6)).append("  Accumulated cost=")
                .append(postCost.round(5, 6));

        return buf.toString();
    }

    private String getPricePerMinuteString() {
        return myPricePerSecond.multiply(new RatingDecimal(60L, 1L)).round(5, 6).toString();

    }

    private String getPricePerIntervalString() {
        // Per-second price times the charging interval, for example 0.02 times 30 gives 0.60 per
        // interval.
        return myPricePerSecond.multiply(new RatingDecimal(myChargingInterval)).round(5, 6)
                .toString();

    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        RatingDataSet preDataset = (RatingDataSet) tp.getPreDataSet();
        tp.addInfo(PRE_COST, preDataset.getCost());
        TreeTask treeTask = preDataset.getTreeTask();
        if (treeTask instanceof TimeBasedTask) {
            TimeBasedTask contTimeTask = (TimeBasedTask) treeTask;
            tp.addInfo(PRE_DURATION, contTimeTask.getRemainingDuration());
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        RatingDataSet postDataset = (RatingDataSet) tp.getPostDataSet();
        tp.addInfo(POST_COST, postDataset.getCost());
    }

}
