/*
 * Fixes the exception type of the generic checked function to Exception, and toUnchecked delegates
 * to it to give a plain Function.
 */
package com.ericsson.lwac.utilities.functional;

import java.util.function.Function;

@FunctionalInterface
public interface CheckedFunction<T, R>
        extends com.ericsson.lwac.utilities.functional.typed.CheckedFunction<T, R, Exception> {
    static <T, R> Function<T, R> toUnchecked(CheckedFunction<T, R> function) {
        return com.ericsson.lwac.utilities.functional.typed.CheckedFunction.toUnchecked(function);
    }
}
