package com.ericsson.lwac.statistics;

import com.ericsson.lwac.deployer.BeanId;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names are like keys used for lookups in collections to find out definitions, statistics values or parameters.<br>
 * Use {@link StatisticsName#fromString(String)} or {@link StatisticsName#of(Class)} to build names.
 */
public final class StatisticsName implements Serializable, Comparable<StatisticsName> {

    private static final long serialVersionUID = 1L;

    /**
     * Shared name whose value is the empty string.
     */
    public static final StatisticsName EMPTY = StatisticsName.fromString("");

    private final String value;

    // Creates a name without a value.
    protected StatisticsName() {
        this.value = null;
    }

    private StatisticsName(String name) {
        this.value = name;
    }

    public static StatisticsName fromString(String name) {
        return new StatisticsName(name);
    }

    public static StatisticsName of(Class<?> value) {
        // Null input yields null rather than a name, so callers must check.
        return value == null ? null : new StatisticsName(value.getSimpleName());
    }

    public static StatisticsName of(Package value) {
        return value == null ? null : new StatisticsName(value.getName());
    }

    public static StatisticsName of(BeanId value) {
        return value == null ? null : new StatisticsName(value.getId());
    }

    /**
     * Do <b>not</b> use the {@link #toString()} method of the object to return this String!
     * 
     * @return the raw String value of this StatisticsName.
     */
    public String getValueAsString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int compareTo(StatisticsName that) {
        // Ordering ignores case while equals is case-sensitive, so names differing only in case
        // compare as 0 but are not equal; a null value fails here.
        return String.CASE_INSENSITIVE_ORDER.compare(this.value, that.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatisticsName statisticsName = (StatisticsName) o;
        // Compared by value only; the null-value name made by the protected constructor equals
        // others with null.
        return Objects.equals(value, statisticsName.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
