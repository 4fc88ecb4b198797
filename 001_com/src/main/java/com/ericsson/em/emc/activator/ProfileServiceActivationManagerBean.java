/*
 * Upgrade migration that gives profiles holding ROLE_VIEW_ANY_APPROVALS the
 * ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS permission too. It finds the profiles by permission
 * through ProfileDAO and stores each new permission through ProfileServiceDAO under the profile's
 * permissions service.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ProfileServiceActivationManagerBean implements ProfileServiceActivationManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProfileServiceActivationManagerBean.class);

    @EJB
    private ProfileServiceDAO profileServiceDAO;

    @EJB
    private ProfileDAO profileDAO;

    private static final String SERVICE_PERMISSIONS = "Permissions";

    /**
     * Reference permission: only profiles that already hold it are chosen for the new one.
     */
    private static final String ROLE_VIEW_ANY_APPROVALS = "ROLE_VIEW_ANY_APPROVALS";

    private static final String ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS = "ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS";

    @Override
    public void insertIntoProfileServicesWithNewAdminPermission() {

        // An empty result changes nothing; profiles are handled one at a time in the order the DAO
        // returns them.
        List<Profile> profiles = this.profileDAO.findByPermission(ROLE_VIEW_ANY_APPROVALS);
        for (Profile profile : profiles) {
            // The new permission becomes a child of the profile's first service named
            // "Permissions". Profiles without that service, or holding the new permission already
            // (the DAO refuses a second child of that name), are skipped.
            Optional<ProfileService> serviceParent = profile.getServices().stream().filter(x -> x.getName().equals(SERVICE_PERMISSIONS)).findFirst();
            if (serviceParent.isPresent() && serviceParent.get().getChildByName(ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS) == null) {
                // A fresh ProfileService is built for each profile, so no two profiles share one
                // child object.
                ProfileService serviceChild = new ProfileService(ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS);
                this.profileServiceDAO.create(serviceChild, serviceParent.get());
            }
        }
    }

}
