package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Modifier match rule DAO interface.
 */
@Local
public interface ModifierMatchRuleDAO extends CryptoUpdatableDAO<ModifierMatchRule>, CryptoFingerprintValidatableDAO<ModifierMatchRule> {

  /**
   * Get match rules associated with the given modifier configuration.
   *
   * @param modifierConfiguration
   * @return list of match rules
   */
  List<ModifierMatchRule> getMatchRules(ModifierConfiguration modifierConfiguration);

  /**
   * Deletes existing match rules, and saves the given list to database.
   *
   * @param matchRules
   * @param modifierConfiguration
   * @return the inserted match rules
   */
  List<ModifierMatchRule> setMatchRules(List<ModifierMatchRule> matchRules,
                                        ModifierConfiguration modifierConfiguration);

  /**
   * Delete match rules associated with the given modifier configuration.
   *
   * @param modifierConfiguration
   */
  void deleteCascade(ModifierConfiguration modifierConfiguration);
}
