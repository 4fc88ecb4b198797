/*
 * Checks the counter type registry's lookup by name and its registration rules, on a registry
 * taken from a host built over the environment's data source. NONE is known from the start, while
 * RATING_VALUE is known only after RatingCounterType is registered.
 */
package com.ericsson.em.emc.hierarchies.counters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.limits.RatingCounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.lwac.standin.StandInHost;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class CounterTypeRegistryBeanTest {

    /** A counter type of the test's own whose name clashes with the rating counter type. */
    enum ClashingCounterType implements CounterType {
        RATING_VALUE;

        @Override
        public String getName() {
            return name();
        }
    }

    @Test
    void findsRegisteredCounterTypesByNameAndRefusesANameTakenByAnotherType() throws Exception {
        final CounterTypeRegistry registry = new StandInHost(StandInHost.dataSourceFromEnvironment()).get(CounterTypeRegistry.class);
        assertEquals(Optional.of(CounterConfiguration.NoCounterType.NONE), registry.getCounterType("NONE"));
        assertEquals(Optional.empty(), registry.getCounterType("RATING_VALUE"));

        registry.registerCounterType(RatingCounterType.class);
        // Registering the same class a second time is accepted.
        registry.registerCounterType(RatingCounterType.class);
        assertEquals(Optional.of(RatingCounterType.RATING_VALUE), registry.getCounterType("RATING_VALUE"));
        // A different enum whose constant uses a name already taken is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> registry.registerCounterType(ClashingCounterType.class));
    }
}
