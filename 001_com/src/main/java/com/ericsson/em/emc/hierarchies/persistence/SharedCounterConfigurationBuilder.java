package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

/**
 * Builds a SharedCounterConfiguration fluently. The constructor hands a new default instance to
 * EntityBuilder, and each method wraps one setter in a lambda passed to set. The builder that set
 * returns is passed back so calls chain, e.g. new
 * SharedCounterConfigurationBuilder().name("x").dynamicLength(3).
 */
public class SharedCounterConfigurationBuilder
        extends EntityBuilder<SharedCounterConfigurationBuilder, SharedCounterConfiguration>
{
    public SharedCounterConfigurationBuilder()
    {
        super(new SharedCounterConfiguration());
    }

    public SharedCounterConfigurationBuilder counterType(CounterType counterType)
    {
        return set(() -> instance.setCounterType(counterType));
    }

    public SharedCounterConfigurationBuilder counterMatchRules(CounterMatchRule... counterMatchRules)
    {
        // The varargs are copied into a Guava ImmutableList, which throws NullPointerException on
        // any null element; calling with no arguments gives an empty list.
        return set(() -> instance.setMatchRules(ImmutableList.copyOf(counterMatchRules)));
    }

    public SharedCounterConfigurationBuilder modifiers(ModifierConfiguration... modifiers)
    {
        // As with match rules, an immutable copy is stored, so later changes to the passed array
        // do not reach the configuration.
        return set(() -> instance.setModifierConfigurations(ImmutableList.copyOf(modifiers)));
    }

    public SharedCounterConfigurationBuilder name(String name)
    {
        return set(() -> instance.setName(name));
    }

    public SharedCounterConfigurationBuilder description(String description)
    {
        return set(() -> instance.setDescription(description));
    }

    public SharedCounterConfigurationBuilder unit(Unit unit)
    {
        return set(() -> instance.setUnit(unit));
    }

    public SharedCounterConfigurationBuilder defaultValue(BigDecimal defaultValue)
    {
        return set(() -> instance.setDefaultValue(defaultValue));
    }

    public SharedCounterConfigurationBuilder externalId(String externalId)
    {
        return set(() -> instance.setExternalId(externalId));
    }

    public SharedCounterConfigurationBuilder dynamicType(CounterConfiguration.DynamicType dynamicType)
    {
        return set(() -> instance.setDynamicType(dynamicType));
    }

    public SharedCounterConfigurationBuilder dynamicLength(int dynamicLength)
    {
        return set(() -> instance.setDynamicLength(dynamicLength));
    }

    public SharedCounterConfigurationBuilder hardLimitNotificationsEnabled(boolean hardLimitNotificationsEnabled)
    {
        return set(() -> instance.setHardLimitNotificationsEnabled(hardLimitNotificationsEnabled));
    }

    public SharedCounterConfigurationBuilder hardLimitNotificationTransferTypeName(String hardLimitNotificationTransferTypeName)
    {
        // This builder method sets the hard-limit notification operation type name.
        return set(() -> instance.setHardLimitNotificationOperationTypeName(hardLimitNotificationTransferTypeName));
    }

}
