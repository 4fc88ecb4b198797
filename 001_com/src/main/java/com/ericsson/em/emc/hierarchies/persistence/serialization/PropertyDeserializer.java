package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.Property;

/**
 * De-serializes {@link Property Properties}
 *
 */
public class PropertyDeserializer extends ReflectiveBuilderDeserializer<Property, Property.Builder> {

    /**
     * Creates an instance of {@link PropertyDeserializer}.
     */
    public PropertyDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link Property.Builder}.
     *
     * @return a newly instantiated {@link Property.Builder}.
     */
    @Override
    protected Property.Builder createBuilder() {
        // A new builder per call keeps the fields of one property out of the next.
        return Property.builder();
    }

    /**
     * Gets the {@link Property.Builder} class used when de-serializing {@link Property}.
     *
     * @return the {@link Property.Builder} class.
     */
    @Override
    protected Class<Property.Builder> builderClass() {
        // JSON keys must equal the field names of this class to be set reflectively.
        return Property.Builder.class;
    }
}
