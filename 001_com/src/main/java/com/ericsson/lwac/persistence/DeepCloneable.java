package com.ericsson.lwac.persistence;

/**
 * Mix-in interface for clones that performs deep cloning - cloning the member objects
 * that don't support shallow copying.
 *
 * @param <T> the type of deep clone
 */
public interface DeepCloneable<T> {
    /**
     * @return deeply cloned object
     */
    T deepClone();
}
