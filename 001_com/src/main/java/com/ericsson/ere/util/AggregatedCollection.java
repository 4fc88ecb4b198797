package com.ericsson.ere.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Read-mostly view over several collections, iterated in constructor order. Changes to the
 * underlying collections show through, because they are held, not copied.
 */
public final class AggregatedCollection<E> extends AbstractCollection<E> {

    private final Collection<E>[] myCollections;

    /**
     * @param collections collections to be aggregated; {@code null} entries
     *  are skipped. At least one non-{@code null} collection is required.
     *  This class does not support coordinated updates.
     */
    public AggregatedCollection(Collection<E> ...collections)
    {
        // Null entries are dropped here, so every stored collection is non-null and index length-1
        // always exists.
        List<Collection<E>> cl = new ArrayList<Collection<E>>( collections.length );

        for ( Collection<E> c : collections )
        {
            if ( c != null )
            {
                cl.add( c );
            }
        }

        if ( cl.isEmpty() )
            throw new IllegalArgumentException( "No collections to aggregate." );
        myCollections = cl.toArray( new Collection[cl.size()] );
    }

    public Iterator<E> iterator()
    {
        return new Itr();
    }

    /**
     * Recomputed on each call. It can overflow past Integer.MAX_VALUE for very large members.
     */
    public int size()
    {
        int size = 0;
        for ( Collection<E> c : myCollections )
            size += c.size();
        return size;
    }

    /**
     * Adds <code>e</code> to the last of the aggregated collections.
     * @see Collection#add(Object)
     */
    public boolean add( E e )
    {
        // has to delegate to one of the collections,
        //  this doesn't work that nice in general case
        Collection<E> last = myCollections[ myCollections.length-1 ];
        // All additions land in the last collection. For example, aggregating (a, b) and adding x
        // puts x in b.
        return last.add( e );
    }

    /**
     * Walks the non-empty child iterators one after another, with myIndex pointing at the current
     * one.
     */
    private class Itr implements Iterator<E>
    {
        /**
         * Iterators over child elements.
         * <b>Invariant!</b> Only iterators that had a next element
         * when this iterator was created are in this list.
         */
        private Iterator<E>[] myIterators;
        private int myIndex = 0;
        Itr()
        {
            // Empty collections are skipped up front. That is why an exhausted current iterator
            // means the next one still has an element.
            List<Iterator<E>> iterators = new ArrayList<Iterator<E>>();
            for ( Collection<E> c : myCollections )
            {
                Iterator<E> it = c.iterator();
                // only add iterator to the list if it has possibility of returning
                //  next element:
                if ( it.hasNext() )
                    iterators.add( it );
            }

            myIterators = iterators.toArray( new Iterator[iterators.size()] );
        }
        public boolean hasNext()
        {
            if ( myIndex >= myIterators.length )
                return false; // nothing.
            if ( myIterators[myIndex].hasNext() )
                return true;
            // On the last iterator, exhaustion means the whole view is exhausted.
            if ( myIndex >= myIterators.length-1 )
                return false;
            // if current iterator has no next, next one must have
            return myIterators[myIndex+1].hasNext();
        }

        public E next()
        {
            if ( myIndex >= myIterators.length )
                throw new NoSuchElementException();

            E elem = null;
            try
            {
                // The switch to the next iterator happens lazily, only when the current one
                // reports exhaustion through NoSuchElementException.
                elem = myIterators[myIndex].next();
            }
            catch ( NoSuchElementException e )
            {
                if ( myIndex >= myIterators.length-1 )
                    throw e;
                elem = myIterators[++myIndex].next();
            }
            return elem;
        }

        public void remove()
        {
            if ( myIndex >= myIterators.length )
                throw new IllegalStateException( "Nothing to remove." );
            // Removes the element last returned, provided next() has not since advanced myIndex
            // past the iterator that returned it.
            myIterators[myIndex].remove();
        }
    }
}
