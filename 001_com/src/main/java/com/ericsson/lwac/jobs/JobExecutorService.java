package com.ericsson.lwac.jobs;

import com.ericsson.lwac.deployer.BeanId;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Jobs are submitted on behalf of a BeanId and tracked by JobId. The overloads that take jobName
 * drop that name and forward to the matching overload without it.
 */
public interface JobExecutorService extends Executor {
	/**
	 * Submit a job for execution on this executor.
	 * 
	 * @param <V> the result type of the method.
	 * @param job Task submitted as a Callable
	 * @return Future result
	 * @deprecated JobId should be used instead.
	 */
	@Deprecated
	<V> Future<V> submit(final Callable<V> job) throws JobRejectedException;
	
	/**
	 * 
	 * @param jobName ignored.
	 * @param job     the job to submit
	 * @param <V>     the type of the job result
	 * @return the Future for the job result
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 * @deprecated use submit(BeanId, Callable) in order to carry client
	 *             Bean info on the Job.
	 */
	@Deprecated
	default <V> Future<V> submit(final String jobName, final Callable<V> job) throws JobRejectedException { return submit(job); }

	/**
	 * Submit a job for execution on this executor.
	 * 
	 * @param task Task submitted as a runnable
	 * @return Future result
	 * @deprecated JobId should be used instead.
	 */
	@Deprecated
	Future<Void> submit(final Runnable task) throws JobRejectedException;
	
	/**
	 * 
	 * @param jobName ignored
	 * @param job     the job to submit
	 * @return the Future for the job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 * @deprecated use submit(BeanId, Runnable) in order to carry client
	 *             Bean info on the Job.
	 */
	@Deprecated
	default Future<Void> submit(final String jobName, final Runnable job) throws JobRejectedException { return submit(job); }

	/**
	 * Submit a job on behalf of the given bean.
	 * 
	 * @param invoker the bean submitting the job
	 * @param job     the job to submit
	 * @param <V>     the type of the job result
	 * @return the JobId of the submitted job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 */
	<V> JobId submit(final BeanId invoker, final Callable<V> job) throws JobRejectedException;

	/**
	 * Submit a job on behalf of the given bean.
	 * 
	 * @param jobName ignored
	 * @param invoker the bean submitting the job
	 * @param job     the job to submit
	 * @param <V>     the type of the job result
	 * @return the JobId of the submitted job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 */
	default <V> JobId submit(final String jobName, final BeanId invoker, final Callable<V> job) throws JobRejectedException { return submit(invoker, job); }

	/**
	 * Submit a job on behalf of the given bean.
	 * 
	 * @param invoker the bean submitting the job
	 * @param job     the job to submit
	 * @return the JobId of the submitted job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 */
	JobId submit(final BeanId invoker, final Runnable job) throws JobRejectedException;

	/**
	 * Submits a Callable task for execution on executor with the comment added into
	 * jobs page display.
	 * 
	 * @param invoker the bean submitting the job
	 * @param comment the comment used in jobs page.
	 * @param job     the job to submit
	 * @param <V>     the type of the job result
	 * @return the JobId of the submitted job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 */
	<V> JobId submit(final BeanId invoker, final String comment, final Callable<V> job) throws JobRejectedException;

	/**
	 * Submits a Callable task for execution on executor with the comment added into
	 * jobs page list.
	 * 
	 * @param jobName ignored
	 * @param invoker the bean submitting the job
	 * @param comment the comment used in jobs page.
	 * @param job     the job to submit
	 * @param <V>     the type of the job result
	 * @return the JobId of the submitted job
	 * @throws JobRejectedException if job was rejected due to max queue/threads
	 *                              configured for executors
	 */
	default <V> JobId submit(final String jobName, final BeanId invoker, final String comment, final Callable<V> job) throws JobRejectedException { return submit(invoker, comment, job); }

	
	/**
	 * Run a recurring operation at a fixed rate.
	 * @param invoker the bean which will invoke the auto-job when the timer has expired
	 * @param job the task which will be executed
	 * @param initialDelay the delay before the first execution
	 * @param period the period between successive executions
	 * @param unit the time unit of initialDelay and period
	 * @return the future of the scheduled task
	 */
	ScheduledFuture<?>  scheduleAtFixedRate(final BeanId invoker, final Runnable job, long initialDelay, long period, TimeUnit unit);

	/**
	 * Run a recurring operation at a fixed rate.
	 * @param invoker the bean which will invoke the auto-job when the timer has expired
	 * @param comment for example: "Clean up of temporary database files"
	 * @param job the task which will be executed
	 * @param initialDelay the delay before the first execution
	 * @param period the period between successive executions
	 * @param unit the time unit of initialDelay and period
	 * @return the future of the scheduled task
	 */
	ScheduledFuture<?>  scheduleAtFixedRate(final BeanId invoker, final String comment, final Runnable job, long initialDelay, long period, TimeUnit unit);

