/*
 * Log entry built only through Builder: newBuilder gives an empty builder, its setters chain, and
 * build copies every value into the entity. All fields but the id are final, so they cannot change
 * after construction. Any value not set stays null, and build checks nothing, so an event without
 * a timestamp or type can be built.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

import java.time.LocalDateTime;

/**
 * One logged change of a profile: when, what happened, to which profile and by whom.
 */
public class ProfileEventEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public enum ProfileEvent {
        CLONED,
        EDITED,
        IMPORTED
    }

    private final LocalDateTime timestamp;
    private final ProfileEvent profileEvent;
    private final String profileName;
    /**
     * userIdentity is the user who made the change, as text; profileIdentity is the profile's
     * numeric id. Either may be null.
     */
    private final String userIdentity;
    private final Long profileIdentity;

    /**
     * Private, so build is the only way to create one. The id goes through setId because it
     * belongs to BaseEntity; the other fields are fixed here.
     */
    private ProfileEventEntity(final Builder builder) {
        setId(builder.id);
        this.timestamp = builder.timestamp;
        this.profileEvent = builder.profileEvent;
        this.profileName = builder.profileName;
        this.userIdentity = builder.userIdentity;
        this.profileIdentity = builder.profileIdentity;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public ProfileEvent getProfileEvent() {
        return profileEvent;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public Long getProfileIdentity() {
        return profileIdentity;
    }

    /**
     * Mutable and reusable: each build call gives a separate entity with the values set so far, so
     * values can be changed between builds.
     */
    public static final class Builder {

        private Long id;
        private LocalDateTime timestamp;
        private ProfileEvent profileEvent;
        private String profileName;
        private String userIdentity;
        private Long profileIdentity;

        private Builder() {
        }

        public Builder id(final Long id) {
            this.id = id;
            return this;
        }

        public Builder timestamp(final LocalDateTime timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder profileEvent(final ProfileEvent profileEvent) {
            this.profileEvent = profileEvent;
            return this;
        }

        public Builder profileName(final String profileName) {
            this.profileName = profileName;
            return this;
        }

        public Builder userIdentity(final String userIdentity) {
            this.userIdentity = userIdentity;
            return this;
        }

        public Builder profileIdentity(final Long profileIdentity) {
            this.profileIdentity = profileIdentity;
            return this;
        }

        public ProfileEventEntity build() {
            return new ProfileEventEntity(this);
        }
    }
}
