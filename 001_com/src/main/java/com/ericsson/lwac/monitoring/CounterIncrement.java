/*
 * Wraps a non-negative int used as a step for a counter, and is compared, equated and hashed by
 * that value alone. Instances come from fromInteger, which rejects negatives and hands back the
 * shared ONE for 1, or from adding two increments.
 */
package com.ericsson.lwac.monitoring;

import jakarta.validation.constraints.PositiveOrZero;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.concurrent.Immutable;

/**
 * Opaquely defines an increment that may be added to a counter.
 */
@Immutable
public final class CounterIncrement implements Serializable, Comparable<CounterIncrement>
{
    public static final CounterIncrement ONE = new CounterIncrement(1);

    @PositiveOrZero
    private final int value;

    private CounterIncrement(final int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public CounterIncrement plus(final CounterIncrement other)
    {
        // The sum goes through the private constructor and so skips the negative check in
        // fromInteger. Integer.MAX_VALUE plus ONE wraps to Integer.MIN_VALUE.
        return new CounterIncrement(value + other.value);
    }

    @Override
    public int compareTo(final CounterIncrement other)
    {
        return Integer.compare(value, other.value);
    }

    public static CounterIncrement fromInteger(final int value)
    {
        if (value < 0)
        {
            throw new IllegalArgumentException("CounterIncrement value must be zero or greater");
        }
        else if (value == 1)
        {
            // Every request for 1 returns this same instance. equals still matches any other
            // instance that holds 1, such as the sum of 0 and 1.
            return ONE;
        }
        return new CounterIncrement(value);
    }

    public static CounterIncrement one()
    {
        return ONE;
    }

    public static CounterIncrement plus(final CounterIncrement left, final CounterIncrement right)
    {
        return left.plus(right);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final CounterIncrement that = (CounterIncrement) o;
        return value == that.value;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(value);
    }
}
