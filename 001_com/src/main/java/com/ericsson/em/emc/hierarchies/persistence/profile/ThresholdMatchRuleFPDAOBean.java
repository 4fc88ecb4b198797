/*
 * Fingerprint-update counterpart of ThresholdMatchRuleDAOBean. It uses the same
 * hier$thresholdmatchrule table, fk_thresholdconfig column and key alias value, but loads rows as
 * MatchRuleToUpdateFP entities and leaves the update work to AbstractMatchRuleFPDAOBean.
 * ThresholdMatchRuleDAOBean names this class as its bean for fingerprint updates.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * Persistence bean updating default fingerprints of {@link ThresholdMatchRule} entities.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ThresholdMatchRuleFPDAOBean.THRESHOLD_MATCH_RULE_FINGERPRINT_KEY)
public class ThresholdMatchRuleFPDAOBean extends AbstractMatchRuleFPDAOBean implements ThresholdMatchRuleFPDAO {

    /**
     * The keystore alias for the keys used for calculating and verifying data integrity signatures on threshold match
     * rule entities
     */
    static final String THRESHOLD_MATCH_RULE_FINGERPRINT_KEY = "hier.thresholdmatchrule.S";

    @Override
    public String getTableName() {
        return "hier$thresholdmatchrule";
    }

    /**
     * Rows load as MatchRuleToUpdateFP rather than as ThresholdMatchRule.
     */
    @Override
    protected MatchRuleToUpdateFP createManagedEntity() {
        return new MatchRuleToUpdateFP();
    }

    @Override
    protected String getForeignKeyColumn() {
        return "fk_thresholdconfig";
    }

    /**
     * Reports ThresholdMatchRule's name, as ThresholdMatchRuleDAOBean does, not the name of the
     * entity class created here.
     */
    @Override
    protected String getEntitySimpleName() {
        return ThresholdMatchRule.class.getSimpleName();
    }

    /**
     * The alias string equals the one in ThresholdMatchRuleDAOBean, so both beans name the same
     * key.
     */
    @Override
    protected String getFingerprintKeyAlias() {
        return THRESHOLD_MATCH_RULE_FINGERPRINT_KEY;
    }

    /**
     * This method and the one below only forward to AbstractMatchRuleFPDAOBean and add no behavior
     * of their own.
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
