package com.ericsson.lwac.actions;

import com.ericsson.lwac.security.session.Session;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Function;

/**
 * Helper class that can wrap an ordinary function, ensuring that the session is set for the execution of that function.
 */
public final class SessionAwareAction {

  /**
   * Resolved once at class initialisation; every create call delegates to this single instance.
   */
  private static final SessionAwareActionFactory factory;

  static {
    try {
      // The implementation is found by name at runtime, so it must be on the classpath and have an
      // accessible no-argument constructor.
      final Class<?> factoryClass = Class.forName("com.ericsson.lwac.actions.SessionAwareActionFactoryImpl");
      factory = (SessionAwareActionFactory) factoryClass.getDeclaredConstructor().newInstance();
    } catch (final InstantiationException | IllegalAccessException | ClassNotFoundException | NoSuchMethodException
                   | InvocationTargetException e) {
      // Any reflective failure aborts class initialisation; later uses of this class then fail
      // with NoClassDefFoundError.
      throw new RuntimeException("Could not create factory", e);
    }
  }

  /**
   * Create a session aware function with the given session.
   *
   * @param session the session to use for the function
   * @param function the function to wrap
   * @param <T> type of argument
   * @param <R> return type from function
   * @return a wrapped function that maintains a session for the duration of its execution
   */
  public static <T, R> Function<T, R> create(final Session session, final Function<T, R> function) {
    return factory.create(session, function);
  }

  /**
   * Create a session aware function without an explicitly given session.
   *
   * @param function the function to wrap
   * @param <T> type of argument
   * @param <R> return type from function
   * @return a wrapped function that maintains a session for the duration of its execution
   */
  public static <T, R> Function<T, R> create(final Function<T, R> function) {
    return factory.create(function);
  }

  /**
   * Package-private contract that the reflectively loaded implementation must fulfil for both
   * create overloads.
   */
  interface SessionAwareActionFactory {
    <T, R> Function<T, R> create(final Session session, final Function<T, R> function);
    <T, R> Function<T, R> create(final Function<T, R> function);
  }
}
