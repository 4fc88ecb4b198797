/*
 * Holds a named string value attached to a profile service, with a copy constructor backing
 * deepClone.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.Entity;

import java.io.Serializable;

/**
 * Property entity.
 */
@Entity
public class Property extends BaseEntity implements Serializable, DeepCloneable<Property> {

    private static final long serialVersionUID = 1L;

    /**
     * Back-link to the owning service, set through setService; the copy constructor does not carry
     * it over.
     */
    @JsonMapper.NotMapped
    private ProfileService profileService;
    private String name;
    private String value;

    public Property() {
    }

    /**
     * Copies the base entity state plus name and value only, so a deep clone starts with no
     * service set.
     */
    Property(final Property property) {  // Package protected (for clone method)
        super(property);

        name = property.name;
        value = property.value;
    }

    /**
     * Leaves the service unset until setService is called.
     */
    public Property(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public ProfileService getService() {
        return profileService;
    }

    public void setService(final ProfileService profileService) {
        this.profileService = profileService;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    protected void validate() {
    }

    @Override
    public String toString() {
        return "com.ericsson.mpah.hierarchies.persistence.Property[id=" + mId + "]";
    }

    @Override
    public Property deepClone() {
        return new Property(this);
    }

}
