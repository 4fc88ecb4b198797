package com.ericsson.lwac.domain;

import java.util.function.Consumer;

/**
 * Iterable collection that also lets callers register actions run on each element, on additions
 * and on removals.
 */
public interface DomainObjectCollection<T> extends Iterable<T>{

    /**
     * Iterate all elements
     * @param action
     */
    void all(Consumer<T> action);

    /**
     * Consumer action executed when a new object added to the collection 
     * @param action
     */
    void whenAdded(Consumer<T> action);
    
    /**
     * Consumer action executed when an object is removed from the collection
     * @param action
     */
    void whenRemoved(Consumer<T> action);
    
}
