/*
 * Checks that ProfileConfigurationService takes its profile limits from the application
 * properties. A default is used where no property is set, and a changed property is seen on the
 * next read. A non-positive value is refused when it is set and leaves the earlier value in force.
 */
package com.ericsson.em.emc.hierarchies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.standin.StandInProperties;

import org.junit.jupiter.api.Test;

class ProfileConfigurationServiceBeanTest {

    @Test
    void takesProfileLimitsFromTheApplicationPropertiesAndRefusesNonPositiveOnes() throws Exception {
        final StandInHost host = new StandInHost(StandInHost.dataSourceFromEnvironment());
        // The cast exposes setProperty, so the test can change properties after the service has
        // been created.
        final StandInProperties properties = (StandInProperties) host.get(ApplicationProperties.class);
        properties.setProperty("profile.maximum_number_of_account_holder_profiles", "500");
        final ProfileConfigurationService configuration = host.get(ProfileConfigurationService.class);
        // No ratingcounters property is set, so the default of 20 applies.
        assertEquals(20, configuration.getMaximumNumberOfRatingCounters());
        assertEquals(500, configuration.getMaximumNumberOfAccountHolderProfiles());

        properties.setProperty("profile.maximum_number_of_ratingcounters", "35");
        // The new value is seen without fetching the service again.
        assertEquals(35, configuration.getMaximumNumberOfRatingCounters());
        // Setting 0 throws from setProperty itself, not on a later read.
        assertThrows(IllegalArgumentException.class, () -> properties.setProperty("profile.maximum_number_of_ratingcounters", "0"));
        // The refused value is not kept, so the limit stays 35.
        assertEquals(35, configuration.getMaximumNumberOfRatingCounters());
    }
}
