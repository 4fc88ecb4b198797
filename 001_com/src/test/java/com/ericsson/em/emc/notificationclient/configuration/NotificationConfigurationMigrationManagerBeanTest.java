/*
 * Checks that migrating from 11.20.4 to 11.21.0 copies the UseAccountOwnerAsSender property of the
 * java:/NotificationService service settings into the notification configuration handler. The
 * migrated value overrides the one applied to the handler beforehand.
 */
package com.ericsson.em.emc.notificationclient.configuration;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.settings.Property;
import com.ericsson.lwac.settings.ServiceSettings;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class NotificationConfigurationMigrationManagerBeanTest {

    @Test
    void anUpgradeCarriesTheNotificationServiceSenderSettingIntoTheHandler() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.addServiceSettings(ServiceSettings.newBuilder().name("java:/NotificationService")
                .addProperty(new Property("UseAccountOwnerAsSender", true)).build());
        // Applying false first means a true result can only come from the migration; the next
        // assertion confirms that starting state.
        host.get(NotificationConfigurationHandler.class).apply(new NotificationConfiguration().withUseAccountOwnerAsSender(false));
        assertFalse(host.get(NotificationConfigurationHandler.class).isUseAccountOwnerAsSender());
        // The two versions are built through the shared version factory and passed as the from and
        // to versions of the upgrade.
        host.get(NotificationConfigurationMigrationManager.class).migrate(ObjectHelperFactory.createVersionFactory().create("11.20.4"),
                ObjectHelperFactory.createVersionFactory().create("11.21.0"));

        // Both the handler's direct getter and its stored configuration value must reflect the
        // migrated setting.
        assertTrue(host.get(NotificationConfigurationHandler.class).isUseAccountOwnerAsSender());
        assertTrue(host.get(NotificationConfigurationHandler.class).getValue().isUseAccountOwnerAsSender());
    }
}
