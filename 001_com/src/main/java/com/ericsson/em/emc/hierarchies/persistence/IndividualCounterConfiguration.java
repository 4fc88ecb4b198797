/*
 * Holds a counter configuration tied to one profile service. It is stored as a JPA entity that
 * adds a service reference, a string identifier and an in-memory version counter to the fields of
 * CounterConfiguration. deepClone goes through the copy constructor, and validate adds the service
 * check to the base rules.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.Entity;

/**
 * Counter configuration of a profile service, on an individual level.
 * This is the entity (persistent) part of a counter configuration.
 */
@Entity
public class IndividualCounterConfiguration extends CounterConfiguration
    implements DeepCloneable<IndividualCounterConfiguration>, Cacheable<IndividualCounterConfiguration> {

    /**
     * Left out of JSON mapping. validate rejects the configuration while this is null, and
     * isSimilarTo compares it only when both sides have one.
     */
    @JsonMapper.NotMapped
    private ProfileService profileService;

    /**
     * Starts at 1 on every new instance, clones included, because the copy constructor does not
     * copy it; each increaseVersion call adds one.
     */
    @JsonMapper.NotMapped
    private long version = 1L;

    private String identifier;

    @Override
    public CounterConfigurationType getCounterConfigurationType() {
        return CounterConfigurationType.INDIVIDUAL;
    }

    /**
     * Default ctor for JPA
     */
    public IndividualCounterConfiguration() {
        super();
    }

    public IndividualCounterConfiguration(String name) {
        super();
        this.name = name;
    }

    /**
     * Copy constructor
     */
    IndividualCounterConfiguration(final IndividualCounterConfiguration individualCounterConfiguration) {
        super(individualCounterConfiguration);
        this.profileService = individualCounterConfiguration.profileService;
        this.identifier = individualCounterConfiguration.identifier;
    }

    public ProfileService getService() {
        return profileService;
    }

    public void setService(final ProfileService profileService) {
        this.profileService = profileService;
    }

    /**
     * Only two non-null, equal identifiers match; two configurations whose identifiers are both
     * null do not.
     */
    public boolean matchesOnIdentifier(final IndividualCounterConfiguration other) {
        return getIdentifier() != null && other.getIdentifier() != null && getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public void validate() {
        super.validate();
        if (profileService == null) {
            throw new ValidationException("ProfileService not set");
        }
    }

    @Override
    public IndividualCounterConfiguration deepClone() {
        return new IndividualCounterConfiguration(this);
    }

    public boolean isSimilarTo(final IndividualCounterConfiguration other) {
        if (!super.isSimilarTo(other)) {
            return false;
        }

        /* Configs of two different profile services are not similar */
        if (profileService != null && other.profileService != null && !profileService.equals(other.profileService)) {
            return false;
        }
        return true;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        version += 1L;
    }
}
