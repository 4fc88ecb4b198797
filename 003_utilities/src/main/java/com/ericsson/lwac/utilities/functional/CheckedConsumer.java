/*
 * Fixes the exception type of the generic checked consumer to Exception, and toUnchecked delegates
 * to it to give a plain Consumer.
 */
package com.ericsson.lwac.utilities.functional;

import java.util.function.Consumer;

@FunctionalInterface
public interface CheckedConsumer<T> extends com.ericsson.lwac.utilities.functional.typed.CheckedConsumer<T, Exception> {
    static <T> Consumer<T> toUnchecked(CheckedConsumer<T> consumer) {
        return com.ericsson.lwac.utilities.functional.typed.CheckedConsumer.toUnchecked(consumer);
    }
}
