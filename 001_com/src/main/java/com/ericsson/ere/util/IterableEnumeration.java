package com.ericsson.ere.util;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An iterable view of an Enumeration object.
 * Since Enumerations can't be reused, only use the object returned by
 * iterator() once.  Furthermore, iterator.remove() always throws an
 * UnsupportedOperationException as Enumerations are read-only.
 *
 * @param <T> the class of the elements of the iterator
 */
public class IterableEnumeration<T> implements Iterable<T> {
    /**
     * All iterators made from this object share this enumeration and consume the same elements.
     */
    private Enumeration<T> myEnumeration;

    /**
     * Returns an iterable representation of an {@link Enumeration} of objects
     * of a specified type.  This method does exactly the same thing
     * as the constructor of {@link IterableEnumeration} but it may be more
     * elegant for the user to use this method instead, especially for
     * defining variables with explicit generic type parameters: this is due to
     * the fact that the constructor will have to take very unwieldly
     * arguments to achieve this.
     *
     * <p>Example:</p>
     * <pre>
     * Iterable&lt;String&gt; i = makeIterable(myEnumeration);
     * </pre>

     * is a lot cleaner than just

     * <pre>
     * Iterable&lt;String&gt; i = new IterableEnumeration(myEnumeration);
     * </pre>

     * @param enumeration the enumeration to iterate over
     * @return an iterable representation of an {@link Enumeration} object
     */
    public static <U> Iterable<U> makeIterable(Enumeration<U> enumeration) {
        // Same as the constructor, with the element type inferred from the argument.
        return new IterableEnumeration<U>(enumeration);
    }

    /**
     * Constructs an iterable view of an Enumeration object, which may be
     * possible for the programmer to use in for loops and similar
     * constructs.
     * @param enumeration the enumeration to iterate over
     */
    public IterableEnumeration(Enumeration<T> enumeration) {
        myEnumeration = enumeration;
    }

    /**
     * Returns an iterator object for the enumeration.  Since Enumerations
     * can't be reused, only use the object returned once.  Furthermore,
     * iterator.remove() always throws an UnsupportedOperationException as
     * Enumerations are read-only.
     *
     * @return an iterator object representing the enum
     */
    @Override
    public Iterator<T> iterator() {
        // A second call does not restart: it continues where the last iterator stopped, and is
        // empty once the enumeration is exhausted.
        return new EIterator<T>(myEnumeration);
    }

    /**
     * Implementation of an iterator over Enumeration objects.  No stable
     * or consistent guarantees on what the enumeration contains when iterating,
     * and for instance {@link #remove()} always throws an
     * UnsupportedOperationException.
     */
    private static class EIterator<U> implements Iterator<U> {
        private Enumeration<U> myEnum;
        EIterator(Enumeration<U> enumeration) {
            myEnum = enumeration;
        }
        @Override
        public boolean hasNext() {
            return myEnum.hasMoreElements();
        }
        @Override
        public U next() {
            // Past the end, nextElement throws NoSuchElementException, as Iterator.next is
            // expected to.
            return myEnum.nextElement();
        }
        @Override
        public void remove() {
            throw new UnsupportedOperationException("Enumeration cannot be modified.");
        }
    }
}
