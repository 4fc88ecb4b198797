// Stand-in for the application container's API (the container is a host program, not in the tree):
// an entity or value broke a rule, with named arguments for the message.
package com.ericsson.lwac;

import java.util.HashMap;
import java.util.Map;

public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final HashMap<String, Object> arguments = new HashMap<>();

    public ValidationException(final String message) {
        super(message);
    }

    public ValidationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /** The named values of the message, which callers add to. */
    public Map<String, Object> getArguments() {
        return arguments;
    }
}
