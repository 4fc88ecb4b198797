/*
 * Builds a ModifierMatchRule by wrapping each setter in a lambda handed to EntityBuilder.set,
 * whose result is returned so calls can be chained.
 */
package com.ericsson.em.emc.hierarchies.persistence;

/**
 * Modifier match rule builder.
 */
public class ModifierMatchRuleBuilder extends EntityBuilder<ModifierMatchRuleBuilder, ModifierMatchRule> {

  public ModifierMatchRuleBuilder() {
    super(new ModifierMatchRule());
  }

  /**
   * The builder method transferType sets the rule's operation type.
   */
  public ModifierMatchRuleBuilder transferType(final String transferType) {
    return set(() -> instance.setOperationType(transferType));
  }

  /**
   * A null owner is rejected by the null check in setModifierConfiguration.
   */
  public ModifierMatchRuleBuilder modifierConfiguration(final ModifierConfiguration modifierConfiguration) {
    return set(() -> instance.setModifierConfiguration(modifierConfiguration));
  }

  public ModifierMatchRuleBuilder exclusion(final boolean exclusion) {
    return set(() -> instance.setExclusion(exclusion));
  }

  public ModifierMatchRuleBuilder property(final String propertyName, final String propertyValue) {
    return set(() -> instance.setProperty(propertyName, propertyValue));
  }
}
