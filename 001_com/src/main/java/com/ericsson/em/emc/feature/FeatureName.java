/*
 * A feature named on the command line, usable wherever a Feature is expected; equality, hash code
 * and text all use that name alone.
 */
package com.ericsson.em.emc.feature;

import com.ericsson.lwac.feature.Feature;

import java.io.Serializable;
import java.util.Objects;

/**
 * A feature given by its name on the command line.
 */
public class FeatureName implements Feature, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public FeatureName(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object other) {
        // Equal only to another FeatureName with the same name, two null names included; another
        // Feature type with the same name is not equal.
        return other instanceof FeatureName featureName && Objects.equals(name, featureName.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
