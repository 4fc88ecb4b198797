/*
 * Persists ThresholdMatchRule rows in hier$thresholdmatchrule, linked to their
 * ThresholdConfiguration through the fk_thresholdconfig column. The generic reading, writing and
 * owner handling come from AbstractMatchRuleDAOBean. This class supplies only the table, foreign
 * key, entity factory, owner setter and fingerprint settings, and routes fingerprint updates to
 * ThresholdMatchRuleFPDAOBean.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = "hier.thresholdmatchrule.S")
public class ThresholdMatchRuleDAOBean extends AbstractMatchRuleDAOBean<ThresholdConfiguration, ThresholdMatchRule> implements ThresholdMatchRuleDAO {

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
    protected void setOwner(ThresholdMatchRule entity, ThresholdConfiguration owner) {
        // Links each rule to the configuration it is loaded or saved for.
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
    protected int getFingerprintVersion() {
        // Matches the version used by ThresholdMatchRuleFPDAOBean.
        return 2;
    }

    @Override
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        // Fingerprint updates go to the bean that reads the same table through
        // MatchRuleToUpdateFP.
        return ThresholdMatchRuleFPDAOBean.class;
    }

}
