package com.ericsson.lwac.utilities.functional.typed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A runnable that may throw the checked exception E.
 */
@FunctionalInterface
public interface CheckedRunnable<E extends Exception> {

    void run() throws E;

    /**
     * Runtime exceptions pass through, IOException becomes UncheckedIOException and any other
     * exception is wrapped in RuntimeException.
     */
    static <E extends Exception> Runnable toUnchecked(final CheckedRunnable<E> runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (final Exception ex) {
                // An Error is not caught here and propagates as it is.
                throw unchecked(ex);
            }
        };
    }

    /**
     * Runtime exceptions are checked first and returned as they are, so an UncheckedIOException is
     * never wrapped twice. A wrapped exception keeps the original as its cause.
     */
    static RuntimeException unchecked(final Exception ex) {
        if (ex instanceof RuntimeException) {
            return (RuntimeException) ex;
        }
        if (ex instanceof IOException) {
            return new UncheckedIOException((IOException) ex);
        }
        return new RuntimeException(ex);
    }
}
