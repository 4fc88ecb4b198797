package com.ericsson.em.emc.externaladmininfo;

import jakarta.ejb.Local;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

/**
 * Manager class for handling {@link ExternalAdminInfo} interaction.
 */
@Local
public interface ExternalAdminInfoManager {

    /**
     * Register a successful login.
     *
     * @param userIdentity  the info of the user identity.
     * @param loginDateTime when the user logged in.
     * @param profileId     the profileId of the user.
     */
    void registerSuccessfulLogin(ExternalAdminIdentity userIdentity, LocalDateTime loginDateTime, Long profileId);

    /**
     * Get the last time a specific user logged in.
     *
     * @param userIdentity the user identity to check.
     * @return the time of the last login or null if user-identity not found.
     */
    LocalDateTime getLastLogin(ExternalAdminIdentity userIdentity);

    /**
     * Get the profileId of a specific user.
     *
     * @param userIdentity the user identity to check.
     * @return the profileId of the user or null if user-identity is not found.
     */
    Optional<Long> getProfileId(ExternalAdminIdentity userIdentity);

    /**
     * Get all users with a status ACTIVE that hasn't logged in since specified timeStamp.
     *
     * @param timeStamp the timeStamp to use for the finder.
     * @return a list of {@link ExternalAdminInfo}.
     */
    List<ExternalAdminInfo> getUsersNotLoggedInSince(ZonedDateTime timeStamp);

    /**
     * Set a user's status to INACTIVE.
     *
     * @param userIdentity the user to deactivate.
     */
    void setInactiveStatus(ExternalAdminIdentity userIdentity);
}
