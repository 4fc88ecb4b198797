package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.google.common.base.Preconditions;

/**
 * Matching rule to be applied for filtering in a CounterSource
 */
public class CounterMatchRule extends MatchRule<CounterMatchRule> {
    private static final long serialVersionUID = -8399276468082725712L;

    /**
     * Counter configuration owning this match rule
     */
    @JsonMapper.NotMapped
    private CounterConfiguration counterConfiguration;

    public CounterMatchRule() {
    }

    /**
     * Copy constructor used by deepClone; the owner is passed in rather than validated, so it may
     * be null here, unlike the public setter.
     */
    CounterMatchRule(CounterMatchRule o, CounterConfiguration owner) {
        super(o);
        this.counterConfiguration = owner;
    }

    /**
     * It's to avoid to set null value
     *
     * @param counterConfiguration
     * @throws NullPointerException, thrown exception
     */
    public void setCounterConfiguration(CounterConfiguration counterConfiguration) {
        // Rejects null so that getOwnerId can always dereference the owner once set through this
        // path.
        this.counterConfiguration = Preconditions.checkNotNull(counterConfiguration);
    }

    /**
     * Gets the counter configuration applied with the match rule
     *
     * @return counter configuration
     */
    CounterConfiguration getCounterConfiguration() {
        return counterConfiguration;
    }

    @Override
    public CounterMatchRule deepClone() {
        // The clone shares the same CounterConfiguration instance as this rule; only the rule
        // itself is copied.
        return new CounterMatchRule(this, counterConfiguration);
    }

    @Override
    public String toString() {
        // With no owner yet, prints an empty id instead of failing.
        return toStringHelper().add("counterConfigurationId", counterConfiguration != null ? counterConfiguration.getId() : "").toString();
    }

    @Override
    protected long getOwnerId() {
        // Throws NullPointerException if no owner has been assigned yet.
        return counterConfiguration.getId();
    }
}
