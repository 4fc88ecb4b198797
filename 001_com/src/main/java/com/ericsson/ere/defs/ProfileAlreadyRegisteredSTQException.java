package com.ericsson.ere.defs;

import com.ericsson.ere.dataset.SelectionTreeQualifier;

/**
 * Exception thrown when a Profile registers a STQ which has already been registered.
 * 
 *
 */
public class ProfileAlreadyRegisteredSTQException extends RuntimeException {
	/**
	 * Null when built with the message and cause constructor.
	 */
	private SelectionTreeQualifier mySTQ;

	/**
	 * Creates ProfileAlreadyRegisteredSTQException.
	 * 
	 * @param stq STQ
	 */
	public ProfileAlreadyRegisteredSTQException(SelectionTreeQualifier stq) {
		// The message is built from the qualifier's toString; a null qualifier gives "(null)".
		super("Profile has already registered a qualifier (" + stq + ").");
		mySTQ = stq;
	}

	/**
	 * Creates ProfileAlreadyRegisteredSTQException.
	 * 
	 * @param stq STQ
	 * @param cause Cause Throwable
	 */
	public ProfileAlreadyRegisteredSTQException(SelectionTreeQualifier stq, Throwable cause) {
		super("Profile has already registered a qualifier (" + stq + ").", cause);
		mySTQ = stq;
	}

	/**
	 * Creates ProfileAlreadyRegisteredSTQException.
	 * 
	 * @param message Message string
	 * @param cause Cause Throwable
	 */
	public ProfileAlreadyRegisteredSTQException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Returns STQ.
	 * 
	 * @return STQ
	 */
	public SelectionTreeQualifier getQualifier() {
		return mySTQ;
	}
}
