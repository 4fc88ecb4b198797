/*
 * A persisted CounterBalance variant that also carries two raw long columns,
 * fk_counterconfiguration and fk_profilereference, each exposed through a plain getter and setter.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.Entity;

@Entity
public class CounterBalanceToUpdateFP extends CounterBalance {

    private long fk_counterconfiguration;
    @SuppressWarnings("unused")
    protected long fk_profilereference;

    public long getFk_counterconfiguration() {
        return fk_counterconfiguration;
    }

    public void setFk_counterconfiguration(long fk_counterconfiguration) {
        this.fk_counterconfiguration = fk_counterconfiguration;
    }
    public long getFk_profilereference() {
        return fk_profilereference;
    }

    public void setFk_profilereference(long fk_profilereference) {
        this.fk_profilereference = fk_profilereference;
    }

}
