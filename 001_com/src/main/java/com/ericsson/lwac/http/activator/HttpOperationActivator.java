/*
 * Runs when the application is activated and starts the migration of contexts kept in external
 * service ConfigMaps, but only when an upgrade crosses the version that introduced external
 * contexts in the database. onActivate builds that threshold version and compares it with the
 * previous and new versions. It then either calls the injected migration manager or logs the skip.
 * Any failure, including one from building the version, is rethrown as an ActivationException.
 */
package com.ericsson.lwac.http.activator;

import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.application.Activator;
import com.ericsson.lwac.versions.Version;

import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An Activator that performs changes to the HTTP configuration specific to an update of the Application.
 */
@Singleton
@Local(Activator.class)
public class HttpOperationActivator implements Activator {

    private static final Logger logger = LoggerFactory.getLogger(HttpOperationActivator.class);

    private static final String EXTERNAL_CONTEXT_IN_DATABASE_INTRODUCTION_VERSION = "21.0.0";

    @EJB
    private ContextsMigrationManager contextsMigrationManager;

    @Override
    public void onActivate(final Version previousVersion, final Version newVersion) throws ActivationException {
        try {
            Version introducedExternalContextInDatabase = ObjectHelperFactory.createVersionFactory().create(EXTERNAL_CONTEXT_IN_DATABASE_INTRODUCTION_VERSION);

            // A null previous version skips migration. Otherwise migration runs only when the
            // previous version orders below the threshold and the new one at or above it, so an
            // upgrade that starts past the threshold is not migrated.
            if (previousVersion != null && previousVersion.compareTo(introducedExternalContextInDatabase) < 0
                    && newVersion.compareTo(introducedExternalContextInDatabase) >= 0) {
                logger.debug("Starting context migration for external service ConfigMaps (upgrade: {} -> {})", previousVersion, newVersion);
                contextsMigrationManager.migrateContexts(previousVersion, newVersion);
            } else {
                logger.debug("Skipping context migration for external service ConfigMaps (upgrade: {} -> {}, introduction version: {})",
                        previousVersion, newVersion, introducedExternalContextInDatabase);
            }
        } catch (Exception e) {
            throw new ActivationException("Exception in migrating contexts", e);
        }

    }

}
