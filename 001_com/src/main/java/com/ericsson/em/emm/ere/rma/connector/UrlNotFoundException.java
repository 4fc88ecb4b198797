package com.ericsson.em.emm.ere.rma.connector;

/**
 * Unchecked, because it extends SecurityException, so callers are not forced to catch it.
 */
public final class UrlNotFoundException extends SecurityException {

    private static final long serialVersionUID = -5842398422693460379L;

    /**
     * Creates a new exception with the given message.
     *
     * @param message
     *            the informational message
     */
    public UrlNotFoundException(final String message) {
        super(message);
    }

}
