/*
 * Decides whether a counter configuration applies to a request at a given time by running filters
 * before the rule engine. The configuration must first be within the time. Unit, counter type name
 * and configuration name are then compared only when the parameters ask for them. Finally,
 * LimitMatcher evaluates the configuration's match rules, and any failed filter returns false at
 * once.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;

import org.joda.time.DateTime;

public final class CounterMatcher {

	private CounterMatcher() {
	}

	public static boolean isMatching(final CounterConfiguration configuration,
			final LimitMatchingParameters matchingParameters, final DateTime dateTime) {
		if (!configuration.within(dateTime)) return false;
		if (matchingParameters.shallMatchOnUnit() && !hasMatchingUnit(configuration, matchingParameters.getUnit()))
			return false;
		if (matchingParameters.shallMatchOnType() && !hasMatchingCounterType(configuration, matchingParameters))
			return false;
		if (matchingParameters.shallMatchOnName() && !hasMatchingConfigurationName(configuration, matchingParameters))
			return false;
		return LimitMatcher.isMatching(configuration.getMatchRules(), matchingParameters);
	}

	private static boolean hasMatchingUnit(final CounterConfiguration configuration, final Unit unit) {
		return configuration.hasMatchingUnit(unit);
	}

	private static boolean hasMatchingCounterType(final CounterConfiguration configuration,
			final LimitMatchingParameters matchingParameters) {
		// Compares the name of the configuration's counter type, such as RATING_VALUE, exactly and
		// case-sensitively with the requested type.
		return configuration.getCounterType().getName().equals(matchingParameters.getType());
	}

	private static boolean hasMatchingConfigurationName(final CounterConfiguration configuration,
			final LimitMatchingParameters matchingParameters) {
		return configuration.getName().equals(matchingParameters.getName());
	}
}
