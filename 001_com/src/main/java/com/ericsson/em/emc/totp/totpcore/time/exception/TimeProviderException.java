package com.ericsson.em.emc.totp.totpcore.time.exception;

/**
 * The current time could not be given, or not as a number of seconds since the epoch.
 */
public class TimeProviderException extends Exception {

    /**
     * Fixed, as the class adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
