package com.ericsson.em.emc;

/**
 * A financial resource identifier (FRI) that is missing, of an unknown type, or whose id does not
 * match its type.
 */
public class IllegalFriException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers need not declare it.
     */
    public IllegalFriException(final String message) {
        super(message);
    }
}
