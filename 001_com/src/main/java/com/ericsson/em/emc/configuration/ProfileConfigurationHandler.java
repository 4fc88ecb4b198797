/*
 * Local view of the profile settings handler that adds a direct getter for each of the two integer
 * limits.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;

import jakarta.ejb.Local;

@Local
public interface ProfileConfigurationHandler extends ConfigurationHandler<ProfileConfiguration>{
    int getMaximumNumberOfRatingCounters();

    int getMaximumNumberOfAccountHolderProfiles();
}
