package com.ericsson.ere.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Static collection helpers; not instantiable.
 */
public final class CollectionUtils
{
    private CollectionUtils()
    {
        
    }

    
    /**
     * Provides an on the fly aggregated collection.
     *
     * @param collections Collections to be aggregated; {@code null} entries
     *  are skipped. This view does not support coordinated updates.
     *
     * @param <T> element type
     * @return aggregated view of collections <code>collections</code>
     * @see AggregatedCollection
     */
    public static <T> Collection<T> combineCollections( Collection<T> ...collections )
    {
        // Throws IllegalArgumentException when every argument is null.
        return new AggregatedCollection<T>( collections );
    }
    
    /**
     * Builds a key-value map.
     * @param c              from collection     
     * @param t              transformer used to extract keys   
     * @param <T>            tyoe of objects inside collection
     * @param <U>            type of key transformer
     * @return map of key value pairs where keys are extracted using transform;
     *  an empty map if {@code c} is empty
     */
    public static <T, U> java.util.Map<U,T> createMap(Collection<T> c, Transformer<T, U> t)
    {
        // The map is created lazily so that empty input returns the shared immutable empty map.
        // Callers must not modify the result in that case.
        Map<U, T> map = null;
        Iterator<T> it = c.iterator(); 
        while ( it.hasNext() )
        {
            T value = it.next();
            U key   = t.transform( value );
            if ( map == null )
            {
                map = new HashMap<U, T>();
            }
            // When two values map to the same key, the later value wins.
            map.put( key, value );
        }
      
        return ( map != null) ? map : Collections.<U, T>emptyMap();
    }
    
    /**
     * Builds a bucketed map.
     * @param c              from collection     
     * @param t              transformer used to extract buckets   
     * @param <T>            tyoe of objects inside collection
     * @param <U>            type of bucket transformer
     * @return map of key value pairs where keys are extracted using transform
     * @see net.sf.cglib.core.CollectionUtils#bucket(java.util.Collection, net.sf.cglib.core.Transformer)
     */
    public static <T, U> Map<U,List<T>> bucket(Collection<T> c, Transformer<T, U> t)
    {
        return net.sf.cglib.core.CollectionUtils.bucket( c, cglib_trans(t ) );
    }
    
    
    
    /**
     * Filter collection so that only predicate's elements remain.
     * Changes are made to <code>c</code> itself.
     *
     * @param c collection to filter
     * @param p predicate to filter with
     * @param <T> superclass for predicate and collection
     * @param <U> collection element type
     * @return collection that was filtered (also, modified),
     *  now containing only those elements for which <code>predicate</code> returned true.
     * @see net.sf.cglib.core.CollectionUtils#filter(java.util.Collection, net.sf.cglib.core.Predicate)
     */
    public static <T, U extends T> Collection<U> filterInPlace(Collection<U> c, Predicate<T> p)
    {
        return net.sf.cglib.core.CollectionUtils.filter( c, cglib_pred( p ) );
    }
    /**
     * Returns a filtering view of the {@code c} collection. 
     * Returned collection contains only those elements of {@code c}
     * for which {@code p} {@link Predicate#test(Object)} returned 
     * {@code true}.
     * <p>
     * This instance <b>wraps</b> input collection {@code c}.
     * To operate only on a copy of the filtered elements, 
     * use {@link #filterDetached(Collection, Predicate)}.
     *
     * @param c collection to filter
     * @param p predicate to filter with
     * @param <T> superclass for predicate and collection
     * @param <U> collection element type
     * @return filtered collection, in which only those elements for 
     *  which <code>p</code> <code>test</code> returned true are added.
     *  
     * @see FilteringCollection#create(Collection, Predicate)
     */
    public static <T, U extends T> Collection<U> filter(Collection<U> c, Predicate<T> p)
    {
        return FilteringCollection.create( c, p );
    }

    /**
     * Returns a <b>copy</b> of the filtered elements from 
     * collection {@code c}. Returned collection 
     * contains only those elements of {@code c}
     * for which {@code p} {@link Predicate#test(Object)} returned 
     * {@code true}. The filter function is evaluated
     * immediately, returning a simple list.
     * <p>
     * This instance <b>does not wrap</b> input collection {@code c}.
     * To operate on a collection view of the filtered 
     * elements, use {@link #filter(Collection, Predicate)}.
     *
     * @param c {@link Collection} to filter
     * @param p predicate to filter with
     * @param <T> superclass for predicate and collection
     * @param <U> collection element type
     * @return filtered collection, in which only those elements for 
     *  which <code>p</code> <code>test</code> returned true are added.
     */
    public static <T, U extends T> Collection<U> filterDetached( Collection<U> c, Predicate<T> p )
    {
        // The view is copied right away, so the predicate runs once per element at this point.
        Collection<U> coll = filter(c, p);
        return CollectionUtils.<U>listFromCollection( coll );
    }
    
    
    
    /**
     * @param c collection to tranform
     * @param t transformer that tranforms elements of the type <code>T</code> into <code>U</code>
     * @param <T> collection element super-type
     * @param <U> collection element sub-type
     * @param <V> collection element type      
     * 
     * @return transformed collection, in which elements of the type <code>T</code> have been put through 
     * transformer and added elements of the type <code>U</code>.
     */
    public static <T, U, V extends T> Collection<U> transform(Collection<V> c, Transformer<T, U> t)
    {
        return FilteringCollection.transform( c, t );       
    }
    
    /**
     * Transforms collection <code>c</code> elements into <code>U</code> by
     * putting them through <code>t</code> transformer, and puts the results
     * into a list. There is no linking with <code>c</code>, as opposed to
     * {@link #transform( Collection, Transformer)}.
     *
     * @param c collection to transform
     * @param t transformer that transforms elements of the type <code>T</code> into <code>U</code>
     * @param <T> collection element super-type
     * @param <U> collection element sub-type
     * @param <V> collection element type 
     * @return Transformed collection, in which elements of the type <code>T</code> have been put through 
     * transformer and added elements of the type <code>U</code>.
     * This implementation returns a transformed copy of the list <code>c</code>. That is, any changes made to
     * result or <code>c</code> are not reflected to the other.
     */
    public static <T, U, V extends T> Collection<U> transformDetached( Collection<V> c, Transformer<T, U> t )
    {
        Collection<U> coll = transform(c, t);
        return CollectionUtils.<U>listFromCollection( coll );       
    }



    /**
     * Copies into a LinkedList so the result stays independent of the view it came from.
     */
    private static <T> List<T> listFromCollection( Collection<T> coll )
    {
        List<T> list = new LinkedList<T>();
        Iterator<T> it = coll.iterator();
        while ( it.hasNext() )
        {
            list.add( it.next() );            
        }
        return list;
    }
    
    
    /**
     * Adapts this package's Transformer to the cglib interface.
     */
    private static <T, U>  net.sf.cglib.core.Transformer cglib_trans(final Transformer<T,U> trans )
    {
        // cglib's interface is raw: its values are Objects
        return new net.sf.cglib.core.Transformer()
        {
            @SuppressWarnings("unchecked")
            public Object transform( Object value )
            {
                return trans.transform( (T) value );
            }
        };
    }
    
    /**
     * Adapts this package's Predicate to the cglib interface.
     */
    private static <T>  net.sf.cglib.core.Predicate cglib_pred( final Predicate<T> pred )
    {
        return new net.sf.cglib.core.Predicate()
        {
            @SuppressWarnings("unchecked")
            public boolean evaluate( Object arg )
            {
                return pred.test( (T) arg );
            }
        };
    }
}
