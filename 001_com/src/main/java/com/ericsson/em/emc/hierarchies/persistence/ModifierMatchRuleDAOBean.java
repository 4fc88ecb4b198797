/*
 * Adapts AbstractMatchRuleDAOBean to modifier match rules. It supplies the table, the foreign key
 * column that links each rule to its modifier configuration, the entity factory, the owner setter,
 * and the fingerprint key alias and version. ModifierConfigurationDAOBean calls it to load,
 * replace and delete the rules of one configuration.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * {@link ModifierMatchRuleDAO} implementation class.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ModifierMatchRuleDAOBean.MODIFIER_MATCH_RULE_FINGERPRINT_KEY)
public class ModifierMatchRuleDAOBean extends AbstractMatchRuleDAOBean<ModifierConfiguration, ModifierMatchRule> implements
                                      ModifierMatchRuleDAO {

  static final String MODIFIER_MATCH_RULE_FINGERPRINT_KEY = "hier.modifiermatchrule.S";

  @Override
  public String getTableName() {
    return "hier$modifiermatchrule";
  }

  @Override
  protected ModifierMatchRule createManagedEntity() {
    return new ModifierMatchRule();
  }

  @Override
  protected void setOwner(final ModifierMatchRule entity,
                          final ModifierConfiguration owner) {
    // The owner must be non-null, because setModifierConfiguration rejects null.
    entity.setModifierConfiguration(owner);
  }

  @Override
  protected String getForeignKeyColumn() {
    return "fk_modifierconfiguration";
  }

  public String getEntitySimpleName() {
    return ModifierMatchRule.class.getSimpleName();
  }

  public String getFingerprintKeyAlias() {
    return MODIFIER_MATCH_RULE_FINGERPRINT_KEY;
  }

  public int getFingerprintVersion() {
    // Same version as ModifierMatchRuleFPDAOBean reports for this table.
    return 2;
  }

  /**
   * Names the bean that updates fingerprints in the same table.
   */
  public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
    return ModifierMatchRuleFPDAOBean.class;
  }
}
