package com.ericsson.em.emc.logging;

import jakarta.ejb.Local;

/**
 * Hands each published log record to the registered handlers that accept it.
 */
@Local
public interface ExternalLogManager {

    void registerLogListener(LogHandler handler, String name);

    /**
     * Every handler that accepts the record gets it, not only the first.
     */
    void publish(LogRecord record);
}
