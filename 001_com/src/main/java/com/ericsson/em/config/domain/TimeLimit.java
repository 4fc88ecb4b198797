package com.ericsson.em.config.domain;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A length of time in a configuration, such as one hour: an amount and its unit.
 */
public class TimeLimit {

    /**
     * 0 and null until set. The with methods change this object and return it for chaining.
     */
    private long time;
    private TimeUnit unit;

    public TimeLimit withTime(final long time) {
        this.time = time;
        return this;
    }

    public TimeLimit withUnit(final TimeUnit unit) {
        this.unit = unit;
        return this;
    }

    public long getTime() {
        return time;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    @Override
    public boolean equals(final Object other) {
        // Equal only with the same amount in the same unit: 60 minutes is not equal to 1 hour.
        return other instanceof TimeLimit limit && time == limit.time && unit == limit.unit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, unit);
    }
}
