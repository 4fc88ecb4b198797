package com.ericsson.lwac.logging;

import com.ericsson.lwac.Since;

import java.time.Duration;

/**
 * A service facilitating operations related to logging.
 */
public interface LogManager
{
    /**
     * Register logger to produce structured logs.
     *
     * @param type one of predefined service which registers the logger
     * @return handle to a structured logger
     * @since 9.0
     */
    @Since("9.0")
    StructuredLogger registerLogger(String type);

    /**
     * Set the log level on a logger.
     *
     * @param loggerName name of the logger to be modified
     * @param level new level of the logger
     * @see LoggerLevel
     */
    void setLogLevel(String loggerName, LoggerLevel level);

    /**
     * Set the log level on a logger for a specific time duration.
     *
     * @param loggerName name of the logger to be modified
     * @param level new level of the logger
     * @param duration amount of time during which the given level shall be applied
     * @see LoggerLevel
     */
    void setLogLevel(String loggerName, LoggerLevel level, Duration duration);
}
