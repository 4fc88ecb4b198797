/*
 * Declares a one-argument function whose apply may throw a checked exception of type E, which a
 * plain java.util.function.Function cannot declare. of() rejects a null function at once and
 * returns an instance that delegates every call to it.
 */
package com.ericsson.utils.functional;

import com.google.common.base.Preconditions;

// A function that may throw a checked exception of type E
@FunctionalInterface
public interface CheckedExceptionFunction<T, R, E extends Exception> {
    R apply(T t) throws E;

    static <T, R, E extends Exception> CheckedExceptionFunction<T, R, E> of(final CheckedExceptionFunction<T, R, E> function) {
        Preconditions.checkNotNull(function);
        return new CheckedExceptionFunction<T, R, E>() {
            @Override
            public R apply(final T t) throws E {
                return function.apply(t);
            }
        };
    }
}
