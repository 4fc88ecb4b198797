package com.ericsson.em.emc.audittrail.comparator;

import com.ericsson.em.emc.m3externallog.json.comparator.Difference;

/**
 * A comparator compares two objects and extracts any changes
 * that are present. Will use an instance of the {@link ReflectionComparator}
 * in some cases to aid in the comparison. 
 *
 */
public interface Comparator {
	/**
	 * Returns true if this comparator can compare the two objects, false otherwise. 
	 * @param left An object
	 * @param right An object
	 * @return true if this comparator can compare the objects, false otherwise
	 */
	public boolean canCompare(Object left, Object right);
	
	/**
	 * Compares the two supplied objects and returns the difference between the two
	 * {@link Difference} object. 
	 * @param obj1 the first object to compare
	 * @param obj2 the second object to compare
	 * @param reflectionComparator the reflection comparator
	 * @return a populated difference object
	 */
	public Difference compare(Object obj1, Object obj2, ReflectionComparator reflectionComparator);
}
