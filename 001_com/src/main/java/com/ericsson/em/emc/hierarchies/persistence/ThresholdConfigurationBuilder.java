/*
 * Fluent builder for ThresholdConfiguration. The constructor hands a fresh, empty configuration to
 * the inherited EntityBuilder, and each method passes one setter call to the inherited set and
 * returns the builder so calls can be chained.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

public class ThresholdConfigurationBuilder
        extends EntityBuilder<ThresholdConfigurationBuilder, ThresholdConfiguration> {

    public ThresholdConfigurationBuilder() {
        super(new ThresholdConfiguration());
    }

    public ThresholdConfigurationBuilder name(String name) {
        return set(() -> instance.setName(name));
    }

    public ThresholdConfigurationBuilder description(String description) {
        return set(() -> instance.setDescription(description));
    }

    public ThresholdConfigurationBuilder threshold(BigDecimal threshold) {
        return set(() -> instance.setThreshold(threshold));
    }

    public ThresholdConfigurationBuilder thresholdType(String thresholdType) {
        return set(() -> instance.setThresholdType(thresholdType));
    }

    public ThresholdConfigurationBuilder className(String className) {
        return set(() -> instance.setClassName(className));
    }

    public ThresholdConfigurationBuilder data(String data) {
        return set(() -> instance.setData(data));
    }

    public ThresholdConfigurationBuilder hardLimitNotificationsEnabled(boolean hardLimitNotificationsEnabled) {
        return set(() -> instance.setHardLimitNotificationsEnabled(hardLimitNotificationsEnabled));
    }

    public ThresholdConfigurationBuilder hardLimitNotificationOperationTypeName(String hardLimitNotificationOperationTypeName) {
        return set(() -> instance.setHardLimitNotificationOperationTypeName(hardLimitNotificationOperationTypeName));
    }

    /**
     * setUnit rejects null, so a null unit fails when this setter runs; an empty unit leaves the
     * configuration without a unit.
     */
    public ThresholdConfigurationBuilder unit(Unit unit) {
        return set(() -> instance.setUnit(unit));
    }

    /**
     * Copies the rules into a Guava ImmutableList, which rejects null elements. The built
     * configuration's rule list then cannot be changed in place, though setMatchRules can replace
     * it and deepClone gives a mutable LinkedList.
     */
    public ThresholdConfigurationBuilder thresholdMatchRules(ThresholdMatchRule... thresholdMatchRules) {
        return set(() -> instance.setMatchRules(ImmutableList.copyOf(thresholdMatchRules)));
    }
}
