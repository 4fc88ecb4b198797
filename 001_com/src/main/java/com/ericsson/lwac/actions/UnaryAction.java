package com.ericsson.lwac.actions;

/**
 * An action that is given a single argument, may be executed and return a value, possibly throwing an exception of type {@code E}. An action is
 * logical the same as a lambda implementation of one of the {@code java.util.function} interfaces, but with the addition that checked exceptions
 * may be thrown.
 * <p>
 * Use this type to define a {@link FunctionalInterface} if the action may throw a checked exception.
 * <p>
 * Note however that the compiler will not correctly detect the type of lambdas used to implement actions which <em>will</em> throw checked
 * exceptions and so the static method {@link #checked(UnaryAction)} can be used as an artificial constructor, effectively by-passing the
 * compiler's checked exception logic and allowing the usual exception handling to be adopted in the normal way.
 *
 * @param <R> type of the result
 * @param <V> type of the argument
 * @param <E> type of exception that may be thrown
 */
@FunctionalInterface
public interface UnaryAction<R, V, E extends Throwable> {
  /**
   * @param arg the argument to use for the action
   * @return the result of the action
   * @throws E the exception that may be thrown if the action fails
   */
  R execute(final V arg) throws E;

  /**
   * @param action the action to use
   * @param <R> the return type of the action
   * @param <V> the type of the argument
   * @param <E> the type of exception that may be thrown
   * @return the given action
   */
  static <R, V, E extends Throwable> UnaryAction<R, V, E> checked(final UnaryAction<R, V, E> action) {
    // Identity method: returns the same action, only fixing the lambda's target type so E is
    // inferred.
    return action;
  }

  /**
   * @param action the action to use
   * @param <R> the return type of the action
   * @param <V> the type of the argument
   * @return the given action
   */
  static <R, V> UnaryAction<R, V, RuntimeException> unchecked(final UnaryAction<R, V, RuntimeException> action) {
    // Identity with E fixed to RuntimeException, letting callers invoke execute without handling
    // checked exceptions.
    return action;
  }

  /**
   * Action that accepts an argument, but does not return a value.
   *
   * @param <V> the type of argument to the action
   * @param <E> the type of exception that may be thrown during execution
   */
  interface UnaryVoidAction<V, E extends Throwable> {
    /**
     * Executes the action using the provided argument.
     *
     * @param arg the argument
     * @throws E if an error occurs
     */
    void execute(final V arg) throws E;
  }

  /**
   * Helper to create an {@link UnaryAction} which returns {@code null}.
   *
   * @param action the action
   * @param <V> the type of argument to the action
   * @param <E> the type of exception that may be thrown during execution
   * @return an action
   */
  static <V, E extends Throwable> UnaryAction<Void, V, E> checked(final UnaryVoidAction<V, E> action) {
    // Adapts a void action to UnaryAction<Void, V, E>; the argument is passed through, exceptions
    // propagate unchanged, and the result is always null.
    return v -> {
      action.execute(v);
      return null;
    };
  }

  /**
   * Helper to create an unchecked {@link UnaryAction} which returns {@code null}.
   *
   * @param action the action
   * @param <V> the type of argument to the action
   * @return an action
   */
  static <V> UnaryAction<Void, V, RuntimeException> unchecked(final UnaryVoidAction<V, RuntimeException> action) {
    // Unchecked variant of the void adapter; only runtime exceptions can escape, and the result is
    // always null.
    return v -> {
      action.execute(v);
      return null;
    };
  }
}
