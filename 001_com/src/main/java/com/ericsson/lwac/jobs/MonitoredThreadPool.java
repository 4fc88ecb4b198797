package com.ericsson.lwac.jobs;

import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService with a name that can be looked up, built through MonitoredThreadPoolBuilder.
 */
public interface MonitoredThreadPool extends ExecutorService {
	/**
	 * Defines the behaviour of the thread pool in the event that all the
	 * threads are in use and the queue is full.
	 */
	public enum BufferingBehaviour {
		/**
		 * Sets what happens once every thread is busy and the queue is full.
		 */
		FAIL_FAST, QUEUE;
	}

	/**
	 * Get the name of the {@code MonitoredThreadPool}.
	 * 
	 * @return name of the {@code MonitoredThreadPool}
	 */
	public String getName();
}
