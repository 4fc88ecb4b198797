/*
 * Uses the same table, foreign key column, key alias and fingerprint version as
 * ThresholdMatchRuleDAOBean, but loads rows as MatchRuleToUpdateFP. The work is done in
 * AbstractMatchRuleFPDAOBean; this class supplies only these settings.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * Data access object used to update the fingerprints of threshold match rules.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = "hier.thresholdmatchrule.S")
public class ThresholdMatchRuleFPDAOBean extends AbstractMatchRuleFPDAOBean implements ThresholdMatchRuleFPDAO {

    static final String THRESHOLD_MATCH_RULE_FINGERPRINT_KEY = "hier.thresholdmatchrule.S";

    @Override
    public String getTableName() {
        // Uses the same table as ThresholdMatchRuleDAOBean.
        return "hier$thresholdmatchrule";
    }

    @Override
    protected MatchRuleToUpdateFP createManagedEntity() {
        // Rows are loaded into the generic MatchRuleToUpdateFP type, not ThresholdMatchRule.
        return new MatchRuleToUpdateFP();
    }

    @Override
    protected String getForeignKeyColumn() {
        // Uses the same owner column as ThresholdMatchRuleDAOBean.
        return "fk_thresholdconfig";
    }

    @Override
    protected String getEntitySimpleName() {
        // Reports ThresholdMatchRule's name, as the main DAO does.
        return ThresholdMatchRule.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return THRESHOLD_MATCH_RULE_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        // Uses the same version as ThresholdMatchRuleDAOBean.
        return 2;
    }

    @Override
    public MatchRuleToUpdateFP updateDefaultFingerprint(MatchRuleToUpdateFP entry) {
        // Delegates unchanged to the base implementation.
        return super.updateDefaultFingerprint(entry);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // Delegates unchanged to the base implementation, passing the batch size and processor
        // through as given.
        return super.updateDefaultFingerprintUsingResultSetProcessor(batchSize, fpResultSetProcessor);
    }
}
