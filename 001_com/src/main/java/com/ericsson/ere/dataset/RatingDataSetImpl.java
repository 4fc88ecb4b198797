package com.ericsson.ere.dataset;

import com.ericsson.ere.dataset.task.ActiveTimeTask;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.dataset.task.TimeBasedTask;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Service;

import java.text.SimpleDateFormat;

/**
 * Default implementation of {@link RatingDataSet}.
 * 
 */
public class RatingDataSetImpl extends DefaultDataSet implements RatingDataSet
{
    /**
     * Starts at zero and grows by every cost passed to allocateCost; it is never reset here, and
     * shallow cloning shares this reference.
     */
    RatingDecimal myTotalCost = new RatingDecimal(0L,1L);

    RatingDecimal myCurrentPriceFactor = new RatingDecimal(1L,1L);
    
    /**
     * Budget left for rating, initially 100. A value of minus one marks it as unlimited, so
     * allocateCost leaves it alone.
     */
    RatingDecimal myMoneyLeft = new RatingDecimal(100L,1L);

    /**
     * Default constructor. Creates an empty <code>DataSet</code>.
     */
    public RatingDataSetImpl()
    {        
    }
    
    /**
     * Instanciates a RatingSet that uses the multiplier information available
     * in the service provided.
     * 
     * @param service
     */
    public RatingDataSetImpl(Service service)
    {
        super(service);
    }

    /**
     * A copy constructor. Not supported; always throws.
     * 
     * @deprecated Use the {@link #clone()} method instead.
     * @param original
     *            A source of data to copy.
     */
    @Deprecated
    public RatingDataSetImpl(final RatingDataSetImpl original)
    {
        // Always throws, so clone() is the only way to copy an instance.
        throw new UnsupportedOperationException("Cloning via copy constructor not supported.");
    }

    /**
     * Clones a DataSet by using the superclass clone.
     * 
     * @return the new created data set.
     * @throws CloneNotSupportedException 
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy: the copy shares the RatingDecimal references and the task with the
        // original, and the fields are reassigned rather than mutated.
        return (RatingDataSetImpl) super.clone();
    }

    /**
     * @see com.ericsson.ere.dataset.RatingDataSet#allocateCost(com.ericsson.ere.math.RatingDecimal)
     * 
     */
    @Override
	public void allocateCost(final RatingDecimal cost)
    {
        // The total always grows, even once the budget is used up. Whether to stop rating is left
        // to the caller.
        myTotalCost = myTotalCost.add(cost);
        // Minus one means no limit. Subtracting from it would turn "unlimited" into a real
        // negative budget.
        if (!myMoneyLeft.isMinusOne())
        {
            myMoneyLeft = myMoneyLeft.subtract(cost);            
        }
    }

    /**
     * @return the total cost up to now
     */
    @Override
	public RatingDecimal getCost()
    {
        return myTotalCost;
    }

    /**
     * @return the discount current discount factor
     */
    @Override
	public RatingDecimal getCurrentPriceFactor()
    {
        return myCurrentPriceFactor;
    }

    /**
     * set the current discount factor
     *
     * @param discount
     */
    @Override
	public void setCurrentPriceFactor(final RatingDecimal discount)
    {
        myCurrentPriceFactor = discount;
    }
        
    /**
     * Get the money left (max cost)
     * 
     * @return the current max cost
     */
    @Override
	public RatingDecimal getMoneyLeft()
    {
        return myMoneyLeft;
    }
    
    /**
     * Set the max allowed cost. The rating will stop if this cost is reached
     * @param cost the max cost
     */
    @Override
	public void setMaxCost(final RatingDecimal cost)
    {
        // Replaces the remaining budget outright and does not take into account cost already
        // allocated. Passing minus one removes the limit.
        myMoneyLeft = cost;
    }

    /**
     * Set remaining duration to next time switch.
     * @param nextSwitch the remaining duration
     */
    @Override
	public void setDurationToNextTimeSwitch(final long nextSwitch)
    {
    	// Delegates to the current task with no null check, so a task must be set first.
    	myTask.setDurationToNextTimeSwitch(nextSwitch);
    }
    
    /**
     * @return remaining duration to next time switch
     */
    @Override
	public long getDurationToNextTimeSwitch()
    {
    	return myTask.getDurationToNextTimeSwitch();
    }
    
