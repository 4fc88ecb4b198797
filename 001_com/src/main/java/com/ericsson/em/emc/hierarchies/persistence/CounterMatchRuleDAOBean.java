/*
 * Supplies counter-specific details to AbstractMatchRuleDAOBean for rules stored in
 * hier$countermatchrule: the foreign key column to the owning CounterConfiguration, how to create
 * an empty rule and attach its owner, and the fingerprint key alias and version. Fingerprint
 * updates are handed to CounterMatchRuleFPDAOBean, which declares the same table, foreign key
 * column, key alias and version.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;

import jakarta.ejb.Singleton;

/**
 * Concrete Persistence layer where rules related are persisted
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = CounterMatchRuleDAOBean.COUNTER_MATCH_RULE_FINGERPRINT_KEY)
public class CounterMatchRuleDAOBean extends AbstractMatchRuleDAOBean<CounterConfiguration, CounterMatchRule> implements CounterMatchRuleDAO {
    static final String COUNTER_MATCH_RULE_FINGERPRINT_KEY = "hier.countermatchrule.S";

    @Override
    public String getTableName() {
        return "hier$countermatchrule";
    }

    @Override
    protected CounterMatchRule createManagedEntity() {
        return new CounterMatchRule();
    }

    @Override
    protected void setOwner(CounterMatchRule entity, CounterConfiguration owner) {
        // Goes through setCounterConfiguration, so a null owner throws NullPointerException.
        entity.setCounterConfiguration(owner);
    }

    @Override
    protected String getForeignKeyColumn() {
        return "fk_counterconfiguration";
    }

    protected String getEntitySimpleName() {
        return CounterMatchRule.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return COUNTER_MATCH_RULE_FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return 2;
    }

    /**
     * Names the bean that rewrites fingerprints of these same rows.
     */
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        return CounterMatchRuleFPDAOBean.class;
    }

}
