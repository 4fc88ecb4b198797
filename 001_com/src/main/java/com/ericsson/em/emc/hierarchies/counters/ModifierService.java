/*
 * Local contract for running the modifier a ModifierConfiguration names against a counter. It
 * receives the counter's start and end values and the debit amount, and returns a filled-in
 * ModifierResponse.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Local;

import java.math.BigDecimal;

@Local
public interface ModifierService {

    ModifierResponse executeModifier(ModifierConfiguration modifierConfiguration, ProfileReference profileReference, CounterConfiguration counterConfiguration, BigDecimal startValue, BigDecimal endValue, BigDecimal debitAmount);

}
