package com.ericsson.lwac.security.authorization;

import jakarta.ejb.ApplicationException;

/**
 * Thrown by an AuthorizationProvider when a previously generated
 * identity is not known to the provider
 */

@ApplicationException
public class AuthorizationFailedException extends Exception {

    /**
     * Marked as an application exception so the EJB container passes it to the caller as is,
     * without wrapping it or treating it as a system failure.
     */
    private static final long serialVersionUID = 1L;

}
