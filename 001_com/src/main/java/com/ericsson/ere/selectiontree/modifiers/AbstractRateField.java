/*
 * Charges a continuous-time rating step: price, charging interval and an optional price interval
 * come from containers holding either a fixed value or a field of the data set. perform rates the
 * task's remaining duration rounded to whole charging intervals, cuts it back to whole affordable
 * intervals when money is limited, then allocates the time in milliseconds and the cost. For
 * tracing, setPreTracePointInfo records the cost, price factor and remaining duration before the
 * step, and setTracePointInfo records the cost after. describeTrace needs both sets of info to
 * rebuild the figures it prints.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.MillisecondAllocatableDataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.task.ContinuousMillisecondTimeTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.DefaultRateException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.FieldValueContainer;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Abstract superclass to all the rating plugin modifiers. Contains helper methods for performing continuous
 * time rating.
 *
 */
@Immutable
public abstract class AbstractRateField extends ImmutableModifier implements TraceableV2 {
    /** Constant value "1". */
    private static final RatingDecimal ONE = new RatingDecimal(1L, 1L);

    /** Constant value "1000". */
    private static final RatingDecimal THOUSAND = new RatingDecimal(1000.0);

    /** Constant value "60". */
    private static final RatingDecimal SECONDS_PER_MINUTE = new RatingDecimal(60.0);

    /** Trace value for cost before.*/
    private static final Object TRACE_PRE_COST = new Object();

    /** Trace value for charging duration.*/
    private static final Object TRACE_DURATION = new Object();

    /** Trace value for cost after.*/
    private static final Object TRACE_POST_COST = new Object();

    /** Trace value for price factor. */
    private static final Object TRACE_PRICE_FACTOR = new Object();
    
    /** Price for minute alternatively price per interval */
    private final FieldValueContainer myPrice;

    /** Charging interval */
    private final FieldValueContainer myChargingInterval;

    /** Price interval */
    private final FieldValueContainer myPriceInterval;

    /**
     * Constructor
     * @param ctx  Parse context
     * @param price  Price for minute alternatively price per interval
     * @param chargingInterval  Charging interval
     * @param priceInterval  Price interval
     */
    AbstractRateField(ParseContext ctx, FieldValueContainer price,
            FieldValueContainer chargingInterval, FieldValueContainer priceInterval) {
        // Only the price interval may be null, meaning the price is per minute; the price and
        // charging interval containers are dereferenced without null checks.
        super(ctx);
        myChargingInterval = chargingInterval;
        myPrice = price;
        myPriceInterval = priceInterval;
    }

    @Override
    public void perform(DataSet dataSet) {
        // Both lookups throw TreeExecutionException when the data set lacks millisecond support,
        // so nothing is allocated in that case.
        MillisecondAllocatableDataSet data = getRatingDataSet(dataSet);
        ContinuousMillisecondTimeTask task = getTimeBasedTask(dataSet);
        // The data set's current price factor scales the per-second price before any interval
        // arithmetic.
        RatingDecimal pricePerSec = getPricePerSecond(dataSet).multiply(data.getCurrentPriceFactor());

        // Both intervals are truncated to three decimals, and a result of zero or less throws
        // DefaultRateException.
        RatingDecimal chargingInterval = validateAndTruncateInterval((RatingDecimal) myChargingInterval.getValue(dataSet));
        RatingDecimal priceInterval = validateAndTruncateInterval(getMyPriceInterval(dataSet));

        // Example: price 0.6 per minute with no price interval gives 0.01 per second; with
        // interval 30 and 60000 ms remaining, this yields 2 intervals, so 60 seconds and a cost of
        // 0.6.
        RatingDecimal secToRate = calculateSecondsToRate(task.getRemainingDuration(), chargingInterval);

        // With a price interval P, the price is for P seconds, so dividing gives the per-second
        // price: price 5 with P 10 gives 0.5 per second.
        RatingDecimal adjustedPricePerSec = pricePerSec.divide(priceInterval);
        RatingDecimal cost = adjustedPricePerSec.multiply(secToRate);

        // Mode 1 truncates, as in validateAndTruncateInterval. Example: money left 0.25, 0.01 per
        // second and interval 30 give 25 seconds, which is 0.833 intervals and truncates to 0, so
        // 0 seconds and cost 0 are allocated.
        if (isOnlyPartialDeductPossible(data, cost)) {
            RatingDecimal numberOfIntervals = data.getMoneyLeft().divide(adjustedPricePerSec).divide(chargingInterval).round(0, 1);
            secToRate = numberOfIntervals.multiply(chargingInterval);
            cost = adjustedPricePerSec.multiply(secToRate);
        }

        // Seconds become milliseconds for the task; longValue drops any fraction of a millisecond.
        task.allocateTime(secToRate.multiply(THOUSAND).longValue());
        data.allocateCost(cost);
    }

