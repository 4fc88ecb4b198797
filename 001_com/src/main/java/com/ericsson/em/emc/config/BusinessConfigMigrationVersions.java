package com.ericsson.em.emc.config;

/**
 * This class is to maintain the list of versions which changed business configuration, those changes are not compatible with
 * the old one, so we will introduce migration manager for that config change.
 */
public final class BusinessConfigMigrationVersions {

    /**
     * Holds constants only, so it is never instantiated.
     */
    private BusinessConfigMigrationVersions() {
    }

    /**
     * Business configuration version introducing a migration.
     */
    public static final String BUSINESS_CONFIG_MIGRATION_INTRODUCED_VERSION_22_33 = "11.21.0-rc0";

}