    /**
     * Display current information about the data set (max cost, current cost, and duration of current service)
     * 
     */
    @Override
	public String toString()
    {
        final StringBuffer buf = new StringBuffer(super.toString());
        buf.append("\nMax cost: " + this.myMoneyLeft.toDotString(6,4));
        // Continuous tasks print their duration through describeInSeconds. Active tasks print the
        // raw value, so a subclass override of describeInSeconds changes only the first case.
        if (this.myTask != null && this.myTask instanceof ContinuousTimeTask)
        {
            buf.append("\nMax duration: ").append(describeInSeconds(((ContinuousTimeTask) this.myTask).getRemainingDuration()));
        }
        else if (this.myTask != null && this.myTask instanceof ActiveTimeTask)
        {
            buf.append("\nMax duration: " + ((ActiveTimeTask) myTask).getRemainingDuration());
        }
        buf.append("\nCurrent cost: " + this.myTotalCost.toDotString(6,4));
        buf.append("\n");
        
        return buf.toString();
    }

    /**
     * Returns the raw count unchanged. Subclasses may override it to convert their own time unit
     * into seconds.
     */
    protected String describeInSeconds(final long amountOfTimeUnits)
    {
        return String.valueOf(amountOfTimeUnits);
    }

    protected String describeTimeUnits(final long amountOfTimeUnits)
    {
        // Formats the count as seconds via DateUtil, e.g. for display next to the raw number.
        return DateUtil.formatSeconds(amountOfTimeUnits);
    }
   
    /**
     * Prints a summary of the differences between the context at some point and
     * the one at a later point. Note that the general usage is that this method
     * is called from a <strong>later</strong> point to see the accumulated
     * reward since an earlier point.
     * 
     * @param newSet the data set to compare to.
     * @return A description of the differences.
     */
    @Override
    public String diffDataSet(DataSet newSet)
    {
        StringBuffer buf = new StringBuffer(super.diffDataSet(newSet));
        buf.append("\n");

        // Assumes the compared set is also a RatingDataSet; anything else throws
        // ClassCastException.
        RatingDataSet rdNewSet = (RatingDataSet) newSet;
        
        // Print end cost
        
        buf.append("Total cost    : ").append(rdNewSet.getCost().toDotString(4,4)).append("\n");

        // Total duration comes from this (earlier) set's tree task, not from the newer one.
        if (this.getTreeTask() instanceof TimeBasedTask)
        {
            final long totalDuration = ((TimeBasedTask) this.getTreeTask()).getTotalDuration();
            buf.append("Total duration: ").append(describeTimeUnits(totalDuration)).append(" (").append(describeInSeconds(totalDuration)).append(" sec) \n");
        }
        SimpleDateFormat sdfYear = new SimpleDateFormat(DateUtil.DATETIME_TEXT_FORMAT[0]);
        
        // The time-based details are printed only when the newer set has a time-based tree task.
        if (rdNewSet.getTreeTask() != null && rdNewSet.getTreeTask() instanceof TimeBasedTask)
        {
            final TimeBasedTask task = (TimeBasedTask) rdNewSet.getTreeTask();            
            buf.append("\n");
            // Equal times are printed once rather than as an identical start/end pair.
            if (this.getCurrentTime().equals(rdNewSet.getCurrentTime()))
            {
                buf.append("Time: " + sdfYear.format(this.getCurrentTime().getTime())+"\n");
            }
            else
            {
                buf.append("Start time : " + sdfYear.format(this.getCurrentTime().getTime()) + "\n");
                buf.append("End time   : " + sdfYear.format(rdNewSet.getCurrentTime().getTime()) + "\n");
            }

            if (this.getTreeTask() instanceof TimeBasedTask)
            {
                // Duration allocated between the two points, e.g. 90 in the newer task minus 30 in
                // this one gives 60.
                final long allocatedDuration = task.getAllocatedDuration() - ((TimeBasedTask) this.getTreeTask()).getAllocatedDuration();
                buf.append("Allocated duration: ").append(describeTimeUnits(allocatedDuration)).append(" (").append(describeInSeconds(allocatedDuration)).append(" sec)\n");
            }
            buf.append("Total allocated duration: ").append(describeTimeUnits(task.getAllocatedDuration())).append(" (").append(describeInSeconds(task.getAllocatedDuration())).append(" sec)\n");
            // Minus one is a marker for no upcoming time switch and is never formatted as a
            // duration.
            buf.append("Duration to next time switch: " +
            // A value of -1 means there is no time switch
                    (task.getDurationToNextTimeSwitch() == -1L ? "No timeswitch" : ("" + DateUtil.formatSeconds(task.getDurationToNextTimeSwitch()) + " (" + task.getDurationToNextTimeSwitch() + " sec) ")) + "\n");
        }

        return buf.toString();
    }


}
