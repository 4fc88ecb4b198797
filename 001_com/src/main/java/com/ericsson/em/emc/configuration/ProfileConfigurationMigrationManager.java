/*
 * Local view of the profile settings migration, typed to ProfileConfiguration, with no members of
 * its own.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface ProfileConfigurationMigrationManager extends BusinessConfigMigration<ProfileConfiguration> {
}
