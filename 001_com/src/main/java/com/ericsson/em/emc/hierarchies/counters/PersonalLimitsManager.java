/*
 * Local business interface for per-profile personal limits on a counter configuration. Each limit
 * is looked up, saved or deleted by a counter configuration and profile reference pair, and the
 * stored record can be mapped back to both. Besides those calls, the interface can run the
 * personal modifier for a debit and remove every limit of one counter.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Local;

import java.math.BigDecimal;
import java.util.Optional;

@Local
public interface PersonalLimitsManager {

   PersonalModifierConfiguration find(CounterConfiguration counterConfiguration, ProfileReference profileReference);

   PersonalModifierConfiguration savePersonalLimit(CounterConfiguration counterConfiguration, ProfileReference profileReference, BigDecimal value);

   /**
    * The start value, end value and debit amount are passed through together with the pair that
    * identifies the personal limit; the result is optional.
    */
   Optional<ModifierResponse> executePersonalModifier(ProfileReference profileReference,
         CounterConfiguration counterConfiguration,
         BigDecimal startValue,
         BigDecimal endValue,
         BigDecimal debitAmount);

   PersonalModifierConfiguration delete(CounterConfiguration counterConfiguration, ProfileReference profileReference);

   CounterConfiguration getCounterConfiguration(PersonalModifierConfiguration personalModifierConfiguration);

   ProfileReference getProfileReference(PersonalModifierConfiguration personalModifierConfiguration);

   /**
    * Takes only the counter configuration, so it is the call for clearing that counter's limits
    * across profiles.
    */
   void deleteByCounterConfiguration(CounterConfiguration counterConfiguration);

}
