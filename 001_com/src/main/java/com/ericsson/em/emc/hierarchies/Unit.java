package com.ericsson.em.emc.hierarchies;

import java.io.Serializable;
import java.util.Objects;

/**
 * The unit a counter or threshold counts in, such as a currency code. {@link #NONE} is the empty
 * unit, which is stored as NULL.
 */
public final class Unit implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only unit with a null value; stored as NULL.
     */
    public static final Unit NONE = new Unit(null);

    private final String value;

    private Unit(final String value) {
        this.value = value;
    }

    /** The unit of the given value; null or an empty value gives {@link #NONE}. */
    public static Unit fromString(final String value) {
        // "" maps to NONE, so a unit read back as "" or as NULL is the same unit.
        return value == null || value.isEmpty() ? NONE : new Unit(value);
    }

    public String getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** Whether the given unit is this one. */
    public boolean match(final Unit other) {
        // Plain equality: NONE matches only NONE, and "EUR" only "EUR".
        return equals(other);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Unit unit && Objects.equals(value, unit.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // NONE prints as "", and fromString("") gives NONE back, so the text round-trips.
        return value == null ? "" : value;
    }
}
