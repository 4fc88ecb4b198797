/*
 * Builds ProfileService instances fluently on top of EntityBuilder. Each method wraps one setter
 * call in a lambda, passes it to the inherited set, and returns the builder so calls can be
 * chained. The no-argument constructor starts from a new ProfileService. The copy constructor
 * starts from profileService.deepClone(), so changes made through the builder go to that clone and
 * not to the instance passed in.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.EntityBuilder;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;

import java.util.List;

import org.joda.time.DateTime;

public class ProfileServiceBuilder extends EntityBuilder<ProfileServiceBuilder, ProfileService>
{

    public ProfileServiceBuilder()
    {
        super(new ProfileService());
    }

    /**
     * profileService must not be null, because deepClone is called on it directly.
     */
    public ProfileServiceBuilder(final ProfileService profileService)
    {
        super(profileService.deepClone());
    }

    public ProfileServiceBuilder name(final String name)
    {
        return set(() -> instance.setName(name));
    }

    /**
     * The caller's list reference is handed to setChildren as is; this method makes no copy of it.
     */
    public ProfileServiceBuilder children(final List<ProfileService> children)
    {
        return set(() -> instance.setChildren(children));
    }

    public ProfileServiceBuilder individualCounterConfigurations(final List<IndividualCounterConfiguration> individualCounterConfigurations)
    {
        return set(() -> instance.setIndividualCounterConfigurations(individualCounterConfigurations));
    }

    public ProfileServiceBuilder properties(final List<Property> properties)
    {
        return set(() -> instance.setProperties(properties));
    }

    public ProfileServiceBuilder thresholdConfigurations(final List<ThresholdConfiguration> thresholdConfigurations)
    {
        return set(() -> instance.setThresholdConfigurations(thresholdConfigurations));
    }

    public ProfileServiceBuilder sharedCounterConfigurations(final List<SharedCounterConfiguration> sharedCounterConfigurations)
    {
        return set(() -> instance.setSharedCounterConfigurations(sharedCounterConfigurations));
    }

    public ProfileServiceBuilder sharedCounterOverrides(final List<SharedCounterOverride> sharedCounterOverrides)
    {
        return set(() -> instance.setSharedCounterOverrides(sharedCounterOverrides));
    }

    /**
     * The period fields go through the Internal setters, the same ones ProfileServiceDAOBean uses
     * when it reads a row back.
     */
    public ProfileServiceBuilder periodType(final Periodizable.PeriodType periodType)
    {
        return set(() -> instance.setPeriodTypeInternal(periodType));
    }

    public ProfileServiceBuilder balanceReuseable(final boolean balanceReuseable)
    {
        return set(() -> instance.setBalanceReuseableInternal(balanceReuseable));
    }

    public ProfileServiceBuilder periodLength(final int periodLength)
    {
        return set(() -> instance.setPeriodLengthInternal(periodLength));
    }

    public ProfileServiceBuilder startDayInMonth(final int startDayInMonth)
    {
        return set(() -> instance.setStartDayInMonthInternal(startDayInMonth));
    }

    /**
     * Null is accepted here; ProfileServiceDAOBean binds a null start or end date as SQL NULL.
     */
    public ProfileServiceBuilder startDateTime(final DateTime startDateTime)
    {
        return set(() -> instance.setStartDateTimeInternal(startDateTime));
    }

    public ProfileServiceBuilder endDateTime(final DateTime endDateTime)
    {
        return set(() -> instance.setEndDateTimeInternal(endDateTime));
    }

}
