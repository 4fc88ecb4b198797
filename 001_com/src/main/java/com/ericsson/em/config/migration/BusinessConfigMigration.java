package com.ericsson.em.config.migration;

import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.versions.Version;

/**
 * Carries legacy service settings into one part of the business configuration when an upgrade
 * passes the version the migration was introduced in.
 *
 * @param <T> the configuration object
 */
public interface BusinessConfigMigration<T> {

    /**
     * Called with the version upgraded from and the one upgraded to. An ActivationException
     * reports a migration that could not be applied.
     */
    void migrate(Version previousVersion, Version newVersion) throws ActivationException;
}
