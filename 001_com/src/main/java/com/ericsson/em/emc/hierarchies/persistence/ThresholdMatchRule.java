/*
 * Represents a match rule owned by one ThresholdConfiguration. The owner supplies the id returned
 * by getOwnerId and is excluded from JSON mapping.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.google.common.base.Preconditions;

public class ThresholdMatchRule extends MatchRule<ThresholdMatchRule> {

    private static final long serialVersionUID = -7727133924157420436L;

    @JsonMapper.NotMapped
    private ThresholdConfiguration thresholdConfiguration;

    public ThresholdMatchRule() {}

    /**
     * Copies the given rule's base fields and attaches the given owner.
     */
    ThresholdMatchRule(ThresholdMatchRule matchRule, ThresholdConfiguration owner) {
        super(matchRule);
        thresholdConfiguration = owner;
    }

    public void setThresholdConfiguration(ThresholdConfiguration thresholdConfiguration) {
        // Rejects a null owner with NullPointerException.
        this.thresholdConfiguration = Preconditions.checkNotNull(thresholdConfiguration);
    }

    ThresholdConfiguration getThresholdConfiguration() {
        return thresholdConfiguration;
    }

    @Override
    public ThresholdMatchRule deepClone() {
        // The clone shares the same owner reference; the owner itself is not copied.
        return new ThresholdMatchRule(this, thresholdConfiguration);
    }

    @Override
    public String toString() {
        // Prints an empty id when no owner is set.
        return toStringHelper().add("thresholdConfigurationId", thresholdConfiguration != null ? thresholdConfiguration.getId() : "").toString();
    }

    @Override
    protected long getOwnerId() {
        // Requires an owner to be set; with none, this throws NullPointerException.
        return thresholdConfiguration.getId();
    }
}
