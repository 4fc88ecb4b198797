package com.ericsson.ere.util;

/**
 * An interface responsible for performing a deep cloning of an object.
 */
public interface ObjectCloner {

    /**
     * Performs a deep cloning of a given object.
     * 
     * @param object
     *            the object to clone
     * @return a deep cloning of the given object.
     * @throws CloneNotSupportedException
     *             if the object or parts of it couldn't be cloned
     */
    <T> T cloneObject(T object) throws CloneNotSupportedException;
}
