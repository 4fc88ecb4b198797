package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.ModifierMatchRule;

/**
 * De-serializes {@link ModifierMatchRule ModifierMatchRules}
 *
 */
public class ModifierMatchRuleDeserializer extends ReflectiveBuilderDeserializer<ModifierMatchRule, ModifierMatchRule.Builder> {

    /**
     * Creates an instance of {@link ModifierMatchRuleDeserializer}.
     */
    public ModifierMatchRuleDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link ModifierMatchRule.Builder}.
     *
     * @return a newly instantiated {@link ModifierMatchRule.Builder}.
     */
    @Override
    protected ModifierMatchRule.Builder createBuilder() {
        // A new builder per call keeps the fields of one match rule out of the next.
        return ModifierMatchRule.builder();
    }

    /**
     * Gets the {@link ModifierMatchRule.Builder} class used when de-serializing {@link ModifierMatchRule}.
     *
     * @return the {@link ModifierMatchRule.Builder} class.
     */
    @Override
    protected Class<ModifierMatchRule.Builder> builderClass() {
        // The base class matches JSON keys to the fields of this class by reflection, so field
        // names act as the wire format.
        return ModifierMatchRule.Builder.class;
    }
}
