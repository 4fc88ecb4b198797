package com.ericsson.lwac.utilities.functional.typed;

import com.ericsson.lwac.utilities.CheckedExceptionFunction;

import java.util.function.Function;

/**
 * A function that may throw the checked exception E.
 */
@FunctionalInterface
public interface CheckedFunction<T, R, E extends Exception> extends CheckedExceptionFunction<T, R, E> {

    /**
     * Runtime exceptions pass through, IOException becomes UncheckedIOException and any other
     * exception is wrapped in RuntimeException.
     */
    static <T, R, E extends Exception> Function<T, R> toUnchecked(final CheckedFunction<T, R, E> function) {
        // Only Exception is caught; an Error passes through unchanged. Checked exceptions are
        // converted by CheckedRunnable.unchecked.
        return t -> {
            try {
                return function.apply(t);
            } catch (final Exception ex) {
                throw CheckedRunnable.unchecked(ex);
            }
        };
    }
}
