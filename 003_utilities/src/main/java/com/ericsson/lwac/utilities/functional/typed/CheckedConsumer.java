package com.ericsson.lwac.utilities.functional.typed;

import java.util.function.Consumer;

/**
 * A consumer that may throw the checked exception E.
 */
@FunctionalInterface
public interface CheckedConsumer<T, E extends Exception> {

    void accept(T t) throws E;

    /**
     * Runtime exceptions pass through, IOException becomes UncheckedIOException and any other
     * exception is wrapped in RuntimeException.
     */
    static <T, E extends Exception> Consumer<T> toUnchecked(final CheckedConsumer<T, E> consumer) {
        // The conversion is left to CheckedRunnable so that consumer, function and runnable all
        // convert exceptions alike.
        return t -> CheckedRunnable.toUnchecked(() -> consumer.accept(t)).run();
    }
}
