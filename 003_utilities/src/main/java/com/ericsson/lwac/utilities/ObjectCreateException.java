/*
 * Checked exception with message and cause, thrown by ObjectFactory.create on failure.
 */
package com.ericsson.lwac.utilities;

public class ObjectCreateException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectCreateException( final String message, final Throwable cause ) {
		super(message, cause);
	}

}
