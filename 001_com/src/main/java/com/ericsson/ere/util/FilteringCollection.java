package com.ericsson.ere.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A filtering collection which is based on another collection (and will dynamically track changes to that
 * collection).
 * <p/>
 * This collection is read-only, and thus cannot be modified.  The closest thing to modification available
 * is removing an object from the underlying collection.
 *
 * @param <T>  the type of object contained in the inner collection
 * @param <U>  the type of object exposed by this collection
 * @param <V>  the actual type of objects contained in the underlying collection
 */
public class FilteringCollection<T, U, V extends T> extends AbstractCollection<U> {
    /**
     * Not copied; every iteration reads the live inner collection, so changes there show up here.
     */
    private final Iterable<V> myInnerCollection;
    private final Transformer<T,U> myTransformer;
    
    /**
     * A transformer returning null for an element hides that element.
     */
    private FilteringCollection(Iterable<V> inner, Transformer<T,U> predicate) {
        myInnerCollection = inner;
        myTransformer = predicate;
    }
    
    public static <T,U,V extends T> Collection<U> transform(Collection<V> collection, Transformer<T,U> transformer) {
        return new FilteringCollection<T,U,V>(collection, transformer);
    }
    
    /**
     * Predicate filtering as a transformer: elements failing the test map to null and are skipped.
     */
    public static <T,V extends T> Collection<V> create(Collection<V> collection, Predicate<T> predicate) {
        Transformer<V,V> trans = new PredicateBasedTransformer<T,V>(predicate);
        return new FilteringCollection<V,V,V>(collection, trans);
    }

    @Override
    public Iterator<U> iterator() {
        return new TransformingIterator<T,U,V>(myInnerCollection.iterator(), myTransformer);
    }
    
    @Override
    public int size() {
        // Counts by iterating, so each call is O(n) and runs the transformer on every element;
        // capped at Integer.MAX_VALUE per the Collection contract.
        Iterator<U> it = iterator();
        int s = 0;
        while (it.hasNext() && s < Integer.MAX_VALUE) {
            ++s;
            it.next();
        }
        
        return s;
    }
    
    @Override
    public boolean isEmpty() {
        // Only looks ahead to the first surviving element.
        Iterator<U> it = iterator();
        return !it.hasNext();
    }
    
    private static class TransformingIterator<T,U,V extends T> implements Iterator<U> {
        private Iterator<V> myIterator;
        private U myToken;
        private Transformer<T,U> myTransformer;

        private TransformingIterator(Iterator<V> iterator, Transformer<T,U> transformer) {
            myIterator = iterator;
            myTransformer = transformer;
            // Looks ahead at construction so hasNext can answer from myToken alone.
            advance();
        }
        
        private void advance() {
            // Null means exhausted; transformed results therefore can never be null elements.
            myToken = null;
            while(myIterator.hasNext()) {
                T item = myIterator.next();
                U replacement = myTransformer.transform(item);
                if (replacement != null)  {
                    myToken = replacement;
                    break;
                }
            }
        }

        @Override
        public boolean hasNext()
        {
          return myToken != null;
        }

        @Override
        public U next()
        {
            U ret = myToken;
            if (ret == null) throw new NoSuchElementException();
            // Advances before returning, so the transformer runs one element ahead of the caller.
            advance();
            return ret;
        }

        @Override
        public void remove()
        {
          throw new UnsupportedOperationException("Remove not supported on a transforming collection.");
        }
        
    }

    private static class PredicateBasedTransformer<T,V extends T> implements Transformer<V,V> {
        private Predicate<T> myPredicate;
        PredicateBasedTransformer(Predicate<T> pred) {
            myPredicate = pred;
        }

        @Override
        public V transform(V input) {
            return myPredicate.test(input) ? input : null;
        }
        
    }
}
