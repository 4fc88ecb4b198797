/*
 * Marks a CounterConfiguration as shared and adds deep copying plus a version number for caching.
 * copyFrom overwrites this object's settings from another configuration and clones each modifier.
 * deepClone and deepCloneWithoutId build a fresh object through the superclass copy constructor.
 * The version starts at 1 and only grows through increaseVersion.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.persistence.DeepCloneable;

import java.util.ArrayList;
import java.util.List;

/**
 * Separate class for Shared counter configuration from non shared counter configuration
 *
 */
public class SharedCounterConfiguration
        extends CounterConfiguration
        implements DeepCloneable<SharedCounterConfiguration>,
        Cacheable<SharedCounterConfiguration>
{

    /**
     * Excluded from JSON mapping. A copy made by the copy constructor starts again at 1, because
     * this field is not copied.
     */
    @JsonMapper.NotMapped
    private long version = 1;

    @SuppressWarnings("unused")
    public SharedCounterConfiguration()
    {
    }

    public SharedCounterConfiguration(final String name)
    {
        // Sets the inherited field directly; everything else keeps its defaults.
        this.name = name;
    }

    SharedCounterConfiguration(SharedCounterConfiguration sharedCounterConfiguration)
    {
        super(sharedCounterConfiguration);
    }

    public void copyFrom(final SharedCounterConfiguration aConfiguration)
    {
        setName(aConfiguration.getName());
        setCounterType(aConfiguration.getCounterType());
        setExternalId(aConfiguration.getExternalId());
        setDynamicType(aConfiguration.getDynamicType());
        setMatchRules(aConfiguration.getMatchRules());

        List<ModifierConfiguration> targetModifiers = new ArrayList<>();
        // Each modifier is deep-cloned, so the two configurations share no ModifierConfiguration
        // objects; all other values, including the match rule list, are passed to the setters as
        // they are.
        for (final ModifierConfiguration source : aConfiguration.getModifierConfigurations())
        {
            final ModifierConfiguration target = source.deepClone();
            targetModifiers.add(target);
        }

        setModifierConfigurations(targetModifiers);

        // set other parameters
        setDynamicLength(aConfiguration.getDynamicLength());
        setHardLimitNotificationsEnabled(aConfiguration.isHardLimitNotificationsEnabled());
        setHardLimitNotificationOperationTypeName(aConfiguration.getHardLimitNotificationOperationTypeName());
        setDescription(aConfiguration.getDescription());
        setUnit(aConfiguration.getUnit());
        setDefaultValue(aConfiguration.getDefaultValue());
        setBalanceReuseable(aConfiguration.isBalanceReuseable());
        setEndDateTime(aConfiguration.getEndDateTime());
        setDynamicType(aConfiguration.getDynamicType());
        setMatchRulesIfNotUpgraded(aConfiguration.getMatchRules());
        setEndDateTime(aConfiguration.getEndDateTime());
        setPeriodLength(aConfiguration.getPeriodLength());
        setPeriodType(aConfiguration.getPeriodType());
        setStartDayInMonth(aConfiguration.getStartDayInMonth());
        setPersonalizedLimitAllowed(aConfiguration.isPersonalizedLimitAllowed());
    }

    @Override
    public CounterConfigurationType getCounterConfigurationType()
    {
        return CounterConfigurationType.SHARED;
    }

    @Override
    public SharedCounterConfiguration deepClone()
    {
        return new SharedCounterConfiguration(this);
    }

    public SharedCounterConfiguration deepCloneWithoutId()
    {
        SharedCounterConfiguration clonedConfiguration = new SharedCounterConfiguration(this);
        // Clears the identifier on the clone only; the source keeps its id.
        clonedConfiguration.mId = null;
        return clonedConfiguration;
    }

    @Override
    public long getVersion()
    {
        return version;
    }

    @Override
    public void increaseVersion()
    {
        // A new object at version 1 reports 2 after one call.
        version++;
    }
}
