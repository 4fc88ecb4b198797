/*
 * Assembles a PersonalModifierConfiguration by wrapping each setter in a lambda handed to
 * EntityBuilder.set, whose result is this builder type so calls can be chained; the instance
 * starts empty from the no-argument constructor.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import java.math.BigDecimal;

/**
 * Entity builder defining a builder class for PersonalModifierConfiguration.
 */
public class PersonalModifierConfigurationBuilder extends EntityBuilder<PersonalModifierConfigurationBuilder, PersonalModifierConfiguration> {

    public PersonalModifierConfigurationBuilder() {
        super(new PersonalModifierConfiguration());
    }

    public PersonalModifierConfigurationBuilder className(final String className) {
        return set(() -> instance.setClassName(className));
    }

    public PersonalModifierConfigurationBuilder data(final String data) {
        return set(() -> instance.setData(data));
    }

    public PersonalModifierConfigurationBuilder endValue(final BigDecimal endValue) {
        return set(() -> instance.setEndValue(endValue));
    }

    public PersonalModifierConfigurationBuilder startValue(final BigDecimal startValue) {
        return set(() -> instance.setStartValue(startValue));
    }

    public PersonalModifierConfigurationBuilder counterConfiguration(final CounterConfiguration counterConfiguration) {
        return set(() -> instance.setCounterConfiguration(counterConfiguration));
    }

    /**
     * When writing, the DAO binds the counter configuration's id and the profile reference's
     * profileReferenceId, so both objects are needed for a create, not only the id setters below.
     */
    public PersonalModifierConfigurationBuilder profileReference(final ProfileReference profileReference) {
        return set(() -> instance.setProfileReference(profileReference));
    }

    /**
     * Takes a Long while the entity setter takes a long, so the value is unboxed when the lambda
     * runs.
     */
    public PersonalModifierConfigurationBuilder profileReferenceId(final Long profileReferenceId) {
        return set(() -> instance.setProfileReferenceId(profileReferenceId));
    }

    public PersonalModifierConfigurationBuilder counterConfigurationId(final Long counterConfigurationId) {
        return set(() -> instance.setCounterConfigurationId(counterConfigurationId));
    }

}
