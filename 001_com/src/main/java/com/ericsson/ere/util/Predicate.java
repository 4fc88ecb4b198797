package com.ericsson.ere.util;

/**
 * An interface for a boolean condition.
 * @param <T> the type of the condition's input
 */
public interface Predicate<T> {
    /**
     * An evaluation of the predicate for the given input.
     * @param input the predicate's input
     * @return true if the predicate succeeds
     */
    boolean test(T input);
}
