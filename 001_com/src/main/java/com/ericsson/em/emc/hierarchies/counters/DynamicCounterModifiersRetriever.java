/*
 * Supplies the list of modifiers to apply for one counter configuration and profile.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import java.util.List;

public interface DynamicCounterModifiersRetriever {

    List<Modifier> get(CounterConfiguration counterConfiguration, ProfileReference profileReference);

}
