// Stand-in for the application container's API (the container is a host program, not in the tree):
// a CLI command failed; its message is shown to the user.
package com.ericsson.lwac.cli;

public class ExecutionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ExecutionException(final String message) {
        super(message);
    }

    public ExecutionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
