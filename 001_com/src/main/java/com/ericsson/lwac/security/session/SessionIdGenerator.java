/*
 * Supplies numeric session ids through a single long-returning method.
 */
package com.ericsson.lwac.security.session;

public interface SessionIdGenerator {
    public long generateSessionId();

}
