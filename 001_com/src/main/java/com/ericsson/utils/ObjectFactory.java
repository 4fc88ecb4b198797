/*
 * Creates values and destroys them, reporting failures through checked exceptions.
 */
package com.ericsson.utils;

public interface ObjectFactory<T> {

    T create() throws ObjectCreateException;
    
    void destroy(T value) throws ObjectDestroyException;

}
