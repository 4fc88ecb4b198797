/*
 * Keeps one stored record per external admin, keyed by the identity's ID:<user>/<type> string, and
 * answers lookups through the injected DAO. Each method first looks the record up by that string.
 * A login creates or updates the record, while deactivation only changes one that already exists.
 * Updates start from buildUpon on the loaded entity, so its database id and untouched fields carry
 * over into the rebuilt, revalidated entity passed to update.
 */
package com.ericsson.em.emc.externaladmininfo;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

/**
 * Manager Bean class for handling {@link ExternalAdminInfo} interaction.
 */
@Singleton
public class ExternalAdminInfoManagerBean implements ExternalAdminInfoManager {

    // Result of a DAO lookup that found no record.
    private static final ExternalAdminInfo NOT_FOUND = null;

    @EJB
    private ExternalAdminInfoDAO externalAdminInfoDAO;

    /**
     * profileId must not be null, because the builder takes a primitive long and unboxing a null
     * throws.
     */
    @Override
    public void registerSuccessfulLogin(final ExternalAdminIdentity userIdentity, final LocalDateTime loginDateTime,
                                        final Long profileId) {
        ExternalAdminInfo externalAdminInfo = externalAdminInfoDAO.findByUserIdentity(userIdentity.getIdentifier());
        if (externalAdminInfo == NOT_FOUND) {
            // A first login creates an ACTIVE record with no last-login time, so getLastLogin
            // returns null until a second login.
            ExternalAdminInfo newExternalAdminInfo = ExternalAdminInfo.newBuilder()
                    .userIdentity(userIdentity.getIdentifier())
                    .status(ExternalAdminStatus.ACTIVE)
                    .loginTimestamp(loginDateTime)
                    .profileId(profileId)
                    .build();
            externalAdminInfoDAO.create(newExternalAdminInfo);
        } else {
            ExternalAdminInfo.Builder externalAdminInfoBuilder = externalAdminInfo.buildUpon();
            // Every login sets ACTIVE, reactivating a record that was set INACTIVE.
            externalAdminInfoBuilder.status(ExternalAdminStatus.ACTIVE);
            externalAdminInfoBuilder.loginTimestamp(loginDateTime);
            // Shifts the previous login into lastLoginTimestamp: logins at T1 then T2 leave
            // loginTimestamp T2 and lastLoginTimestamp T1. It reads the loaded entity, which the
            // builder calls never change, so these steps can run in any order.
            externalAdminInfoBuilder.lastLoginTimestamp(externalAdminInfo.getLoginTimestamp());
            externalAdminInfoBuilder.profileId(profileId);
            externalAdminInfoDAO.update(externalAdminInfoBuilder.build());
        }
    }

    @Override
    public LocalDateTime getLastLogin(ExternalAdminIdentity userIdentity) {
        ExternalAdminInfo externalAdminInfo = externalAdminInfoDAO.findByUserIdentity(userIdentity.getIdentifier());
        if (externalAdminInfo == NOT_FOUND) {
            return null;
        } else {
            // Gives the login before the most recent one, not the most recent itself.
            return externalAdminInfo.getLastLoginTimestamp();
        }
    }

    @Override
    public Optional<Long> getProfileId(ExternalAdminIdentity identity) {
        ExternalAdminInfo externalAdminInfo = externalAdminInfoDAO.findByUserIdentity(identity.getIdentifier());
        if (externalAdminInfo == NOT_FOUND) {
            return null;
        }
        return Optional.ofNullable(externalAdminInfo.getProfileId());
    }

    @Override
    public List<ExternalAdminInfo> getUsersNotLoggedInSince(ZonedDateTime timeStamp) {
        return externalAdminInfoDAO.findUsersNotLoggedInSince(timeStamp);
    }

    @Override
    public void setInactiveStatus(ExternalAdminIdentity userIdentity) {
        ExternalAdminInfo externalAdminInfo = externalAdminInfoDAO.findByUserIdentity(userIdentity.getIdentifier());
        // An unknown identity is ignored; no record is created.
        if (externalAdminInfo != null) {
            ExternalAdminInfo.Builder externalAdminInfoBuilder = externalAdminInfo.buildUpon();
            externalAdminInfoBuilder.status(ExternalAdminStatus.INACTIVE);
            externalAdminInfoDAO.update(externalAdminInfoBuilder.build());
        }
    }
}
