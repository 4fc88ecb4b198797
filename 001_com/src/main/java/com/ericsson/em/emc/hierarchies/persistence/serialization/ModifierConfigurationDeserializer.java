package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;

/**
 * De-serializes {@link ModifierConfiguration Modifiers}
 *
 */
public class ModifierConfigurationDeserializer extends ReflectiveBuilderDeserializer<ModifierConfiguration, ModifierConfiguration.Builder> {

    /**
     * Creates an instance of {@link ModifierConfigurationDeserializer}.
     */
    public ModifierConfigurationDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link ModifierConfiguration.Builder}.
     *
     * @return a newly instantiated {@link ModifierConfiguration.Builder}.
     */
    @Override
    protected ModifierConfiguration.Builder createBuilder() {
        // A new builder per call keeps the state of one modifier out of the next.
        return ModifierConfiguration.builder();
    }

    /**
     * Gets the {@link ModifierConfiguration.Builder} class used when de-serializing {@link ModifierConfiguration}.
     *
     * @return the {@link ModifierConfiguration.Builder} class.
     */
    @Override
    protected Class<ModifierConfiguration.Builder> builderClass() {
        // The base class reflects over this class, so a renamed builder field silently stops
        // matching its JSON key.
        return ModifierConfiguration.Builder.class;
    }
}
