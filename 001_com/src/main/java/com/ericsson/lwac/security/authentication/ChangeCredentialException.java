package com.ericsson.lwac.security.authentication;

/**
 * implementation of {@link AuthenticationProvider#changeCredential(String, String, Secret, Secret, Secret)} throws this exception if for some reason the
 * credential could not be change
 */
public class ChangeCredentialException extends Exception {
	/**
	 * A checked exception, so every changeCredential caller has to handle a refused credential
	 * change explicitly.
	 */
	private static final long serialVersionUID = 1L;

	public ChangeCredentialException(String message, Throwable cause) {
		super(message, cause);
	}

	public ChangeCredentialException(String message) {
		super(message);
	}
}
