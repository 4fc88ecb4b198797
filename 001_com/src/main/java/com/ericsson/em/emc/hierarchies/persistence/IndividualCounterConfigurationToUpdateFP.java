/*
 * JPA entity variant of an individual counter configuration that also carries a service foreign
 * key value, with validate overridden to run no checks.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.Entity;

@Entity
public class IndividualCounterConfigurationToUpdateFP extends IndividualCounterConfiguration {

    private long fk_service;

    public long getFk_service() {
        return fk_service;
    }

    public void setFk_service(long fk_service) {
        this.fk_service = fk_service;
    }

    @Override
    public void validate() {
    }
}
