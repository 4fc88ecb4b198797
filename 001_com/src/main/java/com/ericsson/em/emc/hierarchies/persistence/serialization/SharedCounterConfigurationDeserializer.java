package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * De-serializes {@link SharedCounterConfiguration shared counters}
 *
 */
public class SharedCounterConfigurationDeserializer
        extends ReflectiveBuilderDeserializer<SharedCounterConfiguration, SharedCounterConfiguration.Builder> {

    /**
     * Creates an instance of {@link SharedCounterConfigurationDeserializer}.
     */
    public SharedCounterConfigurationDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link SharedCounterConfiguration.Builder}.
     *
     * @return a newly instantiated {@link SharedCounterConfiguration.Builder}.
     */
    @Override
    protected SharedCounterConfiguration.Builder createBuilder() {
        // A new builder per call keeps the fields of one shared counter out of the next.
        return SharedCounterConfiguration.builder();
    }

    /**
     * Gets the {@link SharedCounterConfiguration.Builder} class used when de-serializing {@link SharedCounterConfiguration}.
     *
     * @return the {@link SharedCounterConfiguration.Builder} class.
     */
    @Override
    protected Class<SharedCounterConfiguration.Builder> builderClass() {
        // Keys that match no field of this class go to handleUnknownField.
        return SharedCounterConfiguration.Builder.class;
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
    protected void handleUnknownField(final SharedCounterConfiguration.Builder builder, final String fieldName, final JsonElement value) {
        // A JSON null becomes a Java null. Non-primitive values such as objects or arrays make
        // getAsString throw.
        final String strValue = (value instanceof JsonNull) ? null : value.getAsString();
        // Unmatched keys are forwarded to the builder so they are kept rather than dropped.
        builder.handleUnknownField(fieldName, strValue);
    }
}
