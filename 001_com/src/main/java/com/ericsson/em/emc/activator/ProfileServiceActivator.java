/*
 * Activation hook that, on every activation, new installation or upgrade alike, grants
 * ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS to profiles holding ROLE_VIEW_ANY_APPROVALS.
 * onActivate only logs which kind of activation it is, then always runs the same grant. The
 * per-profile check keeps repeated activations from adding the permission a second time.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.application.Activator;
import com.ericsson.lwac.versions.Version;

import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Local(Activator.class)
public class ProfileServiceActivator implements Activator {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProfileServiceActivator.class);

    @EJB
    private ProfileServiceDAO profileServiceDAO;

    @EJB
    private ProfileDAO profileDAO;

    private static final String SERVICE_PERMISSIONS = "Permissions";

    private static final String ROLE_VIEW_ANY_APPROVALS = "ROLE_VIEW_ANY_APPROVALS";

    private static final String ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS = "ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS";

    @Override
    public void onActivate(Version previousVersion,
                           Version newVersion) throws ActivationException {
        // A null previous version, or one with an empty version string, counts as a new
        // installation; the choice affects only the log message.
        if (previousVersion != null && !previousVersion.getVersionString().isEmpty()) {
            LOGGER.info("Upgrade to version {}", newVersion);
        } else {
            LOGGER.info("New installation for version {}", newVersion);
        }
        // Runs whichever branch was taken, unlike EmcActivator, which gates the same migration on
        // the previous version.
        createProfileServicesWithNewPermission(ROLE_VIEW_ANY_APPROVALS);
    }

    /**
     * refPermission picks the profiles to update; the permission added is always the fixed
     * ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS.
     */
    private void createProfileServicesWithNewPermission(String refPermission) {
        List<Profile> profiles = this.profileDAO.findByPermission(refPermission);
        for (Profile profile : profiles) {
            // The child goes under the first "Permissions" service; profiles lacking one, or holding
            // the new permission already (the DAO refuses a second child of that name), are skipped.
            Optional<ProfileService> serviceParent = profile.getServices().stream().filter(x -> x.getName().equals(SERVICE_PERMISSIONS)).findFirst();
            if (serviceParent.isPresent() && serviceParent.get().getChildByName(ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS) == null) {
                // A fresh ProfileService is built per profile and passed to the DAO together with
                // the parent found above.
                ProfileService serviceChild = new ProfileService(ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS);
                this.profileServiceDAO.create(serviceChild, serviceParent.get());
            }
        }
    }

}