    @Override
    public String describeTrace(TracePoint tp) {
        // Field values are read from the pre data set, so they match what perform saw.
        TraceDataSet traceDataSet = TraceDataSet.createPreDataSet(tp);

        // The price factor is taken from trace info rather than the data set, because perform may
        // have used a factor that changes afterwards.
        RatingDecimal currentPriceFactor = (RatingDecimal) tp.getInfo(TRACE_PRICE_FACTOR);
        RatingDecimal pricePerSec = getPricePerSecond(traceDataSet).multiply(currentPriceFactor);

        RatingDecimal chargingInterval = validateAndTruncateInterval((RatingDecimal) myChargingInterval.getValue(traceDataSet));
        RatingDecimal priceIntervalFactor = validateAndTruncateInterval(getMyPriceInterval(traceDataSet));
        Long durationInMilliSec = (Long)tp.getInfo(TRACE_DURATION);

        RatingDecimal preCost = (RatingDecimal)tp.getInfo(TRACE_PRE_COST);
        RatingDecimal postCost = (RatingDecimal)tp.getInfo(TRACE_POST_COST);
        // The cost of this step is the accumulated cost after it minus the cost before it.
        RatingDecimal cost = postCost.subtract(preCost);

        RatingDecimal adjustedPricePerSec = pricePerSec.divide(priceIntervalFactor);

        // Uses the same mode-0 rounding as calculateSecondsToRate, so this count matches the
        // requested duration.
        long numberOfIntervalsToRate = new RatingDecimal(durationInMilliSec.longValue(), 1000L).divide(chargingInterval).round(0, 0).longValue();
        long durationToRate = calculateSecondsToRate(durationInMilliSec, chargingInterval).multiply(THOUSAND).longValue();
        
        // The price is always shown per minute, even when a price interval is set.
        RatingDecimal adjustedPricePerMinute = adjustedPricePerSec.multiply(SECONDS_PER_MINUTE);
        
        RatingDecimal pricePerInterval = adjustedPricePerSec.multiply(chargingInterval);
        // Number of intervals actually paid for; a smaller count than requested means only a
        // partial deduct took place. A free step pays for every requested interval.
        long ratedIntervals = pricePerInterval.isZero() ? numberOfIntervalsToRate
                : cost.divide(pricePerInterval).longValue();

        String priceDisplayString = getFieldValueDisplayString(adjustedPricePerMinute, myPrice, traceDataSet);
        String chargingIntervalString = getFieldValueDisplayString(chargingInterval, myChargingInterval, traceDataSet);
        String pricePerIntervalString = printableRatingDecimal(pricePerInterval);
        String durationString = DateUtil.formatMilliseconds(durationToRate);
        String costString = printableRatingDecimal(cost);
        String accCostString = printableRatingDecimal(postCost);

        StringBuilder buf = new StringBuilder("Rate : Price=").append(priceDisplayString).append("/min (")
        .append(pricePerIntervalString).append("/interval) Interval=").append(chargingIntervalString).append(" sec");

        // The price factor is printed only when it differs from one.
        if (!currentPriceFactor.equals(ONE)) {
            String currentPriceFactorString = printableRatingDecimal(currentPriceFactor);
            buf.append(". Current Price Factor=").append(currentPriceFactorString);
        }

        // A price interval appears only when one was configured; otherwise ONE is used silently.
        if (myPriceInterval != null) {
            String priceIntervalDisplayString = getFieldValueDisplayString(priceIntervalFactor, myPriceInterval, traceDataSet);
            buf.append(". Price Interval=").append(priceIntervalDisplayString);
        }

        buf.append(".\n      Duration to rate: ").append(durationString).append(" (")
        .append(numberOfIntervalsToRate).append(" interval)");

        // A smaller paid count shows that perform cut the step back to what the money covered.
        if (ratedIntervals < numberOfIntervalsToRate) {
            buf.append(". Only money available for ").append(ratedIntervals).append(" interval(s)");
        }

        buf.append("\n      Rated Cost=").append(costString).append("  Accumulated cost=").append(accCostString);

        return buf.toString();
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Throws like perform if the data set or task lacks millisecond support; the remaining
        // duration recorded here is what perform rates.
        MillisecondAllocatableDataSet data = getRatingDataSet(tp.getPreDataSet());
        ContinuousMillisecondTimeTask task = getTimeBasedTask(tp.getPreDataSet());

        tp.addInfo(TRACE_PRE_COST, data.getCost());
        tp.addInfo(TRACE_PRICE_FACTOR, data.getCurrentPriceFactor());
        tp.addInfo(TRACE_DURATION, task.getRemainingDuration());

        // Each container stores its own pre data so describeTrace can resolve field values against
        // the pre data set.
        myChargingInterval.addAsPreDataInTracePoint(tp);

        if (myPriceInterval != null) {
            myPriceInterval.addAsPreDataInTracePoint(tp);
        }

        myPrice.addAsPreDataInTracePoint(tp);
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        MillisecondAllocatableDataSet data = getRatingDataSet(tp.getPostDataSet());
        // Only the post cost is needed after the step; everything else comes from the pre info.
        tp.addInfo(TRACE_POST_COST, data.getCost());
    }

