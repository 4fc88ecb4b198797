/*
 * A single-method function type whose apply may throw a checked exception of the declared type E.
 */
package com.ericsson.lwac.utilities;

import java.util.Objects;

@FunctionalInterface
public interface CheckedExceptionFunction<T, R, E extends Exception> {
    R apply(T t) throws E;

    /**
     * Rejects a null function at once, then returns a lambda that forwards each call to it.
     */
    static <T, R, E extends Exception> CheckedExceptionFunction<T, R, E> of(final CheckedExceptionFunction<T, R, E> function){
        Objects.requireNonNull(function);
        return t -> {
            return function.apply(t);
        };
    }
}
