package ericsson.ere.interfaces;

import java.util.Set;

/**
 * Reports which CDR fields an object reads, so records can be prepared ahead of rating.
 */
public interface UsedFieldLister {

	/**
	 * Returns the set of CDR fields that is needed by this object (used for pre-processing the CDRs)
	 */
	public abstract Set<String> getUsedFields();

}
