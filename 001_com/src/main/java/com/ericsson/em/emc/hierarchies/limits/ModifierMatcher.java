/*
 * Decides a modifier configuration match solely by its match rules through LimitMatcher, with no
 * time window, unit or type check.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;

import org.joda.time.DateTime;

public final class ModifierMatcher {

	private ModifierMatcher() {
	}

	public static boolean isMatching(final ModifierConfiguration configuration,
			final LimitMatchingParameters matchingParameters, final DateTime dateTime) {
		return LimitMatcher.isMatching(configuration.getMatchRules(), matchingParameters);
	}
}
