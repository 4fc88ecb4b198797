/*
 * Single counter type whose name is its constant, RATING_VALUE.
 */
package com.ericsson.em.emc.hierarchies.limits;

public enum RatingCounterType implements CounterType {

	RATING_VALUE;

	@Override
	public String getName() {
		return name();
	}
}
