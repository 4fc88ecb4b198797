/*
 * Persisted row of an activated feature that holds only the feature's name, beside what BaseEntity
 * adds.
 */
package com.ericsson.em.emc.feature.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.feature.Feature;

/**
 * The row of an activated feature: its name.
 */
public class FeatureEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * Leaves the name null until setName fills it.
     */
    public FeatureEntity() {
    }

    /**
     * Copies only the name, so feature must not be null.
     */
    public FeatureEntity(final Feature feature) {
        this.name = feature.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
