// Stand-in for the application container's health API (the container is a host program, not in the tree): the
// health of the installation could not be found out.
package com.ericsson.lwac.monitoring.health;

public class HealthException extends Exception {

    private static final long serialVersionUID = 1L;

    public HealthException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
