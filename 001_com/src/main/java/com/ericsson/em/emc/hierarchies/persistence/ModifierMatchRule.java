/*
 * A match rule that belongs to one ModifierConfiguration, which supplies the owner id through
 * getOwnerId. Copies made by deepClone share the owner object rather than cloning it.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.google.common.base.Preconditions;

/**
 * Modifier configuration match rule.
 */
public class ModifierMatchRule extends MatchRule<ModifierMatchRule> {

  private static final long serialVersionUID = -2622762242890649946L;

  /**
   * Excluded from mapping by JsonMapper.NotMapped; null until an owner is set.
   */
  @JsonMapper.NotMapped
  private ModifierConfiguration modifierConfiguration;

  public ModifierMatchRule() {
  }

  /**
   * A shallow copy in regards to modifierConfiguration.
   */
  ModifierMatchRule(final ModifierMatchRule o,
                    final ModifierConfiguration owner) {
    super(o);
    this.modifierConfiguration = owner;
  }

  /**
   * Set the modifier configuration this rule belongs to.
   *
   * @param modifierConfiguration
   */
  public void setModifierConfiguration(final ModifierConfiguration modifierConfiguration) {
    // Guava's checkNotNull throws NullPointerException on null, so this method can set an owner
    // but never clear it.
    this.modifierConfiguration = Preconditions.checkNotNull(modifierConfiguration);
  }

  ModifierConfiguration getModifierConfiguration() {
    return this.modifierConfiguration;
  }

  @Override
  public ModifierMatchRule deepClone() {
    return new ModifierMatchRule(this, this.modifierConfiguration);
  }

  @Override
  public String toString() {
    // Prints an empty id when no owner is set instead of failing.
    return toStringHelper().add("modifierConfigurationId", this.modifierConfiguration != null ? this.modifierConfiguration.getId() : "")
                           .toString();
  }

  @Override
  protected long getOwnerId() {
    // Throws NullPointerException when no owner has been set, unlike toString.
    return this.modifierConfiguration.getId();
  }
}
