/*
 * Contract for upgrading stored configuration when the application moves from one version to
 * another.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.versions.Version;

public interface EmcConfigurationMigrationService
{
    void runMigrations(Version previousVersion, Version newVersion) throws ActivationException;
}
