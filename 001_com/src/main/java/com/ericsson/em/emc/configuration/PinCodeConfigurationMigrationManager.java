package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

/**
 * Migration of the PIN code business configuration.
 *
 */
@Local
public interface PinCodeConfigurationMigrationManager extends BusinessConfigMigration<PinCodeConfiguration> {
}
