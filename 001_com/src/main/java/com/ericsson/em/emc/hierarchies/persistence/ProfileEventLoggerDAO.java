package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.profile.logging.profilelisteners.ProfileEventListener;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;

import jakarta.ejb.Local;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The log of profile change events (created, edited, imported...).
 */
@Local
public interface ProfileEventLoggerDAO extends CryptoFingerprintValidatableDAO<ProfileEventEntity> {

    ProfileEventEntity create(ProfileEventEntity profileEventEntity);

    /** The newest events after the given day, of one profile or (name null) of all, at most limit of them. */
    List<ProfileEventEntity> findByProfileNameLimitResults(String profileName, LocalDate from, int limit);

    /** As {@link #findByProfileNameLimitResults}, without the user who made each change. */
    List<SafeProfileEventEntity> findByProfileNameLimitResultsNoUserId(String profileName, LocalDate from, int limit);

    /**
     * The time of the profile's newest logged event.
     */
    LocalDateTime findLastUpdateByProfile(String profileName);

    /**
     * Registered listeners are held by the DAO that logs the events.
     */
    void registerListener(ProfileEventListener profileEventListener);
}
