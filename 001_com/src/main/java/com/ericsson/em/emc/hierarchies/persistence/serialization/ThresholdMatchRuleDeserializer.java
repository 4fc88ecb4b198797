package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.ThresholdMatchRule;

/**
 * De-serializes {@link ThresholdMatchRule ThresholdMatchRules}
 *
 */
public class ThresholdMatchRuleDeserializer extends ReflectiveBuilderDeserializer<ThresholdMatchRule, ThresholdMatchRule.Builder> {

    /**
     * Creates an instance of {@link ThresholdMatchRuleDeserializer}.
     */
    public ThresholdMatchRuleDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link ThresholdMatchRule.Builder}.
     *
     * @return a newly instantiated {@link ThresholdMatchRule.Builder}.
     */
    @Override
    protected ThresholdMatchRule.Builder createBuilder() {
        return ThresholdMatchRule.builder();
    }

    /**
     * Gets the {@link ThresholdMatchRule.Builder} class used when de-serializing {@link ThresholdMatchRule}.
     *
     * @return the {@link ThresholdMatchRule.Builder} class.
     */
    @Override
    protected Class<ThresholdMatchRule.Builder> builderClass() {
        return ThresholdMatchRule.Builder.class;
    }
}
