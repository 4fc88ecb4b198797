package com.ericsson.ere.proxy.exception;

/**
 * The ProxyInstantiationException is thrown whenever a proxy cannot be instantiated.
 */
public class ProxyInstantiationException extends Exception {
	/**
	 * Creates a ProxyInstantiationException with the
	 * assigned message and cause.
	 * @param msg the message
	 * @param cause the cause
	 */	
	public ProxyInstantiationException(String msg, Throwable cause) {
		// Keeps the cause so the underlying failure stays in the stack trace.
		super(msg, cause);
	}
}
