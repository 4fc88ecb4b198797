package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

/**
 * De-serializes {@link ProfileService ProfileServices}
 *
 */
public class ProfileServiceDeserializer extends ReflectiveBuilderDeserializer<ProfileService, ProfileService.Builder> {

    /**
     * Creates an instance of {@link ProfileServiceDeserializer}.
     */
    public ProfileServiceDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link ProfileService.Builder}.
     *
     * @return a newly instantiated {@link ProfileService.Builder}.
     */
    @Override
    protected ProfileService.Builder createBuilder() {
        // A new builder per call keeps the fields of one service out of the next.
        return ProfileService.builder();
    }

    /**
     * Gets the {@link ProfileService.Builder} class used when de-serializing {@link ProfileService}.
     *
     * @return the {@link ProfileService.Builder} class.
     */
    @Override
    protected Class<ProfileService.Builder> builderClass() {
        // The base class matches JSON keys to the fields of this class by reflection.
        return ProfileService.Builder.class;
    }
}
