package com.ericsson.lwac.utilities;

import java.util.Objects;

/**
 * Similar to a {@link java.util.function.Function} but declares a checked exception.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 * @param <E> the exception to declare
 */
@FunctionalInterface
public interface CheckedExceptionFunction<T, R, E extends Exception> {

    /**
     * @throws E an exception if it occurs
     */
    R apply(final T t) throws E;

    /**
     * Static method to create a {@link CheckedExceptionFunction} from a lambda.
     */
    static <T, R, E extends Exception> CheckedExceptionFunction<T, R, E> of(
            final CheckedExceptionFunction<T, R, E> function)
    {
        // Rejects null at creation so that a missing function fails here rather than when it is
        // applied.
        return Objects.requireNonNull(function);
    }
}
