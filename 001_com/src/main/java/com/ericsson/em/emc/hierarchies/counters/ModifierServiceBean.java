/*
 * Runs modifiers named by class in their configuration, creating each one on first use and caching
 * it by configuration id. The response is then completed with the configuration objects, the
 * modifier instance and the end value.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Singleton
public class ModifierServiceBean implements ModifierService {

    /**
     * Configurations with the same id share one modifier instance, so modifier state is shared
     * across calls and threads.
     */
    private final Map<Long, Modifier> modifiers = new ConcurrentHashMap<>();

    @Override
    public ModifierResponse executeModifier(final ModifierConfiguration modifierConfiguration,
                                            final ProfileReference profileReference,
                                            final CounterConfiguration counterConfiguration,
                                            final BigDecimal startValue,
                                            final BigDecimal endValue,
                                            final BigDecimal debitAmount) {
        Modifier modifier = modifiers.get(modifierConfiguration.getId());
        if (modifier == null) {
            try {
                // The class comes from the system class loader and needs a no-argument
                // constructor. Any failure is rethrown as IllegalArgumentException naming the
                // class, including a class that does not implement Modifier, because the cast is
                // inside the try.
                modifier = (Modifier) ClassLoader.getSystemClassLoader().loadClass(modifierConfiguration.getClassName()).newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format("Error while loading modifier: %s", modifierConfiguration.getClassName()), e);
            }
            // Only a successfully created instance is cached, so a failed load is tried again on
            // the next call.
            modifiers.put(modifierConfiguration.getId(), modifier);
        }
        ModifierResponse response = modifier.execute(modifierConfiguration, profileReference, counterConfiguration, startValue, endValue, debitAmount);
        response.setCounterConfiguration(counterConfiguration);
        response.setModifierConfiguration(modifierConfiguration);
        response.setModifier(modifier);
        response.setCurrentCounterValue(endValue);
        return response;
    }

}
