/*
 * Holds the optional criteria tested by CounterMatcher, ThresholdMatcher and LimitMatcher: name,
 * type, operation type, unit and per-property predicates. An unset criterion becomes an empty
 * Optional, and shallMatchOn* reports whether it was set. The plain getters call Optional.get, so
 * they throw NoSuchElementException unless the matching shallMatchOn* check is true first.
 * Instances come from a subclass of the abstract Builder.
 */
package com.ericsson.em.emc.hierarchies.limits;

import com.ericsson.em.emc.hierarchies.Unit;
import com.google.common.base.CaseFormat;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public final class LimitMatchingParameters {

	private final Optional<String> name;
	private final Optional<String> type;
	private final Optional<String> operationType;
	private final Optional<Unit> unit;
	private final Map<String, Predicate<String>> propertyToMatchPredicates;

	/**
	 * Self-typed builder: T is the concrete subclass, so chained calls return that subclass; the
	 * unchecked cast holds only if the subclass names itself as T.
	 */
	public static abstract class Builder<T extends Builder<T>> {
		String name;
		String type;
		String operationType;
		Unit unit;
		Map<String, Predicate<String>> propertyToMatchPredicates = Maps.newHashMap();
		private final T self;

		public Builder() {
			@SuppressWarnings("unchecked")
			final T t = (T) this;
			self = t;
		}

		@SuppressWarnings("unchecked")
		public T matchOnType(final String type) {
			this.type = type;
			return self;
		}

		@SuppressWarnings("unchecked")
		public T matchOnTransferType(final String operationType) {
			this.operationType = operationType;
			return self;
		}

		@SuppressWarnings("unchecked")
		public T matchOnUnit(final Unit unit) {
			this.unit = unit;
			return self;
		}

		@SuppressWarnings("unchecked")
		public T matchOnName(final String name) {
			this.name = name;
			return self;
		}

		@SuppressWarnings("unchecked")
		protected T matchOnProperty(final String key, final String value) {
			// Accepts a rule value of * in any case or one exactly equal to value; for web, it
			// accepts * and web but not WEB.
			return matchOnProperty(key, matchRuleValue -> "*".equalsIgnoreCase(matchRuleValue) || matchRuleValue.equals(value));
		}

		@SuppressWarnings("unchecked")
		protected T matchOnProperty(final String key, final Predicate<String> matcher) {
			// A second matcher for the same key replaces the first.
			propertyToMatchPredicates.put(key, matcher);
			return self;
		}

		public LimitMatchingParameters get() {
			// The builder's map is passed without copying, so properties added to this builder
			// later also appear in parameters already built from it.
			return new LimitMatchingParameters(name, type, operationType, unit, propertyToMatchPredicates);
		}
	}

	protected LimitMatchingParameters(final String name, final String type, final String operationType, final Unit unit,
			final Map<String, Predicate<String>> matchers) {
		this.name = Optional.ofNullable(name);
		this.type = Optional.ofNullable(type);
		this.operationType = Optional.ofNullable(operationType);
		this.unit = Optional.ofNullable(unit);
		propertyToMatchPredicates = matchers;
	}

	public boolean shallMatchOnType() {
		return type.isPresent();
	}

	public boolean shallMatchOnOperationType() {
		return operationType.isPresent();
	}

	public boolean shallMatchOnUnit() {
		return unit.isPresent();
	}

	public boolean shallMatchOnName() {
		return name.isPresent();
	}

	public String getType() {
		return type.get();
	}

	public String getOperationType() {
		return operationType.get();
	}

	public Unit getUnit() {
		return unit.get();
	}

	public String getName() {
		return name.get();
	}

	Map<String, Predicate<String>> getPropertyToMatchPredicates() {
		return propertyToMatchPredicates;
	}

	@Override
	public String toString() {
		final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this).add("name", name).add("type", type).add("operationType", operationType)
				.add("unit", unit);
		for (final Map.Entry<String, Predicate<String>> entry : propertyToMatchPredicates.entrySet()) {
			// Property keys are shown in lowerCamel form; for example, TRANSFER_TYPE becomes
			// transferType.
			tsh.add(CaseFormat.UPPER_UNDERSCORE.converterTo(CaseFormat.LOWER_CAMEL).convert(entry.getKey()), entry.getValue());
		}

		return tsh.toString();
	}
}
