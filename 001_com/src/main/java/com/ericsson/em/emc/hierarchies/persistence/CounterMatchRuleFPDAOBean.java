/*
 * Works on the same hier$countermatchrule rows as CounterMatchRuleDAOBean, but through
 * MatchRuleToUpdateFP entities, so their fingerprints can be validated and rewritten. Table,
 * foreign key column, entity simple name, key alias and fingerprint version 2 all match
 * CounterMatchRuleDAOBean, so both beans address the same rows with the same key alias and
 * version.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = CounterMatchRuleFPDAOBean.COUNTER_MATCH_RULE_FINGERPRINT_KEY)
public class CounterMatchRuleFPDAOBean extends AbstractMatchRuleFPDAOBean implements CounterMatchRuleFPDAO {
    static final String COUNTER_MATCH_RULE_FINGERPRINT_KEY = "hier.countermatchrule.S";

    @Override
    public String getTableName() {
        return "hier$countermatchrule";
    }

    @Override
    protected MatchRuleToUpdateFP createManagedEntity() {
        return new MatchRuleToUpdateFP();
    }

    @Override
    protected String getForeignKeyColumn() {
        return "fk_counterconfiguration";
    }

    protected String getEntitySimpleName() {
        // Reports CounterMatchRule's name rather than MatchRuleToUpdateFP's, matching the entity
        // these rows belong to.
        return CounterMatchRule.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return COUNTER_MATCH_RULE_FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return 2;
    }

    /**
     * This override and the one below only delegate to AbstractMatchRuleFPDAOBean unchanged.
     */
    @Override
    public MatchRuleToUpdateFP updateDefaultFingerprint(MatchRuleToUpdateFP entry) {
        return super.updateDefaultFingerprint(entry);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize, FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        return super.updateDefaultFingerprintUsingResultSetProcessor(batchSize, fpResultSetProcessor);
    }
}
