package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

/**
 * Parent Class for all Java Bean Builder
 *
 * @param <BUILDER_TYPE>
 *            a concrete builder type
 * @param <TARGET_TYPE>
 *            target entity type
 */
public class EntityBuilder<BUILDER_TYPE extends EntityBuilder<BUILDER_TYPE, TARGET_TYPE>, TARGET_TYPE extends BaseEntity> {
    /**
     * Unchecked cast; valid only when a subclass passes itself as BUILDER_TYPE.
     */
    private final BUILDER_TYPE self = (BUILDER_TYPE) this;
    protected final TARGET_TYPE instance;

    protected EntityBuilder(final TARGET_TYPE instance) {
        this.instance = instance;
    }

    @FunctionalInterface
    interface Setter {
        void set();
    }

    /**
     * Runs the setter at once and returns the concrete builder so calls can be chained; the type
     * parameter V is not used.
     */
    protected <V> BUILDER_TYPE set(final Setter setter) {
        setter.set();
        return self;
    }

    public TARGET_TYPE get() {
        return this.instance;
    }
}
