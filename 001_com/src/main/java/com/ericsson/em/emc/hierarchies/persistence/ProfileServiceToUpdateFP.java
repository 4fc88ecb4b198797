package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.Entity;

/**
 * ProfileService entity carrying the raw foreign keys, used in the cli command that updates data fingerprints.
 */
@Entity
public class ProfileServiceToUpdateFP extends ProfileService {
    /**
     * A value of 0 in either key means none; the parent key is 0 for a top-level service.
     */
    private long fk_profile;
    private long fk_parentservice;

    public long getFk_profile() {
        return fk_profile;
    }

    public void setFk_profile(long id) {
        this.fk_profile = id;
    }

    public long getFk_parentservice() {
        return fk_parentservice;
    }

    public void setFk_parentservice(long id) {
        this.fk_parentservice = id;
    }

}
