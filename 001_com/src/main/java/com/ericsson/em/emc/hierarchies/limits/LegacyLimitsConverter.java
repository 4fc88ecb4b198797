/*
 * Turns legacy comma-separated transfer type strings into modifier, counter or threshold match
 * rules, one rule per entry. Each rule gets the trimmed transfer type and the property CONVERTED
 * set to true. A null or empty string yields an empty list. Only the counter conversion sorts its
 * entries; the other two keep input order.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.CounterMatchRule;
import com.ericsson.em.emc.hierarchies.persistence.CounterMatchRuleBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ModifierMatchRule;
import com.ericsson.em.emc.hierarchies.persistence.ModifierMatchRuleBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdMatchRule;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdMatchRuleBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class LegacyLimitsConverter {

	public static final String CONVERTED_PROPERTY = "CONVERTED";

	private LegacyLimitsConverter() {
	}

	public static List<ModifierMatchRule> convertToModifierMatchRules(final String modifierUnitType) {
		final List<ModifierMatchRule> matchRules = Lists.newLinkedList();
		if (Strings.isNullOrEmpty(modifierUnitType)) return matchRules;

		// String.split drops trailing empty pieces but keeps inner ones, so A,B, gives two rules,
		// while A,,B gives three, the middle one with an empty transfer type.
		for (final String transferType : modifierUnitType.split(",")) {
			matchRules.add(new ModifierMatchRuleBuilder()
					.transferType(transferType.trim())
					.property(CONVERTED_PROPERTY, Boolean.TRUE.toString())
					.get());
		}
		return matchRules;
	}

	public static List<CounterMatchRule> convertToCounterMatchRules(final String unitType) {
		final List<CounterMatchRule> matchRules = Lists.newLinkedList();
		if (Strings.isNullOrEmpty(unitType)) return matchRules;

		// Entries are trimmed before sorting, so the input " B, A" yields rules for A then B,
		// whereas the modifier and threshold conversions keep B then A.
		final List<String> transferTypes = Arrays.stream(unitType.split(","))
				.map(String::trim)
				.sorted()
				.collect(Collectors.toList());

		for (final String transferType : transferTypes) {
			matchRules.add(new CounterMatchRuleBuilder()
					.transferType(transferType)
					.property(CONVERTED_PROPERTY, Boolean.TRUE.toString())
					.get());
		}
		return matchRules;
	}

	public static List<ThresholdMatchRule> convertToThresholdMatchRules(final String modifierUnitType) {
		final List<ThresholdMatchRule> matchRules = Lists.newLinkedList();
		if (Strings.isNullOrEmpty(modifierUnitType)) return matchRules;

		for (final String transferType : modifierUnitType.split(",")) {
			matchRules.add(new ThresholdMatchRuleBuilder()
					.transferType(transferType.trim())
					.property(CONVERTED_PROPERTY, Boolean.TRUE.toString())
					.get());
		}
		return matchRules;
	}

	/**
	 * Returns NoCounterType.NONE for every input string.
	 */
	public static CounterType extractCounterTypeFrom(final String unitType) {
		return CounterConfiguration.NoCounterType.NONE;
	}
}
