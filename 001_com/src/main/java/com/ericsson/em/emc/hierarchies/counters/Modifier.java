/*
 * Contract for one modifier. Given its configuration, the profile, the counter, the counter's
 * start and end values and a debit value, it returns a ModifierResponse. ModifierServiceBean
 * creates implementations by class name through a no-argument constructor.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import java.math.BigDecimal;

public interface Modifier {
    ModifierResponse execute(ModifierConfiguration modifierConfiguration,
                             ProfileReference profileReference,
                             CounterConfiguration counterConfiguration,
                             BigDecimal startValue,
                             BigDecimal endValue,
                             BigDecimal debitValue);
}
