/*
 * Serializes a stored profile for export: it looks the profile up by name, stamps it with profile
 * version 2.6, strips creation and update metadata from its General service, and hands the result
 * to a ProfileSerializer built on the counter type registry. Because of the stripping, the
 * exported text carries none of the four created or latest-update properties.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.serialization.ProfileSerializer;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Objects;
import java.util.stream.Collectors;

@Singleton
public class ProfileExportManagerBean implements ProfileExportManager {

    @EJB
    private ProfileDAO profileDAO;

    @EJB
    private CounterTypeRegistry counterTypeRegistry;
    
    @EJB
    private HierarchyManager hierarchyManager;

    /** Metadata items to be removed from profiles before export */
    private static final String PROPERTY_CREATED_TIME = "Created time";
    private static final String PROPERTY_CREATED_BY_USER = "Created by user";
    private static final String PROPERTY_LATEST_UPDATE_TIME = "Latest update time";
    private static final String PROPERTY_LATEST_UPDATE_BY_USER = "Latest update by user";
    private static final String SERVICE_GENERAL = "General";

    @Override
    public String exportProfile(final String profileName) {
        // A null name fails at once with NullPointerException; an unknown name raises the
        // PROFILE_NOT_FOUND user error carrying the name.
        Objects.requireNonNull(profileName);

        Profile profile = profileDAO.findByName(profileName);
        if (profile == null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PROFILE_NOT_FOUND).add("name", profileName).create();
        }
        // The version and metadata changes are made on the loaded Profile object itself before it
        // is serialized.
        profile.setProfileVersion(2.6);

        removeMetadata(profile);

        return new ProfileSerializer(counterTypeRegistry).serialize(profile);
    }

    /**
     * Removes metadata from the profile: predefined property names are removed along with their values
     * from the "General" service.
     *
     * @param profile the profile to be processed
     */
    private void removeMetadata(final Profile profile) {
        final ProfileService generalService = hierarchyManager.findService(profile, SERVICE_GENERAL);
        // A profile without a General service is exported unchanged apart from the version;
        // otherwise the property list is replaced with a filtered copy, e.g. [Created time,
        // Profile Type, Latest update by user] becomes [Profile Type].
        if (generalService != null) {
            generalService.setProperties(generalService.getProperties().stream().filter(property ->
                            !(PROPERTY_CREATED_TIME.equals(property.getName()) ||
                              PROPERTY_CREATED_BY_USER.equals(property.getName()) ||
                              PROPERTY_LATEST_UPDATE_TIME.equals(property.getName()) ||
                              PROPERTY_LATEST_UPDATE_BY_USER.equals(property.getName())))
                    .collect(Collectors.toList()));
        }
    }
}
