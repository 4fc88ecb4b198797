package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.EntityBuilder;

/**
 * Builder used to build {@link ThresholdMatchRule threshold match rule} instances.
 */
public class ThresholdMatchRuleBuilder extends EntityBuilder<ThresholdMatchRuleBuilder, ThresholdMatchRule> {

    /** Constructs an instance used for building entities from scratch */
    public ThresholdMatchRuleBuilder() {
        // Starts from an empty rule that has no owner yet.
        super(new ThresholdMatchRule());
    }

    /** Constructs an instance based on a threshold match rule */
    public ThresholdMatchRuleBuilder(final ThresholdMatchRule instance) {
        // Works on a clone, so changes made through the builder never touch the original instance.
        super(instance.deepClone());
    }

    /**
     * Sets the transfer type
     *
     * @param transferType
     *            the transfer type
     * @return the builder
     */
    public ThresholdMatchRuleBuilder transferType(final String transferType) {
        // A transfer type is kept as the rule's operation type.
        return set(() -> instance.setOperationType(transferType));
    }

    /**
     * Sets whether an exclusion rule
     * 
     * @param exclusion
     *            flag indicating whether an exclusion rule (<code>true</code> for an exclusion rule) or an inclusion
     *            rule (<code>false</code>)
     * @return the builder
     */
    public ThresholdMatchRuleBuilder exclusion(final boolean exclusion) {
        return set(() -> instance.setExclusion(exclusion));
    }

    /**
     * Sets a property value
     *
     * @param propertyName
     *            the name of the property
     * @param propertyValue
     *            the value of the property as a string regular expression
     * @return the builder
     */
    public ThresholdMatchRuleBuilder property(final String propertyName, final String propertyValue) {
        // The value is held as a regular expression string, not a literal.
        return set(() -> instance.setProperty(propertyName, propertyValue));
    }

    /**
     * Removes a property
     *
     * @param propertyName
     *            the name of the property to remove
     * @return the builder
     */
    public ThresholdMatchRuleBuilder clearProperty(final String propertyName) {
        // Removes the property from the rule being built, not from the original.
        return set(() -> instance.clearProperty(propertyName));
    }

}
