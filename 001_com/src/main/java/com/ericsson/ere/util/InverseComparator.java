package com.ericsson.ere.util;

import java.util.Comparator;

/**
 * A decorator for Comparator objects that simply reverses the behavior of a
 * comparator, i.e. making it behave as if -1 is returned where 1 would be
 * returned from the inner comparator, and vice versa.  The inner comparator
 * must not be null.
 *
 * @param <T> the type of the elements being compared
 */
public class InverseComparator<T> implements Comparator<T> {
    /**
     * Not checked for null; a null inner comparator fails at the first compare.
     */
    private Comparator<T> myReferenceComparator;

    private InverseComparator(Comparator<T> referenceComparator) {
        myReferenceComparator = referenceComparator;
    }

    /**
     * Returns a wrapped version of the inner comparator.
     * @param inner The inner comparator.
     * @return Wrapped version of comparator.
     */
    public static <T> InverseComparator<T> wrap(Comparator<T> inner) {
        return new InverseComparator<T>(inner);
    }

    /**
     * Returns the negated result of the inner comparator run on the argument
     * objects (-1 is returned where 1 would be returned from the inner
     * comparator, and vice versa).
     * @param param0 First argument to compare.
     * @param param1 Second argument to compare.
     * @return A positive value if param0 is smaller than param1, negative if
     * param1 is smaller than param0, and 0 if they are equal.
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(T param0, T param1) {
        // Negates whatever the inner comparator returns, e.g. 5 becomes -5, so sorting with it
        // gives the inner ordering reversed.
        return -myReferenceComparator.compare(param0, param1);
    }
}
