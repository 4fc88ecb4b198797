// Stand-in for the application container's API (the container is a host program, not in the tree):
// an entity or value broke a rule.
package com.ericsson.lwac;

import java.util.HashMap;
import java.util.Map;

public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The named values that tell what broke the rule, e.g. for the error answer. */
    private final Map<String, Object> arguments = new HashMap<>();

    public ValidationException(final String message) {
        super(message);
    }

    public ValidationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }
}
