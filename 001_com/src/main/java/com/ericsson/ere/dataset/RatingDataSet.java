package com.ericsson.ere.dataset;

import com.ericsson.ere.math.RatingDecimal;

/**
 * A type of data set that is used by rating services to support the building of
 * rating services. The number of currently allocated time units is available
 * from this data set and a rating service can extend it if it may consume
 * money. The rating support also contains a factor that is not part of the
 * actual resulting cost but is intended to be multiplied by the services own
 * money pieces.
 * 
 * 
 */
public interface RatingDataSet extends DataSet {
	/**
	 * Gets the total allocated cost.
	 * 
	 * @return The total number of cost units allocated/held by this rating data
	 *         set.
	 */
	RatingDecimal getCost();

	/**
	 * Gets the current price factor that is used to apply when extending the
	 * cost.
	 * 
	 * @return The current price factor.
	 */
	RatingDecimal getCurrentPriceFactor();

	/**
	 * Sets the current price factor that is applicable.
	 * 
	 * @param factor
	 *            The factor to set.
	 */
	void setCurrentPriceFactor(RatingDecimal factor);

	/**
	 * Gets the amount of money that is left to spend as given via
	 * setMaxCost(&nbsp;).
	 * 
	 * @return amount of money left.
	 */
	RatingDecimal getMoneyLeft();

	/**
	 * Sets the amount of money that will be kept track of in this data set.
	 * 
	 * @param maxCost
	 *            The maximum cost.
	 */
	void setMaxCost(RatingDecimal maxCost);

	/**
	 * Allocate time with a given cost that will be added to the cost of the
	 * data set.
	 * 
	 * @param cost
	 *            Cost to allocate.
	 */
	void allocateCost(RatingDecimal cost);

	/**
	 * Set the duration remaining before time switch.
	 * 
	 * @param duration
	 *            the duration to the next time switch.
	 */
	void setDurationToNextTimeSwitch(long duration);

	/**
	 * Get the duration remaining before time switch.
	 * 
	 * @return the duration to the next time switch.
	 */
	long getDurationToNextTimeSwitch();

}
