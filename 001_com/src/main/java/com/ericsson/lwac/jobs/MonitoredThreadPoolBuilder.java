package com.ericsson.lwac.jobs;

/**
 * Builder to create a new MonitoredThreadPool.
 *
 *
 */
public interface MonitoredThreadPoolBuilder {

	/**
	 * the name of the thread pool that is to be created.
	 * @param name for the thread pool that is to be created.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder name(final String name);

	/**
	 * the duration in seconds that idle threads (not core threads) in the pool will be kept alive before getting de-provisioned.
	 * @param duration in seconds that idle threads (not core threads) in the pool will be kept alive before getting de-provisioned.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder keepAlive(final int duration);
	
	/**
	 * the number of core threads this pool will keep alive at all times.
	 * @param coreThreads for this pool will keep alive at all times.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder coreThreads(final int coreThreads);
	
	/**
	 * the maximum number of total threads (core threads plus threads that have been dynamically provisioned) this thread pool will support.
	 * @param threads the maximum number of total threads for this pool.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder maxThreads(final int threads);
	
	/**
	 * the maximum number of tasks which may be queued if all threads are in use.
	 * @param size the maximum number of tasks which may be queued if all threads are in use.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder maxQueued(final int size);

	/**
	 * Threads created by this thread pool are placed in a {@link java.lang.ThreadGroup} created using this name.
	 * @param name the name of the thread group.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder threadGroupName(final String name);
	
	/**
	 * Threads created by this thread pool are placed in the specified {@link java.lang.ThreadGroup}.
	 * @param threadGroup the thread group for the created threads.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder threadGroup(final ThreadGroup threadGroup);
	
	/**
	 * Determines what the pool should do if all threads are in use and the buffer is full. 
	 * @param behaviour applied in case thread max and buffer is full
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder bufferingBehaviour(final MonitoredThreadPool.BufferingBehaviour behaviour);

	/**
	 * Set to true to allow core threads to expire (i.e. be eligible for eviction) after keepAlive duration.
	 * @param allowTimeOut to true to allow core threads to expire (i.e. be eligible for eviction) after keepAlive duration.
	 * @return the builder instance to use for building the thread pool.
	 */
	MonitoredThreadPoolBuilder allowCoreThreadTimeOut(boolean allowTimeOut);
	
	/**
	 * Using all the properties set, this method returns an instance of {@link MonitoredThreadPool}.
	 *
	 * @return the new instance
	 */
	MonitoredThreadPool build();

}
