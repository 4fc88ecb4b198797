package com.ericsson.em.emc.hierarchies.persistence.profile;

import jakarta.persistence.Entity;

/**
 * Profile service entity that also carries the fk_profile and fk_parentservice data required for updating fingerprints.
 */
@Entity
public class ProfileServiceToUpdateFP extends ProfileService {

    /**
     * Foreign keys kept as primitives; 0 stands for no parent service.
     */
    private long fk_profile;
    private long fk_parentservice;

    public long getFk_profile() {
        return fk_profile;
    }

    void setFk_profile(final long pFK_profile) {
        fk_profile = pFK_profile;
    }

    public long getFk_parentservice() {
        return fk_parentservice;
    }

    void setFk_parentservice(final long pFK_parentservice) {
        fk_parentservice = pFK_parentservice;
    }
}
