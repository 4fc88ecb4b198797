/*
 * Local EJB view binding BusinessConfigMigration to this configuration type, with no methods of
 * its own.
 */
package com.ericsson.em.emc.linkresource.configuration;

import com.ericsson.em.config.migration.BusinessConfigMigration;

import jakarta.ejb.Local;

@Local
public interface LinkResourceInSPSystemConfigurationMigrationManager extends BusinessConfigMigration<LinkResourceInSPSystemConfiguration> {
}
