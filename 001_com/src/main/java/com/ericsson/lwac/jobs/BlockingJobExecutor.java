package com.ericsson.lwac.jobs;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Unlike a plain JobExecutor, executeAll makes the caller wait until the whole batch has finished.
 */
public interface BlockingJobExecutor extends JobExecutor {

	/**
	 * Run a batch of jobs waiting for all to complete.
	 * @param collection list of job callables.
	 * @throws InterruptedException  if the current thread was interrupted.
	 */
	void executeAll(final Collection<? extends Callable<?>> collection) throws InterruptedException;

	/**
	 * Submit a job for execution on this executor.
	 * 
	 * @param <V>            the result type of the method.
	 * @param job            Task submitted as a Callable
	 * @return Future result
	 */
	@Override
	<V> Future<V> submit(final Callable<V> job);
}
