/*
 * Upgrades business configuration on activation by passing the same previous and new versions to
 * seven container-injected migration managers, one per configuration area. runMigrations calls
 * them one after another in a fixed order, from PIN code settings first to link resource settings
 * last. The managers share no state through this bean; each reads and writes its own configuration
 * through its own handler. If one manager throws, the exception leaves runMigrations at once and
 * the managers after it do not run.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.em.emc.configuration.NotificationReceiverConfigurationMigrationManager;
import com.ericsson.em.emc.configuration.PinCodeConfigurationMigrationManager;
import com.ericsson.em.emc.configuration.ProfileConfigurationMigrationManager;
import com.ericsson.em.emc.linkresource.configuration.LinkResourceInSPSystemConfigurationMigrationManager;
import com.ericsson.em.emc.notificationclient.configuration.NotificationConfigurationMigrationManager;
import com.ericsson.em.emc.otp.configuration.OtpConfigurationMigrationManager;
import com.ericsson.em.emc.password.configuration.UserPasswordConfigurationMigrationManager;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.versions.Version;

import jakarta.ejb.EJB;

@Service
public class EmcConfigurationMigrationServiceBean implements EmcConfigurationMigrationService {

    @EJB
    private NotificationConfigurationMigrationManager notificationConfigurationMigrationManager;

    @EJB
    private LinkResourceInSPSystemConfigurationMigrationManager linkResourceInSPSystemConfigurationMigrationManager;

    @EJB
    private NotificationReceiverConfigurationMigrationManager notificationReceiverConfigurationMigrationManager;

    @EJB
    private ProfileConfigurationMigrationManager profileConfigurationMigrationManager;

    @EJB
    private OtpConfigurationMigrationManager otpConfigurationMigrationManager;

    @EJB
    private UserPasswordConfigurationMigrationManager userPasswordConfigurationMigrationManager;

    @EJB
    private PinCodeConfigurationMigrationManager pinCodeConfigurationMigrationManager;

    @Override
    public void runMigrations(Version previousVersion, Version newVersion) throws ActivationException {
        // Order matters only through failure: a migration that throws leaves the earlier areas
        // migrated and the later ones untouched, so moving a line changes which areas are left
        // unmigrated after a failure.
        pinCodeConfigurationMigrationManager.migrate(previousVersion, newVersion);
        userPasswordConfigurationMigrationManager.migrate(previousVersion, newVersion);
        otpConfigurationMigrationManager.migrate(previousVersion, newVersion);
        notificationConfigurationMigrationManager.migrate(previousVersion, newVersion);
        notificationReceiverConfigurationMigrationManager.migrate(previousVersion, newVersion);
        profileConfigurationMigrationManager.migrate(previousVersion, newVersion);
        linkResourceInSPSystemConfigurationMigrationManager.migrate(previousVersion, newVersion);
    }

}
