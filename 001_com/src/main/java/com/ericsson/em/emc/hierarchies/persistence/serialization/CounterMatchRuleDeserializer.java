package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.persistence.CounterMatchRule;

/**
 * De-serializes {@link CounterMatchRule Counters}
 *
 */
public class CounterMatchRuleDeserializer
        extends ReflectiveBuilderDeserializer<CounterMatchRule, CounterMatchRule.Builder> {

    /**
     * Creates an instance of {@link CounterMatchRuleDeserializer}.
     */
    public CounterMatchRuleDeserializer() {
        super();
    }

    /**
     * Creates an instance of {@link CounterMatchRule.Builder}.
     * 
     * @return a newly instantiated {@link CounterMatchRule.Builder}.
     */
    @Override
    protected CounterMatchRule.Builder createBuilder() {
        // A fresh builder is needed for every call, because a shared one would carry fields over
        // from the previous rule into the next.
        return CounterMatchRule.builder();
    }

    /**
     * Gets the {@link CounterMatchRule.Builder} class used when de-serializing {@link CounterMatchRule}.
     * 
     * @return the {@link CounterMatchRule.Builder} class.
     */
    @Override
    protected Class<CounterMatchRule.Builder> builderClass() {
        // The base class uses this class reflectively to find the builder fields that the JSON
        // keys are matched against.
        return CounterMatchRule.Builder.class;
    }
}
