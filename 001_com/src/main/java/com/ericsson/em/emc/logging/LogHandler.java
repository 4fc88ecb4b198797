package com.ericsson.em.emc.logging;

/**
 * Receives the published log records it accepts.
 */
public interface LogHandler {

    /**
     * ExternalLogManagerBean calls log only for records this accepts.
     */
    boolean accept(LogRecord record);

    void log(LogRecord record);
}
