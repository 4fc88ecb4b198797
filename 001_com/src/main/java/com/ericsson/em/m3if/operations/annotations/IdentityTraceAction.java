package com.ericsson.em.m3if.operations.annotations;

/**
 * <p>
 * This enum holds actions to register or perform on identity tracing for asynchronous
 * operations.
 * </p>
 *
 */
public enum IdentityTraceAction {
    /**
     * register a given identity
     */
    REGISTER,
    /**
     * log a given identity
     */
    LOG
}
