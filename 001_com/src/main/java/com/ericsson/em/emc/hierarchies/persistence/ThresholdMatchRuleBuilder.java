/*
 * Provides a fluent builder for ThresholdMatchRule. Each method applies one setter to the instance
 * through set and returns the builder for chaining.
 */
package com.ericsson.em.emc.hierarchies.persistence;

public class ThresholdMatchRuleBuilder extends EntityBuilder<ThresholdMatchRuleBuilder, ThresholdMatchRule> {

    public ThresholdMatchRuleBuilder() {
        // Starts from an empty rule created with the public no-arg constructor.
        super(new ThresholdMatchRule());
    }

    public ThresholdMatchRuleBuilder transferType(final String transferType) {
        // The transfer type is stored as the rule's operation type.
        return set(() -> instance.setOperationType(transferType));
    }

    public ThresholdMatchRuleBuilder thresholdConfiguration(final ThresholdConfiguration thresholdConfiguration) {
        // setThresholdConfiguration rejects a null owner.
        return set(() -> instance.setThresholdConfiguration(thresholdConfiguration));
    }

    public ThresholdMatchRuleBuilder exclusion(final boolean exclusion) {
        return set(() -> instance.setExclusion(exclusion));
    }

    public ThresholdMatchRuleBuilder property(final String propertyName, final String propertyValue) {
        return set(() -> instance.setProperty(propertyName, propertyValue));
    }
}
