/*
 * Points AbstractMatchRuleFPDAOBean at the modifier match rule table through MatchRuleToUpdateFP
 * rows. It uses the same table, foreign key column, entity name, key alias and version as
 * ModifierMatchRuleDAOBean, so fingerprints are computed with the same settings. The two update
 * methods only delegate to the base class.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * {@link ModifierMatchRuleFPDAO} implementation class. This bean will use the same table in database
 * as {@link ModifierMatchRuleDAOBean} but will update only the fingerprint value for the given rules.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ModifierMatchRuleFPDAOBean.MODIFIER_MATCH_RULE_FINGERPRINT_KEY)
public class ModifierMatchRuleFPDAOBean extends AbstractMatchRuleFPDAOBean implements ModifierMatchRuleFPDAO {

  /**
   * Same string as in ModifierMatchRuleDAOBean; changing one without the other would give the two
   * beans different keys for one table.
   */
  static final String MODIFIER_MATCH_RULE_FINGERPRINT_KEY = "hier.modifiermatchrule.S";

  @Override
  public String getTableName() {
    return "hier$modifiermatchrule";
  }

  @Override
  protected MatchRuleToUpdateFP createManagedEntity() {
    return new MatchRuleToUpdateFP();
  }

  @Override
  protected String getForeignKeyColumn() {
    return "fk_modifierconfiguration";
  }

  /**
   * Reports ModifierMatchRule's name, not MatchRuleToUpdateFP's, to match the main bean.
   */
  protected String getEntitySimpleName() {
    return ModifierMatchRule.class.getSimpleName();
  }

  protected String getFingerprintKeyAlias() {
    return MODIFIER_MATCH_RULE_FINGERPRINT_KEY;
  }

  protected int getFingerprintVersion() {
    return 2;
  }

  /**
   * Declared here with the entity type; all behaviour comes from the base class.
   */
  @Override
  public MatchRuleToUpdateFP updateDefaultFingerprint(final MatchRuleToUpdateFP entry) {
    return super.updateDefaultFingerprint(entry);
  }

  @Override
  public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize,
                                                              final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
    return super.updateDefaultFingerprintUsingResultSetProcessor(batchSize, fpResultSetProcessor);
  }

}
