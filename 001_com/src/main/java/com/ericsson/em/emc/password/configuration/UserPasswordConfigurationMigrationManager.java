/*
 * Local EJB view that adds only BusinessConfigMigration, typed to UserPasswordConfiguration.
 */
package com.ericsson.em.emc.password.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface UserPasswordConfigurationMigrationManager extends BusinessConfigMigration<UserPasswordConfiguration> {

}
