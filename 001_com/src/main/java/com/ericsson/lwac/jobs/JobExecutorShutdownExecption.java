/*
 * Unchecked exception whose message is the string given to its package-private constructor.
 */
package com.ericsson.lwac.jobs;

public class JobExecutorShutdownExecption extends RuntimeException {
	JobExecutorShutdownExecption(final String id) {
		super(id);
	}
}
