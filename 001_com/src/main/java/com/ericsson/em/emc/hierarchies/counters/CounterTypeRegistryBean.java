/*
 * Keeps a name-to-counter-type lookup filled from enums whose constants implement CounterType. The
 * constructor seeds it with CounterConfiguration.NoCounterType, so those names resolve from the
 * start. A name resolves to at most one constant.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.google.common.collect.Maps;

import jakarta.ejb.Singleton;

import java.util.EnumSet;
import java.util.Map;
import java.util.Optional;

@Singleton
public class CounterTypeRegistryBean implements CounterTypeRegistry {

    /**
     * The map is concurrent, so registrations and lookups may happen from several threads.
     */
    private final Map<String, CounterType> registeredCounterTypes = Maps.newConcurrentMap();

    public CounterTypeRegistryBean() {
        registerCounterType(CounterConfiguration.NoCounterType.class);
    }

    @Override
    public <T extends Enum<T> & CounterType> void registerCounterType(final Class<T> counterTypeClass) {
        final EnumSet<T> allValues = EnumSet.allOf(counterTypeClass);
        for (final T value : allValues) {
            // Registering the same enum twice does nothing, because each name maps back to the
            // identical constant. A different constant with a taken name throws, and constants of
            // that enum processed before the clash stay registered.
            final Object previousValue = registeredCounterTypes.putIfAbsent(value.getName(), value);
            if (previousValue != null && previousValue != value) {
                throw new IllegalArgumentException("Key [" + value.getName() + "] is already registered by " + previousValue.getClass());
            }
        }
    }

    @Override
    public Optional<CounterType> getCounterType(final String counterTypeName) {
        // An unknown or unregistered name gives an empty Optional rather than null.
        return Optional.ofNullable(registeredCounterTypes.get(counterTypeName));
    }
}