    @Override
    public Set<String> getUsedFields() {
        // Returns the union of the fields the three containers read; the absent price interval
        // adds nothing.
        Set<String> usedFields = new HashSet<String>();

        usedFields.addAll(myPrice.getUsedFields());
        usedFields.addAll(myChargingInterval.getUsedFields());

        if (myPriceInterval != null) {
            usedFields.addAll(myPriceInterval.getUsedFields());
        }

        return usedFields;
    }

    /**
     * If none is set, one is returned.
     * @param dataSet  Data set.
     */
    private RatingDecimal getMyPriceInterval(DataSet dataSet) {
        RatingDecimal priceInterval;
        // No price interval means a divisor of one, so the price per second is left unscaled.
        if (myPriceInterval == null) {
            priceInterval = ONE;
        }
        else {
            priceInterval = (RatingDecimal) myPriceInterval.getValue(dataSet);
        }
        return priceInterval;
    }

    /**
     * Helper method for creating trace log string representation.
     */
    private String getFieldValueDisplayString(RatingDecimal value, FieldValueContainer container, DataSet dataSet) {
        StringBuilder displayString = new StringBuilder();

        String valueString = printableRatingDecimal(value);
        // A fixed value is shown alone; a field-backed value shows the field's display string
        // followed by the value in parentheses.
        if (container.containsValue()) {
            displayString.append(valueString);
        } else {
            String fieldDisplayString = container.getFieldDisplayString(dataSet);
            displayString.append(fieldDisplayString).append(" (").append(valueString).append(")");
        }

        return displayString.toString();
    }

    /**
     * If no price interval is set, the price is per minute and is converted to a price per second.
     */
    private RatingDecimal getPricePerSecond(DataSet dataSet) {
        RatingDecimal price = (RatingDecimal) myPrice.getValue(dataSet);

        // Without a price interval the price is per minute: 0.6 becomes 0.01 per second.
        if (myPriceInterval == null) {
            price = price.divide(SECONDS_PER_MINUTE);
        }
        return price;
    }

    /**
     * True if money is limited, the cost is positive and the money left is less than the cost.
     */
    private boolean isOnlyPartialDeductPossible(RatingDataSet data, RatingDecimal cost) {
        // A money-left value of minus one marks unlimited money, and a zero or negative cost never
        // triggers a partial deduct.
        boolean hasUnlimitedMoney = data.getMoneyLeft().isMinusOne();
        return !hasUnlimitedMoney && cost.isMoreThanZero() && data.getMoneyLeft().isLessThan(cost);
    }

