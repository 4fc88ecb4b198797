/*
 * Local EJB contract for finding profiles by name, for finding services and property values in a
 * profile's service tree by profile or by profile reference, and for reading the General service's
 * allowed token count.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.Local;

import java.util.Optional;

@Local
public interface HierarchyManager {
    ProfileService findService(ProfileReference profileReference, String name);
    String findProperty(ProfileReference profileReference, String serviceName, String propertyName);

    ProfileService findService(Profile profile, String name);
    String findProperty(Profile profile, String serviceName, String propertyName);

    /**
     * The profile of that name, or null.
     */
    Profile findProfile(String name);

    Optional<Integer> getAllowedNumberOfTokens(Profile profile);
}
