/*
 * Abstract persisted configuration of a counter, extending Periodizable; subclasses state whether
 * it is individual or shared. It holds the settings that describe a counter: counter type, match
 * rules, unit, default value, dynamic period, modifier configurations and hard-limit notification
 * options. The copy constructor clones modifier configurations and match rules and points them at
 * the new owner. isSimilarTo compares settings while ignoring ids. handleUnknownField turns legacy
 * unitType and modifierUnitType strings into counter types and match rules.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.emc.hierarchies.limits.RatingCounterType;
import com.ericsson.em.emc.hierarchies.persistence.serialization.UnknownFieldAware;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@Entity
public abstract class CounterConfiguration
        extends Periodizable implements Serializable, UnknownFieldAware {

    protected String name;
    private String description;

    private String externalId;

    /**
     * An identifier used to differentiate different kinds of counters/limits.
     * Currently there are two counter types:
     * <br>
     * - INDIVIDUAL Counter
     * <br>
     * - SHARED Counters
     */
    public enum CounterConfigurationType {
        INDIVIDUAL,
        SHARED
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Type describing whether the counter configuration is dynamic.
     */
    public enum DynamicType {
        NOT_DYNAMIC,
        DAY,
        WEEK
    }

    public enum NoCounterType implements CounterType {
        NONE;

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Starts as NONE rather than null, so getUnitType and isRatingCounter can read it without a
     * null check.
     */
    private CounterType counterType = NoCounterType.NONE;

    private List<CounterMatchRule> matchRules = new LinkedList<>();
    /**
     * Kept as a raw string, where null means no unit; setUnit stores null for an empty Unit, and
     * getUnit rebuilds a Unit with Unit.fromString.
     */
    private String unit;
    private BigDecimal defaultValue = BigDecimal.ZERO;
    private DynamicType dynamicType = DynamicType.NOT_DYNAMIC;
    /**
     * Length of the period given by dynamicType; it defaults to 0.
     */
    private int dynamicLength;
    private List<ModifierConfiguration> modifierConfigurations = new LinkedList<>();
    private boolean hardLimitNotificationsEnabled;
    private String hardLimitNotificationOperationTypeName;
    private boolean personalizedLimitAllowed = false;

    public abstract CounterConfigurationType getCounterConfigurationType();

    public CounterConfiguration() {
    }

    public CounterConfiguration(final String name) {
        this.name = name;
    }

    /**
     * The new configuration owns fresh modifier clones and match-rule copies built with it as
     * parent, while counterType, defaultValue and the string fields are assigned by reference.
     */
    CounterConfiguration(final CounterConfiguration counterConfiguration) {
        super(counterConfiguration);
        name = counterConfiguration.name;
        counterType = counterConfiguration.counterType;
        externalId = counterConfiguration.externalId;
        dynamicType = counterConfiguration.dynamicType;
        dynamicLength = counterConfiguration.dynamicLength;
        // Clones are appended to this object's freshly initialised empty list, then re-parented so
        // they refer to the copy, not the source.
        for (final ModifierConfiguration modifierConfiguration : counterConfiguration.modifierConfigurations) {
            final ModifierConfiguration clone = modifierConfiguration.deepClone();
            clone.setCounterConfiguration(this);
            modifierConfigurations.add(clone);
        }
        counterConfiguration.matchRules.stream()
                .map(o -> new CounterMatchRule(o, this))
                .forEach(matchRules::add);
        hardLimitNotificationsEnabled = counterConfiguration.hardLimitNotificationsEnabled;
        hardLimitNotificationOperationTypeName = counterConfiguration.hardLimitNotificationOperationTypeName;
        description = counterConfiguration.description;
        unit = counterConfiguration.unit;
        defaultValue = counterConfiguration.defaultValue;
        personalizedLimitAllowed = counterConfiguration.personalizedLimitAllowed;
    }

    @Column(unique = true, nullable = false)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public CounterType getCounterType() {
        return counterType;
    }

    public void setCounterType(CounterType counterType) {
        this.counterType = counterType;
    }


    /**
     * Legacy representation of the match rules: their operation types, each suffixed with
     * the legacy name of the counter type (if any), separated by commas.
     */
    @Deprecated
    public String getUnitType() {
        // With operation types "a" and "b" and legacy name "X" the result is "a_X,b_X"; a null or
        // empty legacy name gives "a,b", and no match rules gives "".
        final String accountType = counterType.getLegacyName();
        return matchRules.stream()
                .map(cmr -> cmr.getOperationType() + (Strings.isNullOrEmpty(accountType) ? "" : ("_" + accountType)))
                .collect(Collectors.joining(","));
    }

    /**
     * Used to specify the length of a dynamic type period.
     */
    public int getDynamicLength() {
        return dynamicLength;
    }

    public void setDynamicLength(final int dynamicLength) {
        this.dynamicLength = dynamicLength;
    }

    public DynamicType getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(final DynamicType dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ModifierConfiguration> getModifierConfigurations() {
        return modifierConfigurations;
    }

    public void setModifierConfigurations(final List<ModifierConfiguration> modifierConfigurations) {
        this.modifierConfigurations = modifierConfigurations;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    /**
     * This method returns if Hard limit notifications related to this CounterConfiguration are enabled or not.
     *
     * @return A boolean indicating if notifications are enabled or not.
     */
    public boolean isHardLimitNotificationsEnabled() {
        return hardLimitNotificationsEnabled;
    }

    public void setHardLimitNotificationsEnabled(boolean hardLimitNotificationsEnabled) {
        this.hardLimitNotificationsEnabled = hardLimitNotificationsEnabled;
    }

    public String getHardLimitNotificationOperationTypeName() {
        return hardLimitNotificationOperationTypeName;
    }

    public void setHardLimitNotificationOperationTypeName(String hardLimitNotificationDestination) {
        this.hardLimitNotificationOperationTypeName = hardLimitNotificationDestination;
    }

    public boolean isPersonalizedLimitAllowed() {
        return personalizedLimitAllowed;
    }

    public void setPersonalizedLimitAllowed(boolean personalizedLimitAllowed) {
        this.personalizedLimitAllowed = personalizedLimitAllowed;
    }

    public boolean hasUnit() {
        return unit != null;
    }


    public Unit getUnit() {
        return Unit.fromString(unit);
    }

    public void setUnit(final Unit unit) {
        Preconditions.checkNotNull(unit);
        // A null unit is rejected, and an empty one is stored as null, so hasUnit then returns
        // false.
        this.unit = unit.isEmpty() ? null : unit.getValue();
    }

    public BigDecimal getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(final BigDecimal defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<CounterMatchRule> getMatchRules() {
        return matchRules;
    }

    public void setMatchRules(final List<CounterMatchRule> matchRules) {
        // Rejects a null list, keeping matchRules non-null for the stream code in getUnitType and
        // isSimilarTo.
        this.matchRules = Preconditions.checkNotNull(matchRules);
    }

    @Override
    public String toString() {
        return CounterConfiguration.class.getSimpleName() + "[id=" + mId + "]";
    }

    @Override
    public void validate() {
        super.validate();
    }

    /**
     * Compares the settings of both configurations, ignoring the IDs.
     */
    public boolean isSimilarTo(final CounterConfiguration other) {
        // The checks run in order: identity, null, rating counter, unit, match rules, then, except
        // for login counters, modifiers and finally period type.
        if (this == other)
            return true;

        if (other == null)
            return false;

        // Rating counters are never considered similar to another counter
        if (isRatingCounter())
            return false;

        // Both units go through Unit.fromString before being compared with equals.
        if (!getUnit().equals(other.getUnit()))
            return false;

        // The match is one-directional: each rule here needs an id-insensitive equal in other, but
        // extra rules in other do not cause a mismatch.
        for (final CounterMatchRule cmr : matchRules) {

            if (!other.matchRules.stream()
                    .filter(cmr::equalsToIgnoreId)
                    .findAny()
                    .isPresent())
                return false;
        }

        // Login counters are judged on unit and match rules alone; modifiers and period type are
        // not compared.
        if (isLoginCounter())
            return true;

        // Skipped entirely if either list is null; otherwise each modifier here needs a similar
        // one in other, again in one direction only.
        if ((modifierConfigurations != null) && (other.modifierConfigurations != null)) {
            for (final ModifierConfiguration md1 : modifierConfigurations) {

                if (!other.modifierConfigurations.stream()
                        .filter(md1::isSimilarTo)
                        .findAny()
                        .isPresent())
                    return false;
            }
        }

        // The final verdict rests on periodType equality alone.
        if (periodType == other.periodType) {
            return true;
        }

        return false;
    }

    /**
     * True only for exactly one match rule whose operation type is password_auth_failed or
     * pincode_auth_failed; two or more rules always give false.
     */
    private boolean isLoginCounter() {
        if (matchRules.size() == 1) {
            String transferType = matchRules.get(0).getOperationType();
            return ("password_auth_failed".equals(transferType) || "pincode_auth_failed".equals(transferType));
        }
        return false;
    }

    /**
     * Compares the unit value with the one received as parameter
     *
     * @param expectedUnit unit to compare
     * @return true if this CounterConfiguration is for the "unit" received
     */
    public boolean hasMatchingUnit(final Unit expectedUnit) {
        Preconditions.checkNotNull(expectedUnit);
        // The expected unit decides the match, by calling its match method with this
        // configuration's unit.
        return expectedUnit.match(getUnit());
    }

    @Override
    public void handleUnknownField(String fieldName, String fieldValue) {
        // Field names other than the two legacy ones fall through the switch and are ignored.
        switch (fieldName) {
            case "unitType":
                // Both the counter type and the whole match-rule list are replaced from the one
                // legacy string.
                counterType = LegacyLimitsConverter.extractCounterTypeFrom(fieldValue);
                matchRules = LegacyLimitsConverter.convertToCounterMatchRules(fieldValue);
                break;
            case "modifierUnitType":
                // This local list shadows the matchRules field; it is applied to every modifier
                // configuration, and only when conversion produced at least one rule.
                final List<ModifierMatchRule> matchRules = LegacyLimitsConverter.convertToModifierMatchRules(fieldValue);
                if (!matchRules.isEmpty()) {
                    getModifierConfigurations()
                            .forEach(mc -> mc.setMatchRules(matchRules));
                }
                break;
        }
    }

    /**
     * An empty list leaves the current rules untouched; a non-empty one replaces them through
     * setMatchRules.
     */
    void setMatchRulesIfNotUpgraded(List<CounterMatchRule> matchRules) {
        if (!matchRules.isEmpty()) {
            setMatchRules(matchRules);
        }
    }

    public boolean isRatingCounter() {
        // Compares by identity with the RATING_VALUE constant.
        return counterType == RatingCounterType.RATING_VALUE;
    }
}
