/*
 * A modifier configuration tied to one profile reference and one counter configuration, holding
 * both the linked profile object and the two raw ids. The DAO in this package writes rows from the
 * linked objects but reads the foreign keys back only into the two id fields, so after loading,
 * the ids are the values this class's row reader fills.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;

import jakarta.persistence.Entity;

import java.io.Serializable;

@Entity
public class PersonalModifierConfiguration extends ModifierConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonMapper.NotMapped
    private ProfileReference profileReference;

    private long profileReferenceId;

    private long counterConfigurationId;

    public PersonalModifierConfiguration() {
        // Leave empty
    }

    /**
     * Sets the inherited mId directly, for instances that only need to carry an identity.
     */
    public PersonalModifierConfiguration(final Long id) {
        super();
        this.mId = id;
    }

    /**
     * The profile reference is shared with the source, not copied.
     */
    PersonalModifierConfiguration(final PersonalModifierConfiguration personalModifierConfiguration) {
        super(personalModifierConfiguration);
        this.profileReference = personalModifierConfiguration.profileReference;
    }

    public ProfileReference getProfileReference() {
        return this.profileReference;
    }

    public void setProfileReference(final ProfileReference profileReference) {
        this.profileReference = profileReference;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so an instance with id 7 prints as
        // PersonalModifierConfiguration[id=7].
        return this.getClass().getSimpleName() + "[id=" + this.mId + "]";
    }

    @Override
    public PersonalModifierConfiguration deepClone() {
        return new PersonalModifierConfiguration(this);
    }

    public long getProfileReferenceId() {
        return this.profileReferenceId;
    }

    public void setProfileReferenceId(final long profileReferenceId) {
        this.profileReferenceId = profileReferenceId;
    }

    public long getCounterConfigurationId() {
        return this.counterConfigurationId;
    }

    public void setCounterConfigurationId(final long counterConfigurationId) {
        this.counterConfigurationId = counterConfigurationId;
    }

}
