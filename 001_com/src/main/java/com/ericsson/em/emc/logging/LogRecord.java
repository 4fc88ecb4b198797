package com.ericsson.em.emc.logging;

/**
 * A record published to the external log, such as a session log record.
 */
public interface LogRecord {
}
