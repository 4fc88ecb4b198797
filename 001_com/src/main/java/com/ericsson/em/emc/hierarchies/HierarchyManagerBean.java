/*
 * Resolves profiles through the DAO and searches each profile's service trees depth first, so
 * nested services are found as well as top-level ones. The reference overloads unwrap to the
 * Profile overloads, and findProperty and getAllowedNumberOfTokens build on findService. Misses
 * come back as null, or as an empty Optional for the token count.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Optional;

@Singleton
public class HierarchyManagerBean implements HierarchyManager {
    private final static String SERVICE_GENERAL = "General";
    private final static String PROPERTY_ALLOWED_NUMBER_OF_TOKENS = "Allowed Number Of Tokens";

    @EJB
    private ProfileDAO profileDAO;

    @Override
    public Profile findProfile(String name) {
        return profileDAO.findByName(name);
    }

    /**
     * Pre-order search: the node is checked before its children, and the first match in child
     * order wins. Each visited service must have a non-null name, since equals is called on it.
     */
    private ProfileService findService(ProfileService profileService, String name) {
        if (profileService.getName().equals(name)) {
            return profileService;
        }
        for (ProfileService childService : profileService.getChildren()) {
            var result = findService(childService, name);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ProfileService findService(ProfileReference profileReference, String name) {
        return findService(profileReference.getProfile(), name);
    }

    /**
     * A null profile gives null rather than an exception. The first top-level service whose
     * subtree holds the name wins.
     */
    public ProfileService findService(Profile profile, String name) {
        ProfileService result = null;
        if (profile != null) {
            for (ProfileService profileService : profile.getServices()) {
                result = findService(profileService, name);
                if (result != null) {
                    return result;
                }
            }
        }

        return result;
    }

    public String findProperty(ProfileReference profileReference, String serviceName, String propertyName) {
        return findProperty(profileReference.getProfile(), serviceName, propertyName);
    }

    public String findProperty(Profile profile, String serviceName, String propertyName) {
        ProfileService profileService = findService(profile, serviceName);
        String value = null;
        if (profileService != null) {
            value = profileService.getPropertyValue(propertyName);
        }
        return value;
    }

    public Optional<Integer> getAllowedNumberOfTokens(Profile profile) {
        // Empty when the General service or the property is absent. A stored "5" gives
        // Optional[5], while a value that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        return Optional.ofNullable(findService(profile, SERVICE_GENERAL))
                .map(profileService -> profileService.getPropertyValue(PROPERTY_ALLOWED_NUMBER_OF_TOKENS))
                .map(Integer::valueOf);
    }
}
