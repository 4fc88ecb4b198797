package com.ericsson.lwac.utilities.actions;

/**
 * Handler interface to execute actions.
 */
public interface ActionHandler {

    /**
     * Execute an action with a result object.
     *
     * @param action the action to execute
     * @param <V> the object returned by the action
     * @param <E> the exception that can be thrown
     * @return the object returned by the action
     * @throws E the exception that can be thrown
     */
    <V,E extends Throwable> V executeAction(Action<V,E> action) throws E;

    /**
     * Execute a void action.
     *
     * @param action the action to execute
     * @param <E> the exception that can be thrown
     * @throws E the exception that can be thrown
     */
    <E extends Throwable> void executeAction(VoidAction<E> action) throws E;

}
