package ericsson.ere.interfaces;

import ericsson.ere.RatingData;

/**
 * Adds enter and leave callbacks around evaluation; the remaining rules come from Condition.
 */
public interface ConditionV3 extends Condition {
	/**
	 * <p>
	 * Called during evaluation when the condition is entered.
	 * </p>
	 * @param rd the {@link RatingData} used for the rating logic evaluation
	 */
	public void enter(RatingData rd);
	
	/**
	 * <p>
	 * Determines if {@link #leave(RatingData)} should execute.
	 * </p>
	 * @param rd the {@link RatingData} used for the rating logic evaluation
	 */
	public boolean isReadyToLeave(RatingData rd);

	/**
	 * Called only when isReadyToLeave has returned true.
	 */
	public void leave(RatingData rd);
}
