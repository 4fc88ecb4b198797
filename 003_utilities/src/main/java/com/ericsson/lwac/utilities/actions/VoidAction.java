package com.ericsson.lwac.utilities.actions;

/**
 * Action interface that will perform an action.
 * This is to support actions that do not have a return object.
 *
 * @param <E> the exception thrown by the action
 */
public interface VoidAction<E extends Throwable> {

    /**
     * Execute the action
     *
     * @throws E the exception type that can be thrown
     */
    void execute() throws E;
}
