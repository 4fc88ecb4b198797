package com.ericsson.em.emc.hierarchies.persistence.serialization;

/**
 * Marks an entity as being "unknown field aware", meaning that unrecognized
 * fields in a deserialized object will be passed to the object through
 * {@link #handleUnknownField(String, String)}.
 */
public interface UnknownFieldAware {

    /**
     * Called by the deserializer when unrecognized fields are encountered.
     */
    void handleUnknownField(String fieldName, String value);

}
