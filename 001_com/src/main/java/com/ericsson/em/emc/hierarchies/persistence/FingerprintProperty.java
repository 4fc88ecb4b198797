package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.Entity;

/**
 * Property in the persistence layer that carries the id of its service
 */
@Entity
public class FingerprintProperty extends Property {

    /**
     * Plain copy of the service id; it is not kept in step with any service entity.
     */
    private long fkServiceId;

    public FingerprintProperty() {
        super();
    }

    /**
     * Copy Constructor
     *
     * @param o
     *            model, must not be <code>null</code>
     */
    FingerprintProperty(FingerprintProperty o) {
        super(o);
        fkServiceId = o.fkServiceId;
    }

    /**
     * Counter service id
     *
     * @return service id
     */
    public long getFkServiceId() {
        return fkServiceId;
    }

    /**
     * Set counter service id
     *
     * @param fkServiceId
     */
    public void setFkServiceId(long fkServiceId) {
        this.fkServiceId = fkServiceId;
    }

    @Override
    public String toString() {
        // The printed class name differs from this package.
        return "com.ericsson.mpah.hierarchies.persistence.FingerprintProperty[id=" + this.mId + "]";
    }

    @Override
    public FingerprintProperty deepClone() {
        return new FingerprintProperty(this);
    }

}
