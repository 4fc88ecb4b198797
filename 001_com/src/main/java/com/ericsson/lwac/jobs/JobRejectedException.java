/*
 * Checked rejection; the three-argument form reports the executor name and its limits, e.g.
 * "JobExecutor x max threads 4 max queued 10 exhausted".
 */
package com.ericsson.lwac.jobs;

public class JobRejectedException extends Exception {

	protected JobRejectedException(final String message) {
		super(message);
	}
	
	JobRejectedException(final String name, final int maxThreads, final int maxQueued) {
		super (String.format("JobExecutor %s max threads %d max queued %d exhausted", name, maxThreads, maxQueued));
	}

	private static final long serialVersionUID = 1L;
}
