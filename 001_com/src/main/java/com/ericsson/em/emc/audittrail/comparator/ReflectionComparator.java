package com.ericsson.em.emc.audittrail.comparator;

import com.ericsson.em.emc.m3externallog.json.comparator.Difference;

import java.util.List;

/**
 * Compares two values with the first of its comparators that can compare them, handing itself on so that a
 * comparator can compare the values it holds (an entity's fields, a collection's elements) the same way. Two values
 * no comparator can compare give an empty difference.
 */
public class ReflectionComparator {

    private final List<Comparator> comparators;

    /** @param comparators the comparators in the order they are tried, the most specific first */
    public ReflectionComparator(final Comparator... comparators) {
        // List.of copies the array, so later changes to it do not reach this comparator; a null
        // element throws NullPointerException here.
        this.comparators = List.of(comparators);
    }

    /**
     * The first comparator whose canCompare accepts the pair decides alone, so a general
     * comparator placed before a specific one hides it.
     */
    public Difference compare(final Object before, final Object after) {
        for (final Comparator comparator : comparators) {
            if (comparator.canCompare(before, after)) {
                return comparator.compare(before, after, this);
            }
        }
        // No comparator fits, so an empty difference is returned rather than an exception.
        return new Difference();
    }
}
