package com.ericsson.lwac.actions;

/**
 * Single entry point for running an action; the declared exception type E of the action is
 * rethrown to the caller as is.
 */
public interface ActionHandler {
  /**
   * Executes an action, maybe returning a value, and throwing a exception of the type specified.
   *
   * @param action the action to execute
   * @param <V> the return type of the action
   * @param <E> the exception type the action can throw
   * @return the return value from the action
   * @throws E if the action throws an exception
   */
  <V, E extends Throwable> V executeAction(final Action<V, E> action) throws E;
}
