package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * De-serializes {@link IndividualCounterConfiguration counters}
 *
 */
public class IndividualCounterConfigurationDeserializer extends ReflectiveBuilderDeserializer<IndividualCounterConfiguration, IndividualCounterConfiguration.Builder> {

    /**
     * Creates an instance of {@link IndividualCounterConfigurationDeserializer}.
     */
    public IndividualCounterConfigurationDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link IndividualCounterConfiguration.Builder}.
     *
     * @return a newly instantiated {@link IndividualCounterConfiguration.Builder}.
     */
    @Override
    protected IndividualCounterConfiguration.Builder createBuilder() {
        // Each de-serialization needs its own builder, since a builder reused across calls would
        // mix fields from different counters.
        return IndividualCounterConfiguration.builder();
    }

    /**
     * Gets the {@link IndividualCounterConfiguration.Builder} class used when de-serializing {@link IndividualCounterConfiguration}.
     *
     * @return the {@link IndividualCounterConfiguration.Builder} class.
     */
    @Override
    protected Class<IndividualCounterConfiguration.Builder> builderClass() {
        // This class is the reflective target, so JSON keys must match its field names or they
        // reach handleUnknownField.
        return IndividualCounterConfiguration.Builder.class;
    }

    /**
     * Handle any unknown fields encountered during de-serialization.
     *
     * @param builder
     *            the entity builder instance.
     * @param fieldName
     *            the name of the unknown field.
     * @param value
     *            the field value.
     */
    @Override
    protected void handleUnknownField(final IndividualCounterConfiguration.Builder builder, final String fieldName, final JsonElement value) {
        // A JSON null becomes a Java null rather than failing in getAsString. Objects and arrays
        // are not strings, so getAsString throws on them.
        final String strValue = (value instanceof JsonNull) ? null : value.getAsString();
        // The builder decides what to keep for keys that have no matching field, so extra
        // attributes survive de-serialization.
        builder.handleUnknownField(fieldName, strValue);
    }
}
