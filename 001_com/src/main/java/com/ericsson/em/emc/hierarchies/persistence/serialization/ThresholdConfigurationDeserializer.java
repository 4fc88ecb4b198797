package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * De-serializes {@link ThresholdConfiguration thresholds}
 *
 */
public class ThresholdConfigurationDeserializer extends ReflectiveBuilderDeserializer<ThresholdConfiguration, ThresholdConfiguration.Builder> {

    /**
     * Creates an instance of {@link ThresholdConfigurationDeserializer}.
     */
    public ThresholdConfigurationDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link ThresholdConfiguration.Builder}.
     *
     * @return a newly instantiated {@link ThresholdConfiguration.Builder}.
     */
    @Override
    protected ThresholdConfiguration.Builder createBuilder() {
        // A new builder per call keeps the fields of one threshold out of the next.
        return ThresholdConfiguration.builder();
    }

    /**
     * Gets the {@link ThresholdConfiguration.Builder} class used when de-serializing {@link ThresholdConfiguration}.
     *
     * @return the {@link ThresholdConfiguration.Builder} class.
     */
    @Override
    protected Class<ThresholdConfiguration.Builder> builderClass() {
        // Keys that match no field of this class go to handleUnknownField.
        return ThresholdConfiguration.Builder.class;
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
    protected void handleUnknownField(final ThresholdConfiguration.Builder builder, final String fieldName, final JsonElement value) {
        // A JSON null becomes a Java null. Objects or arrays make getAsString throw.
        final String strValue = (value instanceof JsonNull) ? null : value.getAsString();
        // The builder receives every key that has no matching field, together with its string
        // value or null.
        builder.handleUnknownField(fieldName, strValue);
    }
}
