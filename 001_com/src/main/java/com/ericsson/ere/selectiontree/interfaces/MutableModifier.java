package com.ericsson.ere.selectiontree.interfaces;

import ericsson.ere.defs.ClassRepository;

/**
 * Interface for creating empty modifiers, with the ability to add children
 * 
 */
public interface MutableModifier {

	/**
	 * @param modifier
	 *            the child Modifier to add
	 */
	public void add(Modifier modifier);

	/**
	 * @param typename
	 *            the type name of this Modifier
	 */
	public void setTypename(String typename);

	/**
     * @return indicates whether this Mutable Modifier needs a classRepository.
	 */
	public boolean needsClassRepository();

	/**
	 * Sets the class repository on this MutableModifier
	 * 
	 * @param repository
	 *            the ClassRepository to use
	 */
	public void setClassRepository(ClassRepository repository);

    /**
     * Sets the rating plan name that this modifier works against.
     */
    public void setRatingPlan(String ratingplan);
}
