package com.ericsson.em.emc.logging;

/**
 * Turns a log record into the text written to the external log.
 */
public interface LogFormatter {

    /**
     * Called once per record.
     */
    String format(LogRecord logRecord);
}
