package com.ericsson.ere.util;

/**
 * Repository that counts references per object. An object stays until every reference added for it
 * has been removed.
 */
public interface CountedObjectRepository<T>
{
    /**
     * Adds object.
     *
     * @param o object to be added, not {@code null}.
     * @param oref non-{@code null} reference descriptor for the <code>o</code>.
     * That is, only something that makes sense with <code>o</code>,
     * such as name or other reference. Note that during the interval of
     * adding and removing the reference, object shouldn't be renamed.
     */
    public void add( T o, Object oref );

    /**
     * Removes object from the repository, if no-longer
     * gloably referenced.
     *
     * @param o object to be removed, not {@code null}.
     * @param oref non-{@code null} reference descriptor for the <code>o</code>.
     * That is, only something that makes sense with <code>o</code>,
     * such as name or other reference. Note that during the interval of
     * adding and removing the reference, object shouldn't be renamed.
     * @return {@code true} if object was actually removed,
     * or {@code false} if it was still referenced and hence
     * not removed.
     */
    public boolean remove( T o, Object oref );

    /**
     * @param o object, not {@code null}.
     * @return number of references to object.
     */
    public int getReferenceCount( T o );


    /**
     * Adds repository listener.
     * @param l listener to add, not {@code null}.
     */
    public void addRepositoryListener( CountedObjectRepositoryListener<T> l );


    /**
     * Removes repository listener.
     * @param l listener to remove.
     */
    public void removeRepositoryListener( CountedObjectRepositoryListener<T> l );
    
}
