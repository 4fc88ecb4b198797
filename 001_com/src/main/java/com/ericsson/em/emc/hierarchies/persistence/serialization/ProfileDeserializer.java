package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

/**
 * De-serializes {@link Profile}
 *
 */
public class ProfileDeserializer extends ReflectiveBuilderDeserializer<Profile, Profile.Builder> {

    /**
     * Creates an instance of {@link ProfileDeserializer}.
     */
    public ProfileDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link Profile.Builder}.
     *
     * @return a newly instantiated {@link Profile.Builder}.
     */
    @Override
    protected Profile.Builder createBuilder() {
        // A new builder per call keeps the fields of one profile out of the next.
        return Profile.builder();
    }

    /**
     * Gets the {@link Profile.Builder} class used when de-serializing {@link Profile}.
     *
     * @return the {@link Profile.Builder} class.
     */
    @Override
    protected Class<Profile.Builder> builderClass() {
        // The field names of this class are matched against keys after the mapFieldName
        // translation.
        return Profile.Builder.class;
    }

    /**
     * Map JSON keys to entity builder field names.
     *
     * @param jsonKey
     *            the JSON key.
     * @return the mapped entity name.
     */
    @Override
    protected String mapFieldName(final String jsonKey) {

        // Map JSON 'version' to entity builder 'profileVersion'
        if ("version".equals(jsonKey)) {
            // The JSON uses 'version' while the builder field is 'profileVersion', so without this
            // the value would be treated as unknown.
            return "profileVersion";
        }
        // All other keys pass through unchanged and must match builder field names exactly.
        return jsonKey;
    }
}
