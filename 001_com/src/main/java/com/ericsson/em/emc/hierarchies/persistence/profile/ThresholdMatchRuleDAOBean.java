/*
 * Persists threshold match rules in hier$thresholdmatchrule, tied to their threshold by the
 * fk_thresholdconfig column and signed under the hier.thresholdmatchrule.S key alias. The shared
 * AbstractMatchRuleDAOBean does the reading and writing and calls these overrides for the table,
 * the column, new entities and owner wiring, with setOwner attaching the threshold to each rule.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * Persistence bean handling persistence of {@link ThresholdMatchRule} entities.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ThresholdMatchRuleDAOBean.THRESHOLD_MATCH_RULE_FINGERPRINT_KEY)
public class ThresholdMatchRuleDAOBean extends AbstractMatchRuleDAOBean<ThresholdConfiguration, ThresholdMatchRule>
        implements ThresholdMatchRuleDAO {

    /**
     * The keystore alias for the keys used for calculating and verifying data integrity signatures on threshold match
     * rule entities
     */
    static final String THRESHOLD_MATCH_RULE_FINGERPRINT_KEY = "hier.thresholdmatchrule.S";

    @Override
    public String getTableName() {
        return "hier$thresholdmatchrule";
    }

    @Override
    protected ThresholdMatchRule createManagedEntity() {
        return new ThresholdMatchRule();
    }

    @Override
    protected void setOwner(final ThresholdMatchRule entity, final ThresholdConfiguration owner) {
        // setThresholdConfiguration rejects a null owner and a rule that is no longer mutable.
        entity.setThresholdConfiguration(owner);
    }

    @Override
    protected String getForeignKeyColumn() {
        return "fk_thresholdconfig";
    }

    @Override
    protected String getEntitySimpleName() {
        return ThresholdMatchRule.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return THRESHOLD_MATCH_RULE_FINGERPRINT_KEY;
    }

    @Override
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        // Fingerprint-update work for this table goes to ThresholdMatchRuleFPDAOBean, which
        // declares the same table, foreign key column and alias value.
        return ThresholdMatchRuleFPDAOBean.class;
    }
}
