/*
 * Local EJB interface with one method that takes and returns a Profile.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import jakarta.ejb.Local;

@Local
public interface ProfileDefaultSettingsHelper {

    Profile createOrUpdateAuthorizationService(Profile profile);
}
