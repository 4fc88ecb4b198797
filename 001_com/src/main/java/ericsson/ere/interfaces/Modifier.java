package ericsson.ere.interfaces;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

/**
 * The legacy modifier: a leaf of a rating tree that changes the cost or the time of a call.
 */
public interface Modifier extends XMLInitializable {

	/**
	 * theCost and theTime carry the result; the modifier changes them instead of returning a
	 * value.
	 */
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception;

	public void add(Modifier child) throws Exception;

	/**
	 * Unlike the legacy overload, adding a selection tree modifier declares no checked exception.
	 */
	public void add(com.ericsson.ere.selectiontree.interfaces.Modifier child);

	public void setTypename(String typename);

	public String getTypename();

	public boolean needsClassRepository();

	public void setClassRepository(ClassRepository repository);

	/** @param ratingPlan the name of the rating plan the modifier rates in */
	public void setRatingPlan(String ratingPlan);
}
