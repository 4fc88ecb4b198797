/*
 * Holds the flag that controls whether profiles are migrated during provisioning. Instances come
 * only from defaultSettings() or the Builder, because the constructor is private. The two paths
 * differ: defaultSettings() gives true from the field initializer, while a Builder whose
 * shouldMigrateProfiles(...) is never called builds false.
 */
package com.ericsson.em.emc.hierarchies.provisioning;

/**
 * Settings for provisioning core parts of system.
 */
public final class ProvisioningSettings {
    /**
     * This initializer runs for every instance, including built ones, but build() then overwrites
     * it with the builder's value.
     */
    private boolean shouldMigrateProfiles = true;

    private ProvisioningSettings() {
    }

    public boolean shouldMigrateProfiles() {
        return shouldMigrateProfiles;
    }

    /**
     * Creates provisioner settings builder
     * 
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Creates provisioning settings with default values
     * 
     * @return settings object
     */
    public static ProvisioningSettings defaultSettings() {
        return new ProvisioningSettings();
    }

    public static final class Builder {
        /**
         * Defaults to false as a plain boolean field, unlike the settings field.
         */
        private boolean shouldMigrateProfiles;

        private Builder() {
        }

        public Builder shouldMigrateProfiles(final boolean shouldMigrateProfiles) {
            this.shouldMigrateProfiles = shouldMigrateProfiles;
            return this;
        }

        public ProvisioningSettings build() {
            final ProvisioningSettings provisioningSettings = new ProvisioningSettings();
            // The builder's value is copied, so later changes to the same builder do not affect
            // settings that were already built.
            provisioningSettings.shouldMigrateProfiles = shouldMigrateProfiles;
            return provisioningSettings;
        }
    }

}
