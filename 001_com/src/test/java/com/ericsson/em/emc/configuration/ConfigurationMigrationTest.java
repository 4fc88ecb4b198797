/*
 * Registers legacy PinCodeService and ProfileConfigurationService settings on a host, runs the
 * migration managers for a version step, and reads the handlers' values. A step across the
 * introduced version copies the settings. The expectations place that boundary between 11.20.9 and
 * 11.21.0-rc0, and other steps leave the handlers as they were.
 */
package com.ericsson.em.emc.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.settings.Property;
import com.ericsson.lwac.settings.ServiceSettings;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.versions.Version;

import org.junit.jupiter.api.Test;

/** The business-configuration migrations: an earlier version's service settings carried into the handlers' values. */
class ConfigurationMigrationTest {

    private static Version version(final String text) {
        return ObjectHelperFactory.createVersionFactory().create(text);
    }

    /**
     * Only the minimum PIN length and the rating-counter limit vary; the maximum PIN length is
     * fixed at 9.
     */
    private static StandInHost hostWithLegacySettings(final int minimumPinCodeLength, final int ratingCounters) throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.addServiceSettings(ServiceSettings.newBuilder().name("java:/PinCodeService")
                .addProperty(new Property("MinimumPinCodeLength", minimumPinCodeLength)).addProperty(new Property("MaximumPinCodeLength", 9)).build());
        host.addServiceSettings(ServiceSettings.newBuilder().name("java:/ProfileConfigurationService")
                .addProperty(new Property("MaximumNumberOfRatingCounters", ratingCounters)).build());
        return host;
    }

    @Test
    void anUpgradeCarriesTheLegacySettingsIntoTheHandlers() throws Exception {
        // An upgrade from 11.20.4 to 11.21.0 crosses the boundary for both managers.
        final StandInHost host = hostWithLegacySettings(6, 7);
        host.get(PinCodeConfigurationMigrationManager.class).migrate(version("11.20.4"), version("11.21.0"));
        host.get(ProfileConfigurationMigrationManager.class).migrate(version("11.20.4"), version("11.21.0"));

        assertEquals(6, host.get(PinCodeConfigurationHandler.class).getMinimumPinCodeLength());
        assertEquals(9, host.get(PinCodeConfigurationHandler.class).getMaximumPinCodeLength());
        assertEquals(7, host.get(ProfileConfigurationHandler.class).getMaximumNumberOfRatingCounters());
    }

    @Test
    void onlyAnUpgradeAcrossTheIntroducedVersionMigrates() throws Exception {
        // This migrates 3 on one host; the second host is given 5, but without a migration of its
        // own its handler still reads the earlier 3.
        hostWithLegacySettings(4, 3).get(ProfileConfigurationMigrationManager.class).migrate(version("11.20.9"), version("11.21.0-rc1"));
        final StandInHost host = hostWithLegacySettings(4, 5);
        assertEquals(3, host.get(ProfileConfigurationHandler.class).getMaximumNumberOfRatingCounters());

        final ProfileConfigurationMigrationManager migration = host.get(ProfileConfigurationMigrationManager.class);
        // None of these three steps crosses the boundary: one starts at rc0, one has no earlier
        // version and one ends before it, so 3 remains.
        migration.migrate(version("11.21.0-rc0"), version("11.22.0"));
        migration.migrate(null, version("11.22.0"));
        migration.migrate(version("11.19.0"), version("11.20.9"));
        assertEquals(3, host.get(ProfileConfigurationHandler.class).getMaximumNumberOfRatingCounters());
    }
}
