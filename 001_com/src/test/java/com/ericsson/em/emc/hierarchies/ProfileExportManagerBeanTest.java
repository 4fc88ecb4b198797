/*
 * Builds a full profile in one transaction: a General service, a Rating service under it, and a
 * property on each. Rating also gets a weekly counter with a TRANSFER match rule and a high usage
 * threshold. The profile is then read back three ways. ProfilePropertiesManager returns the token
 * allowance as a number, and HierarchyManager finds Plan by service name. ProfileExportManager
 * renders the whole tree as JSON, which is checked by substring.
 */
package com.ericsson.em.emc.hierarchies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.CounterMatchRuleBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfilePropertiesManager;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.Property;
import com.ericsson.em.emc.hierarchies.persistence.PropertyDAO;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.math.BigDecimal;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ProfileExportManagerBeanTest {

    @Test
    void storesAProfileWithServicesPropertiesCountersAndThresholdsAndExportsItAsJson() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // The nanoTime suffix keeps the profile name apart from earlier runs on the shared
        // database.
        final String name = "profile" + System.nanoTime();
        HostedTransaction.call(host, () -> {
            final Profile profile = host.get(ProfileDAO.class).create(new Profile(name));
            final ProfileServiceDAO services = host.get(ProfileServiceDAO.class);
            final ProfileService general = services.create(new ProfileService("General"), profile);
            final ProfileService rating = services.create(new ProfileService("Rating"), general);
            // Stored as the string 3; getAllowedNumberOfTokens below returns it as Optional.of(3).
            host.get(PropertyDAO.class).create(new Property("Allowed Number Of Tokens", "3"), general);
            host.get(PropertyDAO.class).create(new Property("Plan", "gold"), rating);
            // The counter's single match rule has transfer type TRANSFER, which appears as
            // operationType in the JSON.
            host.get(IndividualCounterConfigurationManager.class).create(new IndividualCounterConfigurationBuilder().name("weekly")
                    .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO)
                    .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get(), rating);
            // The threshold is returned only because Callable needs a value; the profile is later
            // found by name.
            return host.get(ThresholdConfigurationDAO.class).create(new ThresholdConfigurationBuilder().name("high usage")
                    .threshold(BigDecimal.valueOf(80)).thresholdType("PERCENT").get(), rating);
        });

        assertEquals(Optional.of(3), host.get(ProfilePropertiesManager.class).getAllowedNumberOfTokens(name));
        final HierarchyManager hierarchy = host.get(HierarchyManager.class);
        assertEquals("gold", hierarchy.findProperty(hierarchy.findProfile(name), "Rating", "Plan"));

        // The export runs in a transaction, like the creation above.
        final String json = HostedTransaction.call(host, () -> host.get(ProfileExportManager.class).exportProfile(name));
        // Values from both levels appear: the property on General and the one on the nested
        // Rating.
        assertTrue(json.contains("\"Allowed Number Of Tokens\"") && json.contains("\"gold\""), json);
        // The substring checks depend on the export's layout, with one space after each colon.
        assertTrue(json.contains("\"version\": 2.6"), json);
        assertTrue(json.contains("\"name\": \"weekly\"") && json.contains("\"operationType\": \"TRANSFER\""), json);
        // The BigDecimal threshold 80 is written as a bare number without quotes.
        assertTrue(json.contains("\"name\": \"high usage\"") && json.contains("\"threshold\": 80"), json);
    }
}
