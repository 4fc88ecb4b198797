/*
 * Lets a close action act as a Runnable and be chained. run closes and rethrows any checked
 * failure unchecked, while nest returns a closer that closes the given resource first and then
 * this one.
 */
package com.ericsson.lwac.utilities.functional;

import java.io.IOException;
import java.io.UncheckedIOException;

@FunctionalInterface
public interface UncheckedCloseable extends Runnable, AutoCloseable {
    @Override
    default void run() {
        try {
            close();
        } catch (final RuntimeException ex) {
            throw ex;
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    static UncheckedCloseable wrap(final AutoCloseable closable) {
        return () -> closable.close();
    }

    default UncheckedCloseable nest(final AutoCloseable closable) {
        return () -> {
            try {
                closable.close();
            } catch (final Exception ex) {
                // This one is still closed when the inner close fails, and its own failure is
                // attached to the first as suppressed.
                try {
                    close();
                } catch (final Exception suppressed) {
                    ex.addSuppressed(suppressed);
                }
                throw ex;
            }

            close();
        };
    }
}
