// Stand-in for the application container's job API (the container is a host program, not in the
// tree): an executor of a bounded number of threads and queued jobs, made by JobExecutorService.createJobExecutor.
package com.ericsson.lwac.jobs;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface JobExecutor {

    /** Submits a job; it is refused when the executor's threads and queue are all taken. */
    <V> Future<V> submit(Callable<V> job);
}
