/*
 * Keeps two profile limits in memory, starting at 20 rating counters and 300 account-holder
 * profiles, and keeps them in step with the application property store. After construction the
 * bean registers itself for both property names; each change arrives at onPropertyChanged, which
 * picks the setter by property name and parses the new text as an integer. The setters reject
 * values of zero or below, so the previous limit stays in force when a change is rejected.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.cli.ApplicationProperties.ApplicationProperty;
import com.ericsson.lwac.cli.ApplicationPropertyChangeListener;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceProperty;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

@Service
public class ProfileConfigurationServiceBean implements ProfileConfigurationService, ApplicationPropertyChangeListener {

    @Resource
    private ApplicationProperties applicationProperties;

    private static final int DEFAULT_MAXIMUM_NUMBER_OF_RATING_COUNTERS = 20;
    private static final int DEFAULT_MAXIMUM_NUMBER_OF_AH_PROFILES = 300;

    /**
     * Defaults are the string forms of the int constants, so the property store's default and the
     * field's initial value agree.
     */
    private static final ApplicationProperty MAXIMUM_NUMBER_OF_RATING_COUNTERS = createApplicationProperty(
                    "profile.maximum_number_of_ratingcounters", String.valueOf(DEFAULT_MAXIMUM_NUMBER_OF_RATING_COUNTERS));

    private static final ApplicationProperty MAXIMUM_NUMBER_OF_AH_PROFILES = createApplicationProperty(
                    "profile.maximum_number_of_account_holder_profiles", String.valueOf(DEFAULT_MAXIMUM_NUMBER_OF_AH_PROFILES));

    private int maximumNumberOfRatingCounters = DEFAULT_MAXIMUM_NUMBER_OF_RATING_COUNTERS;
    private int maximumNumberOfAccountHolderProfiles = DEFAULT_MAXIMUM_NUMBER_OF_AH_PROFILES;

    @Override
    public int getMaximumNumberOfRatingCounters() {
        return maximumNumberOfRatingCounters;
    }

    @Override
    public int getMaximumNumberOfAccountHolderProfiles() {
        return maximumNumberOfAccountHolderProfiles;
    }

    @Override
    @ServiceProperty
    public void setMaximumNumberOfRatingCounters(int maximumNumberOfRatingCounters) {
        // Validation comes before assignment: a value of 0 or -5 throws with the property name in
        // the message, and the field keeps its earlier value.
        if (maximumNumberOfRatingCounters <= 0) {
            throw new IllegalArgumentException("Erroneous property " + MAXIMUM_NUMBER_OF_RATING_COUNTERS.getPropertyName() + ": "
                            + maximumNumberOfRatingCounters + " must be larger then 0");
        }
        this.maximumNumberOfRatingCounters = maximumNumberOfRatingCounters;
    }

    @Override
    @ServiceProperty
    public void setMaximumNumberOfAccountHolderProfiles(int maximumNumberOfAccountHolderProfiles) {
        if (maximumNumberOfAccountHolderProfiles <= 0) {
            throw new IllegalArgumentException("Erroneous property " + MAXIMUM_NUMBER_OF_AH_PROFILES.getPropertyName() + ": "
                            + maximumNumberOfAccountHolderProfiles + " must be larger then 0");
        }
        this.maximumNumberOfAccountHolderProfiles = maximumNumberOfAccountHolderProfiles;
    }

    @Override
    public void onPropertyChanged(ApplicationProperty property, String newValue) {
        // A non-numeric value such as "abc" makes parseInt throw NumberFormatException before any
        // setter runs, and a name matching neither property is rejected rather than ignored.
        if (property.getPropertyName().equals(MAXIMUM_NUMBER_OF_RATING_COUNTERS.getPropertyName())) {
            setMaximumNumberOfRatingCounters(Integer.parseInt(newValue));
        } else if (property.getPropertyName().equals(MAXIMUM_NUMBER_OF_AH_PROFILES.getPropertyName())) {
            setMaximumNumberOfAccountHolderProfiles(Integer.parseInt(newValue));
        } else {
            throw new IllegalArgumentException("Unhandled ProfileConfigurationService property: " + property.getPropertyName());
        }
    }

    /**
     * Runs once injection has supplied applicationProperties, with one registration per property
     * name that onPropertyChanged can handle.
     */
    @PostConstruct
    public void postConstruct() {
        applicationProperties.registerApplicationPropertyChangeListener(this, MAXIMUM_NUMBER_OF_RATING_COUNTERS);
        applicationProperties.registerApplicationPropertyChangeListener(this, MAXIMUM_NUMBER_OF_AH_PROFILES);
    }

    /**
     * Builds a fixed name and default pair as an anonymous ApplicationProperty; both values are
     * captured once and never change.
     */
    private static ApplicationProperty createApplicationProperty(final String name, final String defaultValue) {
        return new ApplicationProperty() {
            @Override
            public String getPropertyName() {
                return name;
            }

            @Override
            public String getDefaultValue() {
                return defaultValue;
            }
        };
    }
}
