/*
 * Persistent link between a profile service, referenced by its numeric id, and a counter
 * configuration, referenced by name, with an optional numeric limit. The DAO bean binds and reads
 * these three fields over JDBC and fingerprints them.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.persistence.Entity;

import java.math.BigDecimal;

@Entity
public final class ProfileCounterRelation extends BaseEntity {

    private long profileServiceId;
    private String counterConfigurationName;
    /**
     * Null when no limit is set; BigDecimal keeps the exact decimal value.
     */
    private BigDecimal counterConfigurationLimit;

    /**
     * Package-private no-arg constructor, used by the DAO bean's createManagedEntity.
     */
    ProfileCounterRelation() {
    }

    /**
     * Leaves the limit null, which the DAO binds through setBigDecimal as an SQL NULL.
     */
    public ProfileCounterRelation(long profileServiceId, String counterConfigurationName) {
        this(profileServiceId, counterConfigurationName, null);
    }

    public ProfileCounterRelation(long profileServiceId, String counterConfigurationName, BigDecimal counterConfigurationLimit) {
        this.profileServiceId = profileServiceId;
        this.counterConfigurationName = counterConfigurationName;
        this.counterConfigurationLimit = counterConfigurationLimit;
    }

    public long getProfileServiceId() {
        return profileServiceId;
    }

    public String getCounterConfigurationName() {
        return counterConfigurationName;
    }

    public void setProfileServiceId(long profileServiceId) {
        this.profileServiceId = profileServiceId;
    }

    public void setCounterConfigurationName(String counterConfigurationName) {
        this.counterConfigurationName = counterConfigurationName;
    }

    public BigDecimal getCounterConfigurationLimit() {
        return counterConfigurationLimit;
    }

    public void setCounterConfigurationLimit(BigDecimal counterConfigurationLimit) {
        this.counterConfigurationLimit = counterConfigurationLimit;
    }
}
