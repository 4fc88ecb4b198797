package com.ericsson.lwac.logging;

/**
 * An enumeration of all possible logging levels for logger.
 */
public enum LoggerLevel
{
    OFF,    /**< switch off all logs **/
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
    ALL;

    /**
     * Returns a LoggerLevel corresponding to the given string representation, or null if the string argument
     * is null.
     * @param level the logger level represented as a string. Must be one of this enum values regardless of the case.
     * @return the logger level corresponding the the given parameter.
     */
    public static LoggerLevel fromString(String level)
    {
        // A null argument returns null rather than throwing. Any other string is upper-cased
        // first, so "debug" maps to DEBUG, and a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return level == null ? null : valueOf(level.toUpperCase());
    }
}
