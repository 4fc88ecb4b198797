package com.ericsson.lwac.utilities.actions;

/**
 * Action interface that will perform an action of some type, and return a result.
 *
 * @param <V> the type of the result
 * @param <E> the exception type thrown by the action
 */
public interface Action<V,E extends Throwable> {

    /**
     * Execute the action
     *
     * @return the result of the action
     * @throws E the exception type that can be thrown
     */
    V execute() throws E;
}
