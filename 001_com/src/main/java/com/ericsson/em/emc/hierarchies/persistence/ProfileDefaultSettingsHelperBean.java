package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

/**
 * Gives a profile its "Authorization" service, the service that holds the profile's shared counters (see
 * ProfileDAOBean); a profile that has one keeps it as it is.
 */
@Singleton
public class ProfileDefaultSettingsHelperBean implements ProfileDefaultSettingsHelper {

    private static final String SERVICE_AUTHORIZATION = "Authorization";

    @EJB
    private ProfileServiceDAO profileServiceDAO;

    @Override
    public Profile createOrUpdateAuthorizationService(final Profile defaultAuthorizationProfile) {
        // Looking the service up first means repeated calls create at most one per profile; the
        // singleton's default write lock runs calls one at a time.
        if (profileServiceDAO.findByName(SERVICE_AUTHORIZATION, defaultAuthorizationProfile) == null) {
            profileServiceDAO.create(new ProfileService(SERVICE_AUTHORIZATION), defaultAuthorizationProfile);
        }
        // The same profile object, not one read again.
        return defaultAuthorizationProfile;
    }
}
