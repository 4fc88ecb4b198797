/*
 * Holds a Serializable snapshot of four values read once from a ProfileEventEntity. The fields are
 * final and there are no setters, so a snapshot keeps the values it had when it was built.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Serializable copy of the timestamp, event, profile name and profile identity of a {@link ProfileEventEntity}.
 *
 */
public class SafeProfileEventEntity
        implements Serializable
{
    private final LocalDateTime timestamp;
    private final ProfileEventEntity.ProfileEvent profileEvent;
    private final String profileName;
    private final Long profileIdentity;

    /**
     * Package-private, so only code in this package can create a snapshot; a null source throws
     * NullPointerException at the first getter call.
     */
    SafeProfileEventEntity(ProfileEventEntity unsafeEntity)
    {
        this.timestamp = unsafeEntity.getTimestamp();
        this.profileEvent = unsafeEntity.getProfileEvent();
        this.profileName = unsafeEntity.getProfileName();
        this.profileIdentity = unsafeEntity.getProfileIdentity();
    }

    public LocalDateTime getTimestamp()
    {
        return timestamp;
    }

    public ProfileEventEntity.ProfileEvent getProfileEvent()
    {
        return profileEvent;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public Long getProfileIdentity()
    {
        return profileIdentity;
    }
}
