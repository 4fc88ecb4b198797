package com.ericsson.lwac.actions;

/**
 * An action that may be executed and return a value, possibly throwing an exception of type {@code E}. An action is logical the same as a lambda
 * implementation of one of the {@code java.util.function} interfaces, but with the addition that checked exceptions may be thrown.
 * <p>
 * Use this type to define a {@link FunctionalInterface} if the action may throw a checked exception.
 * <p>
 * Note however that the compiler will not correctly detect the type of lambdas used to implement actions which <em>will</em> throw checked
 * exceptions and so the static method {@link #checked(Action)} can be used as an artificial constructor, effectively by-passing the compiler's
 * checked exception logic and allowing the usual exception handling to be adopted in the normal way.
 *
 * @param <R> type of the result
 * @param <E> type of exception that may be thrown
 */
@FunctionalInterface
public interface Action<R, E extends Throwable> {

  /**
   * Executes the action.
   *
   * @return the result of the action
   * @throws E the exception that may be thrown if the action fails
   */
  R execute() throws E;

  /**
   * @param action the action to use
   * @param <R> the return type of the action
   * @param <E> the type of exception that may be thrown
   * @return the given action
   */
  static <R, E extends Throwable> Action<R, E> checked(final Action<R, E> action) {
    // Returns the same instance unchanged; its only effect is to pin the lambda's target type so
    // the compiler infers the checked exception type E.
    return action;
  }

  /**
   * @param action the action to use
   * @param <R> the return type of the action
   * @return the given action
   */
  static <R> Action<R, RuntimeException> unchecked(final Action<R, RuntimeException> action) {
    // Same identity as checked, but fixes E to RuntimeException so callers of execute need no
    // try/catch or throws clause.
    return action;
  }

  /**
   * Action that does not return any value.
   *
   * @param <E> the type of exception that may be thrown during execution
   */
  interface VoidAction<E extends Throwable> {
    /**
     * Executes the action.
     *
     * @throws E if an error occurs
     */
    void execute() throws E;
  }

  /**
   * Helper to create an {@link Action} which returns {@code null}.
   *
   * @param action the action
   * @param <E> the type of exception that may be thrown during execution
   * @return an action
   */
  static <E extends Throwable> Action<Void, E> checked(final VoidAction<E> action) {
    // Adapts a void action to Action<Void, E>; any exception from the wrapped action propagates
    // unchanged, and the result is always null.
    return () -> {
      action.execute();
      return null;
    };
  }

  /**
   * Helper to create an unchecked {@link Action} which returns {@code null}.
   *
   * @param action the action
   * @return an action
   */
  static Action<Void, RuntimeException> unchecked(final VoidAction<RuntimeException> action) {
    // Runtime-only variant of the void adapter: the result is always null and only unchecked
    // exceptions can escape.
    return () -> {
      action.execute();
      return null;
    };
  }
}
