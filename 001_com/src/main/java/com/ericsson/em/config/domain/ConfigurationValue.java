package com.ericsson.em.config.domain;

import java.util.Objects;

/**
 * One stored setting of the business configuration: the handler it belongs to, its name and its
 * value as text (null when unset).
 */
public final class ConfigurationValue {

    private final Enum<?> handlerId;
    private final String name;
    private final String value;

    public ConfigurationValue(final Enum<?> handlerId, final String name, final String value) {
        // Handler id and name key the stored row, so both are required. The value may be null.
        this.handlerId = Objects.requireNonNull(handlerId);
        this.name = Objects.requireNonNull(name);
        this.value = value;
    }

    public Enum<?> getHandlerId() {
        return handlerId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
