/*
 * Threshold match rule that holds its owning threshold configuration, kept out of JSON mapping,
 * and uses it for the owner id, the profile lookup and toString. deepClone and the copy made for
 * the builder keep the same owner object, while deepCloneWithoutId also clears mId.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.google.common.base.Preconditions;

import java.util.Optional;

/**
 * Modeling a threshold match rule.
 */
public class ThresholdMatchRule extends MatchRule<ThresholdMatchRule> {

    private static final long serialVersionUID = -7727133924157420436L;

    @JsonMapper.NotMapped
    private ThresholdConfiguration thresholdConfiguration;

    public ThresholdMatchRule() {
    }

    ThresholdMatchRule(final ThresholdMatchRule matchRule, final ThresholdConfiguration owner) {
        super(matchRule);
        thresholdConfiguration = owner;
    }

    void setThresholdConfiguration(final ThresholdConfiguration thresholdConfiguration) {
        verifyIsMutable();
        // verifyIsMutable runs first, so a rule that is no longer mutable is rejected before the
        // owner changes; a null owner fails in checkNotNull.
        this.thresholdConfiguration = Preconditions.checkNotNull(thresholdConfiguration);
    }

    ThresholdConfiguration getThresholdConfiguration() {
        return thresholdConfiguration;
    }

    @Override
    public ThresholdMatchRule deepClone() {
        return new ThresholdMatchRule(this, thresholdConfiguration);
    }

    @Override
    public ThresholdMatchRuleBuilder buildUpon() {
        return new ThresholdMatchRuleBuilder(this);
    }

    @Override
    public ThresholdMatchRule deepCloneWithoutId() {
        final ThresholdMatchRule clone = deepClone();
        clone.mId = null;
        return clone;
    }

    @Override
    public String toString() {
        return toStringHelper().add("thresholdConfigurationId",
                thresholdConfiguration != null ? thresholdConfiguration.getId() : "").toString();
    }

    @Override
    protected long getOwnerId() {
        // Requires an owner to be set; unlike getProfile and toString, it has no null guard.
        return thresholdConfiguration.getId();
    }

    @Override
    protected Optional<Profile> getProfile() {
        // Empty when no owner is set or the owner has no service.
        return Optional.ofNullable(thresholdConfiguration).map(ThresholdConfiguration::getService)
                .map(ProfileService::getProfile);
    }
}
