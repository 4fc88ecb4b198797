/*
 * Evaluates match rules against matching parameters, checking exclusions first. Any matching
 * exclusion rejects the request. Otherwise the request matches when there are no positive rules or
 * when at least one positive rule matches. The static entry point creates a stateless instance per
 * call only to bind the rule type T.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.persistence.MatchRule;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class LimitMatcher<T extends MatchRule<T>> {

	static <T extends MatchRule<T>> boolean isMatching(final List<T> matchRules, final LimitMatchingParameters matchingParameters) {
		return new LimitMatcher<T>().isMatchingInternal(matchRules, matchingParameters);
	}

	private boolean isMatchingInternal(final List<T> matchRules, final LimitMatchingParameters matchingParameters) {
		final List<T> negativeRules = filterNegativeRulesFrom(matchRules);
		final List<T> positiveRules = filterPositiveRulesFrom(matchRules);

		for (final T rule : negativeRules) {
			if (isMatchingRule(matchingParameters, rule)) return false;
		}

		// An empty rule list therefore matches everything. Example: with rules that exclude
		// operation A and include *, operation A is rejected, while operation B passes through the
		// wildcard.
		if (positiveRules.isEmpty()) return true;

		for (final T rule : positiveRules) {
			if (isMatchingRule(matchingParameters, rule)) return true;
		}

		return false;
	}

	private boolean isMatchingRule(final LimitMatchingParameters matchingParameters, final T matchRule) {
		// A rule matches only if every applicable check succeeds and at least one check applied;
		// operation type compares case-insensitively or accepts a rule value of *, and a predicate
		// whose property the rule lacks is skipped.
		boolean isMatchingAnyParameter = false;

		if (matchingParameters.shallMatchOnOperationType()) {
			if (!hasMatchingOperationType(matchRule, matchingParameters.getOperationType())) return false;

			isMatchingAnyParameter = true;
		}

		for (final Map.Entry<String, Predicate<String>> matcher : matchingParameters.getPropertyToMatchPredicates().entrySet()) {
			final Optional<String> matchRuleProperty = matchRule.getProperty(matcher.getKey());
			if (matchRuleProperty.isPresent()) {
				final Predicate<String> matchingPredicate = matcher.getValue();
				if (matchingPredicate.test(matchRuleProperty.get()))
					isMatchingAnyParameter = true;
				else
					return false;
			}
		}

		return isMatchingAnyParameter;
	}

	private boolean hasMatchingOperationType(final T rule, final String operationType) {
		return operationType.equalsIgnoreCase(rule.getOperationType()) || rule.getOperationType().equals("*");
	}

	private List<T> filterPositiveRulesFrom(final List<T> matchingRules) {
		return matchingRules.stream()
				.filter(mr -> !mr.isExclusion())
				.collect(Collectors.toList());
	}

	private List<T> filterNegativeRulesFrom(final List<T> matchRules) {
		return matchRules.stream()
				.filter(MatchRule::isExclusion)
				.collect(Collectors.toList());
	}
}
