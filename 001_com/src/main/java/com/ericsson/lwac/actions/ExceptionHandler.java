package com.ericsson.lwac.actions;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides exception handling utilities for lambda expressions.
 */
public final class ExceptionHandler {

  private static final Logger logger = LoggerFactory.getLogger(ExceptionHandler.class);

  private ExceptionHandler() {
  }

  /**
   * Wraps a handler so that any {@link CompletionException} layers are unwrapped before the handler is called. Only runtime exceptions are
   * expected; any other cause is logged and raised as an {@link AssertionError}.
   */
  public static <T, U> BiFunction<? super T, Throwable, ? extends U> newExceptionHandler(
      final BiFunction<? super T, RuntimeException, ? extends U> fn) {
    // A null throwable means normal completion: fn then receives the result with a null exception.
    return (t, throwable) -> {
      Throwable child = throwable;
      if (throwable != null) {
        // Peels every nested CompletionException layer; a layer with a null cause leaves child
        // null, which then fails the RuntimeException check below.
        while (child instanceof CompletionException) {
          child = child.getCause();
        }
        // Checked exceptions and Errors are not passed to fn; the original, still-wrapped
        // throwable is logged and attached to the AssertionError.
        if (!(child instanceof RuntimeException)) {
          logger.error("Non runtime exception found", throwable);
          throw new AssertionError("Non runtime exception found", throwable);
        }
      }
      // The cast is safe here because child is either null (no exception) or a RuntimeException
      // confirmed above.
      return fn.apply(t, (RuntimeException) child);
    };
  }
}