    /**
     * Returns the data set as a millisecond allocatable data set, failing if it is not one.
     */
    private MillisecondAllocatableDataSet getRatingDataSet(DataSet dataSet) throws TreeExecutionException{
        if (!(dataSet instanceof MillisecondAllocatableDataSet)) {
            throw new TreeExecutionException("The passed data set does not have millisecond rating capabilities.");
        }

        return (MillisecondAllocatableDataSet)dataSet;
    }

    /** Returns the tree task of the data set, failing if it has no millisecond time support. */
    private ContinuousMillisecondTimeTask getTimeBasedTask(DataSet dataSet) throws TreeExecutionException{
        TreeTask treeTask = dataSet.getTreeTask();
        if (!(treeTask instanceof ContinuousMillisecondTimeTask)) {
            throw new TreeExecutionException("The tree task found in data set does not have millisecond time support.");
        }

        return (ContinuousMillisecondTimeTask)treeTask;
    }

    /** Truncates the interval to three decimals and validates that it is greater than zero. */
    private RatingDecimal validateAndTruncateInterval(RatingDecimal interval) {
        // Example: 0.0004 truncates to 0.000 and throws, while 30.0009 becomes 30.000.
        RatingDecimal truncatedInterval = interval.round(3, 1);
        if (truncatedInterval.isLessThanOrEqualToZero()) {
            throw new DefaultRateException("Interval value ("+interval+") to small.");
        }

        return truncatedInterval;
    }

    /** Duration in seconds rounded to a whole number of intervals. */
    private RatingDecimal calculateSecondsToRate(long durationInMillis, RatingDecimal interval) {
        // The milliseconds become exact decimal seconds, so 45000 gives 45.
        RatingDecimal durationInDecimalSec = new RatingDecimal(durationInMillis, 1000L);

        // Example: 45 seconds over interval 30 is 1.5 intervals, which mode 0 rounds to a whole
        // count before multiplying back by 30.
        RatingDecimal intervals = durationInDecimalSec.divide(interval).round(0, 0);
        return interval.multiply(intervals);
    }

    /** Nice triming of number for presentation. */
    private String printableRatingDecimal(RatingDecimal number) {
        // Rounds to five decimals with mode 6 for display only; the computed values are unchanged.
        return number.round(5, 6).toString();
    }

    /**
     * Create a container for a field value.
     */
    static FieldValueContainer createFieldValueContainer(ValueFieldCompositeObject value, ValueFieldCompositeObject index, ClassRepository repo) {
        FieldValueContainer container;
        // In Value mode the object holds a literal RatingDecimal; otherwise it names a field
        // resolved through the repository.
        if (value.getMode() == ValueFieldCompositeObject.Mode.Value) {
            container = new FieldValueContainer((RatingDecimal) value.getValueAsObject());
        } else {
            FieldDefinition field = repo.getFieldDefinitionByName(value.getFieldOrValueAsString());
            // The index element supplies the key that selects the field element, and the container
            // reads it as RATINGDECIMAL.
            FieldIndexKeyContainer keyIndex = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(index, repo, field);
            container = new FieldValueContainer(field, keyIndex, DataType.RATINGDECIMAL);
        }
        return container;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Combines the superclass hash with each container, using zero for null, consistent with
        // equals.
        int result = super.hashCodeImpl();
        result = prime
                * result
                + (myChargingInterval == null ? 0 : myChargingInterval.hashCode());
        result = prime * result + (myPrice == null ? 0 : myPrice.hashCode());
        result = prime
                * result
                + (myPriceInterval == null ? 0 : myPriceInterval.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass's own state must match before the rate fields are compared.
        if (obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        // Requires an exact class match, so two different subclasses are never equal even with the
        // same containers.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractRateField other = (AbstractRateField) obj;
        // Each container is compared null-safely, in the same order as in hashCode.
        if (myChargingInterval == null) {
            if (other.myChargingInterval != null) {
                return false;
            }
        } else if (!myChargingInterval.equals(other.myChargingInterval)) {
            return false;
        }
        if (myPrice == null) {
            if (other.myPrice != null) {
                return false;
            }
        } else if (!myPrice.equals(other.myPrice)) {
            return false;
        }
        if (myPriceInterval == null) {
            if (other.myPriceInterval != null) {
                return false;
            }
        } else if (!myPriceInterval.equals(other.myPriceInterval)) {
            return false;
        }
        return true;
    }
}
