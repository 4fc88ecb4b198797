/*
 * Checked exception whose message is the id given by the caller.
 */
package com.ericsson.lwac.jobs;

public class JobDoesNotExistException extends Exception {

	private static final long serialVersionUID = 1L;

	JobDoesNotExistException(final String id) {
		super(id);
	}

}
