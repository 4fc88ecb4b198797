// Stand-in for the application container's API (the container is a host program, not in the tree):
// a setting could not be read or written.
package com.ericsson.lwac;

public class ConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigurationException(final String message) {
        super(message);
    }

    public ConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
