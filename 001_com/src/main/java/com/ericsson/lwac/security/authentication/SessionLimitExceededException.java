package com.ericsson.lwac.security.authentication;

/**
 * Exception thrown if the number of active sessions exceed the allow limit
 */
public class SessionLimitExceededException extends Exception {

	/**
	 * A checked exception with no message or cause.
	 */
	private static final long serialVersionUID = 1L;
}
