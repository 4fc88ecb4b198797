/*
 * Builds a fresh, unsaved counter balance for one counter configuration during migration, with
 * zero total, committed and discount amounts.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import java.math.BigDecimal;

/**
 * Utility class to init CounterBalance values during migration
 * 
 */
public final class MigrationCounterConfiguration {
  
  private MigrationCounterConfiguration() {}

  public static CounterBalance init(ProfileReference profileReference, CounterConfiguration counterConfiguration) {

    CounterBalance counterBalance = new CounterBalance();
    
    // INDIVIDUAL configurations key the balance by the profile reference id with counter type 0;
    // every other type uses the account holder EUI id with counter type 1.
    if (counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
      counterBalance.setReferenceId(profileReference.getProfileReferenceId());
      // individual counter balance
      counterBalance.setCounterType(0L);
    } else {
      counterBalance.setReferenceId(profileReference.getAccountHolderEUIId());
      // account holder counter balance
      counterBalance.setCounterType(1L);
    }

    counterBalance.setCounterConfigurationId(counterConfiguration.getId());
    counterBalance.setTotalBalance(BigDecimal.ZERO);
    counterBalance.setCommittedBalance(BigDecimal.ZERO);
    counterBalance.setTotalDiscount(BigDecimal.ZERO);

    return counterBalance;
  }

}
