package com.ericsson.em.emc.persistance;

/**
 * Interface used to process a single result.
 *
 */
public interface ViewProcessor<T> {

    /**
     * Called once per result; the exception it throws is passed on to the caller.
     */
    void processResult(T result) throws Exception;
}