	/**
	 * Run a Callable task after a delay period.
	 * @param invoker the bean which will invoke the auto-job when the timer has expired
	 * @param job the task which will be executed
	 * @param delay for example: TimeUnit.SECONDS and 60 will give the task 60 seconds delay
	 * @param unit of the delay
	 */
	<V> ScheduledFuture<V> schedule(final BeanId invoker, final Callable<V> job, final long delay,  final TimeUnit unit);

	/**
	 * Run a Runnable task after a delay period.
	 * @param invoker the bean which will invoke the auto-job when the timer has expired
	 * @param job the task which will be executed
	 * @param delay for example: TimeUnit.SECONDS and 60 will give the task 60 seconds delay
	 * @param unit of the delay
	 */
	ScheduledFuture<?> schedule(final BeanId invoker, final Runnable job, final long delay,  final TimeUnit unit);
	
	/**
	 * Return whether a given Job is complete
	 * @param jobId of the Job
	 * @return whether a given Job is complete
	 * @throws JobDoesNotExistException if there was no Job with the given id
	 */
	boolean isDone(final JobId jobId) throws JobDoesNotExistException;

	/**
	 * Cancel a Job.
	 * @param jobId of the Job
	 * @param mayInterruptIfRunning whether to interrupt a running task
	 * @return whether the Job was successfully cancelled
	 * @throws JobDoesNotExistException if there was no Job with the given id
	 */
	boolean cancel(final JobId jobId, final boolean mayInterruptIfRunning) throws JobDoesNotExistException;

	/**
	 * Get the completed result (return value or exception) of a Future, if it is
	 * complete. If the Future is not yet complete, this method will block until the
	 * result is available.
	 * 
	 * @param jobId the {@link JobId} of the Job
	 * @return the completed result
	 * @throws JobDoesNotExistException if there was no Job with the given id
	 * @throws ExecutionException       if there was an exception executing the job
	 * @throws InterruptedException     if the thread is interrupted while it is
	 *                                  waiting
	 * @deprecated
	 */
	@Deprecated
	Object getResult(final JobId jobId) throws JobDoesNotExistException, ExecutionException, InterruptedException;

	/**
	 * Get the completed result (return value or exception) of a Future, if it is
	 * complete. If the Future is not yet complete, this method will block until the
	 * result is available or the timeout is exceeded.
	 * 
	 * @param jobId   the {@link JobId} of the Job
	 * @param timeout the maximum time to wait
	 * @param unit    the {@link TimeUnit} used for timeout
	 * @return the completed result
	 * @throws JobDoesNotExistException if there was no Job with the given id
	 * @throws ExecutionException       if there was an exception executing the job
	 * @throws InterruptedException     if the thread is interrupted while it is
	 *                                  waiting
	 * @throws TimeoutException         if the timeout period was exceeded
	 * @deprecated
	 */
	@Deprecated
	Object getResult(final JobId jobId, final int timeout, final TimeUnit unit)
			throws JobDoesNotExistException, ExecutionException, InterruptedException, TimeoutException;

	/**
	 * List of currently running jobs
	 * 
	 * @return the list of currently running jobs
	 */
	List<JobInitiator> getRunningJobs();

	/**
	 * Create a new Thread.
	 * 
	 * @param name     the desired name of the thread.
	 * @param target   the target runnable of the thread.
	 * @param isDaemon whether the thread should be scheduled as a daemon thread.
	 * @return the new thread not yet started
	 */
	Thread createThread(String name, Runnable target, boolean isDaemon);

	/**
	 * Create a new JobExecutor of type {@link com.ericsson.lwac.jobs.JobExecutor}
	 * 
	 * @param jobExecutorName the name of the executor
	 * @param maxThreads      the maximum number of threads that are permitted
	 * @param maxQueued       the maximum number of queued jobs
	 * @return a new JobExecutor
	 */
	JobExecutor createJobExecutor(String jobExecutorName, int maxThreads, int maxQueued);

	/**
	 * Create a new JobExecutor of type {@link BlockingJobExecutor}
	 * 
	 * @param jobExecutorName the name of the executor
	 * @param maxQueued       the maximum number of queued jobs
	 * @return a new BlockingJobExecutor
	 */
	BlockingJobExecutor createBlockingJobExecutor(String jobExecutorName, int maxQueued);

	/**
	 * Create a new MonitoredThreadPool using the builder.
	 * 
	 * @return the builder; the pool is created with its build() method.
	 */
	MonitoredThreadPoolBuilder newMonitoredThreadPoolBuilder();
}
