package com.ericsson.ere.dataset;

/**
 * Thrown when an operation that is inapplicable for a certain data set instance
 * is invoked. This is declared as a subclass to DataSetValueNotFoundException
 * since that is how this exception would most likely be handled in all
 * practical cases.
 */
public class OperationNotApplicableException extends
		DataSetValueNotFoundException {
	/**
	 * Constructs a exception with user specified message.
	 * 
	 * @param message
	 *            Message to process.
	 */
	public OperationNotApplicableException(String message) {
		// Being a subclass of DataSetValueNotFoundException, it is caught by any handler written
		// for that exception.
		super(message);
	}

	/**
	 * Suppresses generation of stack trace.
	 * 
	 * @return This instance.
	 */
	@Override
	public Throwable fillInStackTrace() {
		// Suppress stack trace generation
		return this;
	}
}
