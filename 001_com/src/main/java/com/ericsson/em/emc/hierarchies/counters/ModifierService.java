package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.profile.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.profile.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.profile.ProfileReference;

import jakarta.ejb.Local;

import java.math.BigDecimal;

@Local
public interface ModifierService {

    ModifierResponse executeModifier(ModifierConfiguration modifierConfiguration, ProfileReference profileReference, CounterConfiguration counterConfiguration, BigDecimal startValue, BigDecimal endValue, BigDecimal debitAmount);

}
