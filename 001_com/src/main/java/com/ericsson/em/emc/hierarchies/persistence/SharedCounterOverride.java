/*
 * Immutable value that pairs a shared counter's full name with its personalized limit. Instances
 * are created through Builder, whose build passes each new instance to Validation.validate before
 * returning it. deepClone and equality both work on the same two fields.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.validation.Validation;
import com.ericsson.lwac.persistence.DeepCloneable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Class holds full name of shared counter and personalized limit.
 */
public final class SharedCounterOverride implements Serializable, DeepCloneable<SharedCounterOverride> {
    private final String name;
    private final BigDecimal limit;

    /**
     * Constructor for deep copy
     *
     * @param sharedCounterOverride
     *            object to be deep copied
     */
    SharedCounterOverride(final SharedCounterOverride sharedCounterOverride) {
        this.name = sharedCounterOverride.name;
        this.limit = sharedCounterOverride.limit;
    }


    /**
     * Constructor.
     *
     * @param builder Builder for SharedCounterOverride
     */
    public SharedCounterOverride(final Builder builder) {
        this.name = builder.name;
        this.limit = builder.limit;
    }

    /**
     * Returns full name of shared counter.
     *
     * @return name of shared counter
     */
    public String getName() {
        return name;
    }

    /**
     * Returns personalized limit.
     *
     * @return personalized limit
     */
    public BigDecimal getLimit() {
        return limit;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Its constructor is package-private, so code outside the package obtains one through
     * newBuilder. Fields that are never set stay null.
     */
    public static final class Builder {
        private String name;
        private BigDecimal limit;

        Builder(){
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder limit(final BigDecimal limit) {
            this.limit = limit;
            return this;
        }

        public SharedCounterOverride build() {
            return Validation.<SharedCounterOverride> validate(new SharedCounterOverride(this));
        }
    }

    @Override
    public SharedCounterOverride deepClone() {
        return new SharedCounterOverride(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SharedCounterOverride that = (SharedCounterOverride) o;
        return Objects.equals(name, that.name) && Objects.equals(limit, that.limit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, limit);
    }

}
