/*
 * Checked exception with message and cause, thrown by ObjectFactory.destroy on failure.
 */
package com.ericsson.lwac.utilities;

public class ObjectDestroyException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectDestroyException( final String message, final Throwable cause ) {
		super(message, cause);
	}

}
