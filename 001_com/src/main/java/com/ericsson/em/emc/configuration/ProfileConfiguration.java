/*
 * Holds the two profile limits as a mutable, serializable value object. Each with-method sets a
 * field and returns the same instance so calls can be chained, as
 * ProfileConfigurationHandlerBean.getValue does. Both fields are zero until set.
 */
package com.ericsson.em.emc.configuration;

import java.io.Serializable;
import java.util.Objects;

public class ProfileConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private int maximumNumberOfRatingCounters;
    private int maximumNumberOfAccountHolderProfiles;

    public int getMaximumNumberOfRatingCounters() {
        return maximumNumberOfRatingCounters;
    }

    public ProfileConfiguration withMaximumNumberOfRatingCounters(final int maximumNumberOfRatingCounters) {
        this.maximumNumberOfRatingCounters = maximumNumberOfRatingCounters;
        return this;
    }

    public int getMaximumNumberOfAccountHolderProfiles() {
        return maximumNumberOfAccountHolderProfiles;
    }

    public ProfileConfiguration withMaximumNumberOfAccountHolderProfiles(final int maximumNumberOfAccountHolderProfiles) {
        this.maximumNumberOfAccountHolderProfiles = maximumNumberOfAccountHolderProfiles;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares exact runtime classes, an instance never equals an instance of a
        // subclass, even when both limits match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProfileConfiguration that = (ProfileConfiguration) o;
        return maximumNumberOfRatingCounters == that.maximumNumberOfRatingCounters
                && maximumNumberOfAccountHolderProfiles == that.maximumNumberOfAccountHolderProfiles;
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(maximumNumberOfRatingCounters, maximumNumberOfAccountHolderProfiles);
    }

}
