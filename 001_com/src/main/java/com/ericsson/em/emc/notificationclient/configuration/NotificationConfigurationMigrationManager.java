/*
 * Local EJB contract for migrating the notification configuration; it adds nothing to
 * BusinessConfigMigration.
 */
package com.ericsson.em.emc.notificationclient.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface NotificationConfigurationMigrationManager extends BusinessConfigMigration<NotificationConfiguration> {}
