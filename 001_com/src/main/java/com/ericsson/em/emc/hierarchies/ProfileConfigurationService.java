/*
 * Contract for reading and changing two upper limits: rating counters and account-holder profiles.
 */
package com.ericsson.em.emc.hierarchies;

public interface ProfileConfigurationService {

    int getMaximumNumberOfRatingCounters();

    int getMaximumNumberOfAccountHolderProfiles();

    void setMaximumNumberOfRatingCounters(int maximumNumberOfRatingCounters);

    void setMaximumNumberOfAccountHolderProfiles(int maximumNumberOfAccountHolders);
}
