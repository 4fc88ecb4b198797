/*
 * Builds an IndividualCounterConfiguration step by step. The constructor starts from a new, empty
 * entity. Each method hands the inherited set a lambda that calls one setter on that instance, and
 * returns the builder so calls can be chained.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

/**
 * Builder for {@link IndividualCounterConfiguration}
 */
public class IndividualCounterConfigurationBuilder
    extends EntityBuilder<IndividualCounterConfigurationBuilder, IndividualCounterConfiguration> {

    public IndividualCounterConfigurationBuilder() {
        super(new IndividualCounterConfiguration());
    }

    public IndividualCounterConfigurationBuilder counterType(final CounterType counterType) {
        return set(() -> instance.setCounterType(counterType));
    }

    /**
     * The varargs are copied into an ImmutableList, so later changes to the passed array do not
     * reach the entity; a null element makes copyOf throw NullPointerException.
     */
    public IndividualCounterConfigurationBuilder counterMatchRules(final CounterMatchRule... counterMatchRules) {
        return set(() -> instance.setMatchRules(ImmutableList.copyOf(counterMatchRules)));
    }

    /**
     * The modifier configurations are copied the same way as the match rules, with the same
     * NullPointerException on a null element.
     */
    public IndividualCounterConfigurationBuilder modifiers(final ModifierConfiguration... modifiers) {
        return set(() -> instance.setModifierConfigurations(ImmutableList.copyOf(modifiers)));
    }

    public IndividualCounterConfigurationBuilder name(final String name) {
        return set(() -> instance.setName(name));
    }

    public IndividualCounterConfigurationBuilder description(final String description) {
        return set(() -> instance.setDescription(description));
    }

    public IndividualCounterConfigurationBuilder identifier(final String identifier) {
        return set(() -> instance.setIdentifier(identifier));
    }

    public IndividualCounterConfigurationBuilder unit(final Unit unit) {
        return set(() -> instance.setUnit(unit));
    }

    public IndividualCounterConfigurationBuilder defaultValue(final BigDecimal defaultValue) {
        return set(() -> instance.setDefaultValue(defaultValue));
    }

    public IndividualCounterConfigurationBuilder externalId(final String externalId) {
        return set(() -> instance.setExternalId(externalId));
    }

    public IndividualCounterConfigurationBuilder dynamicType(final CounterConfiguration.DynamicType dynamicType) {
        return set(() -> instance.setDynamicType(dynamicType));
    }

    /**
     * The value is passed straight to setDynamicLength; the builder enforces no range.
     */
    public IndividualCounterConfigurationBuilder dynamicLength(final int dynamicLength) {
        return set(() -> instance.setDynamicLength(dynamicLength));
    }

    public IndividualCounterConfigurationBuilder hardLimitNotificationsEnabled(final boolean hardLimitNotificationsEnabled) {
        return set(() -> instance.setHardLimitNotificationsEnabled(hardLimitNotificationsEnabled));
    }

    /**
     * Stored through setHardLimitNotificationOperationTypeName, so the builder and the entity use
     * different names for this field.
     */
    public IndividualCounterConfigurationBuilder hardLimitNotificationTransferTypeName(
            final String hardLimitNotificationTransferTypeName) {
        return set(() -> instance.setHardLimitNotificationOperationTypeName(hardLimitNotificationTransferTypeName));
    }

    /**
     * Stored through setPersonalizedLimitAllowed, whose name differs from this builder method's.
     */
    public IndividualCounterConfigurationBuilder allowPersonalLimit(final boolean allowPersonalLimit) {
        return set(() -> instance.setPersonalizedLimitAllowed(allowPersonalLimit));
    }
}
