/*
 * Local EJB view of the business configuration migration for notification receiver settings.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface NotificationReceiverConfigurationMigrationManager extends BusinessConfigMigration<NotificationReceiverConfiguration> {
}
