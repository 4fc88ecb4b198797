/*
 * Builds a CounterMatchRule by chaining calls: the constructor creates one empty rule, each method
 * applies one setter to it and returns the same builder, and get() returns that rule.
 */
package com.ericsson.em.emc.hierarchies.persistence;

public class CounterMatchRuleBuilder extends EntityBuilder<CounterMatchRuleBuilder, CounterMatchRule> {

    public CounterMatchRuleBuilder() {
        super(new CounterMatchRule());
    }

    public CounterMatchRuleBuilder transferType(String transferType) {
        // The transfer type is stored as the rule's operation type.
        return set(() -> this.instance.setOperationType(transferType));
    }

    public CounterMatchRuleBuilder counterConfiguration(CounterConfiguration counterConfiguration) {
        // A null configuration throws NullPointerException at once, from setCounterConfiguration's
        // null check.
        return set(() -> this.instance.setCounterConfiguration(counterConfiguration));
    }

    public CounterMatchRuleBuilder exclusion(boolean exclusion) {
        return set(() -> this.instance.setExclusion(exclusion));
    }

    public CounterMatchRuleBuilder property(String propertyName, String propertyValue) {
        return set(() -> this.instance.setProperty(propertyName, propertyValue));
    }

}
