/*
 * Checked exception with a message and an optional cause that ServiceLifecycle.preStop declares to
 * report a failure while a service is stopping.
 */
package com.ericsson.lwac.deployer.service;

public class ServicePreStopException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message
     * @param cause
     */
    public ServicePreStopException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public ServicePreStopException(final String message) {
        super(message);
    }

}
