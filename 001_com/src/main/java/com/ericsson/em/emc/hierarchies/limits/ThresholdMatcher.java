/*
 * Decides whether a threshold configuration applies at a given time. The configuration must be
 * within the time. Unit and threshold type are then checked only when requested, and LimitMatcher
 * decides over the match rules; there is no name check.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

import org.joda.time.DateTime;

public final class ThresholdMatcher {

	private ThresholdMatcher() {
	}

	public static boolean isMatching(final ThresholdConfiguration configuration,
			final LimitMatchingParameters matchingParameters, final DateTime dateTime) {
		if (!configuration.within(dateTime)) return false;
		if (matchingParameters.shallMatchOnUnit() && !hasMatchingUnit(configuration, matchingParameters.getUnit()))
			return false;
		if (matchingParameters.shallMatchOnType() && !hasMatchingThresholdType(configuration, matchingParameters))
			return false;
		return (LimitMatcher.isMatching(configuration.getMatchRules(), matchingParameters));
	}

	private static boolean hasMatchingUnit(final ThresholdConfiguration configuration, final Unit unit) {
		return configuration.hasMatchingUnit(unit);
	}

	private static boolean hasMatchingThresholdType(final ThresholdConfiguration configuration,
			final LimitMatchingParameters matchingParameters) {
		// Compares getThresholdType directly with the requested type string via equals, whereas
		// CounterMatcher compares the counter type's name.
		return configuration.getThresholdType().equals(matchingParameters.getType());
	}
}
