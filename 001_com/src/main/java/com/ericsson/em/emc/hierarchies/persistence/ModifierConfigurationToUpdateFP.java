package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.Entity;

/**
 * Class holds modifier configuration data. This is an entity which is mapped to the
 * exact same table in database as {@link ModifierConfiguration} entity, as it goes
 * through the columns needed to recalculate the fingerprint, the rest of the columns can be omitted (undefined).
 */
@Entity
public class ModifierConfigurationToUpdateFP extends ModifierConfiguration {

  /**
   * Holds the foreign key directly instead of a counter configuration reference.
   */
  private long fk_counterconfiguration;

  public long getFk_counterconfiguration() {
    return fk_counterconfiguration;
  }

  public void setFk_counterconfiguration(long fk_counterconfiguration) {
    this.fk_counterconfiguration = fk_counterconfiguration;
  }
}
