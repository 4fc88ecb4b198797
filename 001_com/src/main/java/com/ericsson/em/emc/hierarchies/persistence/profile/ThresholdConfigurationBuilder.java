/*
 * Builds ThresholdConfiguration instances through a fluent API. Each method passes a call to one
 * of the entity's package-private setters into set from EntityBuilder and returns this builder for
 * chaining. Building from an existing configuration starts from its deepClone. That clone carries
 * no ProfileService, so the profile mutability check in the setters does not apply to it.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.persistence.EntityBuilder;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

public class ThresholdConfigurationBuilder extends EntityBuilder<ThresholdConfigurationBuilder, ThresholdConfiguration> {

    public ThresholdConfigurationBuilder() {
        super(new ThresholdConfiguration());
    }

    /**
     * This works on a copy, so changes made through the builder do not reach the passed
     * configuration. The copy's match rules are already re-bound to the copy.
     */
    public ThresholdConfigurationBuilder(final ThresholdConfiguration thresholdConfiguration) {
        super(thresholdConfiguration.deepClone());
    }

    public ThresholdConfigurationBuilder name(final String name) {
        return set(() -> instance.setName(name));
    }

    public ThresholdConfigurationBuilder description(final String description) {
        return set(() -> instance.setDescription(description));
    }

    public ThresholdConfigurationBuilder threshold(final BigDecimal threshold) {
        return set(() -> instance.setThreshold(threshold));
    }

    public ThresholdConfigurationBuilder thresholdType(final String thresholdType) {
        return set(() -> instance.setThresholdType(thresholdType));
    }

    public ThresholdConfigurationBuilder className(final String className) {
        return set(() -> instance.setClassName(className));
    }

    public ThresholdConfigurationBuilder data(final String data) {
        return set(() -> instance.setData(data));
    }

    public ThresholdConfigurationBuilder hardLimitNotificationsEnabled(final boolean hardLimitNotificationsEnabled) {
        return set(() -> instance.setHardLimitNotificationsEnabled(hardLimitNotificationsEnabled));
    }

    public ThresholdConfigurationBuilder hardLimitNotificationOperationTypeName(final String hardLimitNotificationOperationTypeName) {
        return set(() -> instance.setHardLimitNotificationOperationTypeName(hardLimitNotificationOperationTypeName));
    }

    /**
     * setUnit rejects a null unit and stores an empty unit as no unit.
     */
    public ThresholdConfigurationBuilder unit(final Unit unit) {
        return set(() -> instance.setUnit(unit));
    }

    /**
     * The given rules are copied into an unmodifiable list bound to the builder's instance, so the
     * caller's list is not kept.
     */
    public ThresholdConfigurationBuilder matchRules(final List<ThresholdMatchRule> thresholdMatchRules) {
        return set(() -> instance.setMatchRules(thresholdMatchRules));
    }

    public ThresholdConfigurationBuilder startDateTime(final DateTime startDateTime) {
        return set(() -> instance.setStartDateTimeInternal(startDateTime));
    }

    public ThresholdConfigurationBuilder endDateTime(final DateTime endDateTime) {
        return set(() -> instance.setEndDateTimeInternal(endDateTime));
    }
}
