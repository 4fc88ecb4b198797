/*
 * Fixes the exception type of the generic checked runnable to Exception, with toUnchecked
 * delegating to it.
 */
package com.ericsson.lwac.utilities.functional;

@FunctionalInterface
public interface CheckedRunnable extends com.ericsson.lwac.utilities.functional.typed.CheckedRunnable<Exception> {

    static Runnable toUnchecked(CheckedRunnable runnable) {
        return com.ericsson.lwac.utilities.functional.typed.CheckedRunnable.toUnchecked(runnable);
    }

}
