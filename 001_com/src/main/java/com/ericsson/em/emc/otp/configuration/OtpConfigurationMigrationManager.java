/*
 * Local EJB contract for OTP configuration migration, adding nothing beyond
 * BusinessConfigMigration.
 */
package com.ericsson.em.emc.otp.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface OtpConfigurationMigrationManager extends BusinessConfigMigration<OtpConfiguration> {

}
