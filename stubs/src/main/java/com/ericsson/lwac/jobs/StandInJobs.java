// Stand-in for the application container's job executor service (the container is a host program, not in the
// tree; this package, for the exceptions' package-private constructors): jobs run on a pool of daemon threads,
// scheduled jobs on a scheduler; each submitted job gets a JobId by which it is found, cancelled and its result
// read; executors made by createJobExecutor refuse jobs beyond their threads and queue.
package com.ericsson.lwac.jobs;

import com.ericsson.lwac.deployer.BeanId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public class StandInJobs implements JobExecutorService {

    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> createThread("stand-in-job", runnable, true));
    private final ScheduledExecutorService scheduler =
            Executors.newScheduledThreadPool(2, runnable -> createThread("stand-in-scheduled-job", runnable, true));
    private final AtomicLong ids = new AtomicLong();
    private final Map<JobId, Future<?>> jobs = new ConcurrentHashMap<>();
    private final Map<JobId, JobInitiator> initiators = new ConcurrentHashMap<>();

    @Override
    public void execute(final Runnable command) {
        pool.execute(command);
    }

    @Override
    public <V> Future<V> submit(final Callable<V> job) {
        return pool.submit(job);
    }

    @Override
    public Future<Void> submit(final Runnable task) {
        return pool.submit(task, null);
    }

    @Override
    public <V> JobId submit(final BeanId invoker, final Callable<V> job) {
        return submit(invoker, null, job);
    }

    @Override
    public JobId submit(final BeanId invoker, final Runnable job) {
        return submit(invoker, null, () -> {
            job.run();
            return null;
        });
    }

    @Override
    public <V> JobId submit(final BeanId invoker, final String comment, final Callable<V> job) {
        final JobId jobId = new JobId(ids.incrementAndGet());
        initiators.put(jobId, new JobInitiator(jobId, invoker, comment));
        jobs.put(jobId, pool.submit(() -> {
            try {
                return job.call();
            } finally {
                initiators.remove(jobId);
            }
        }));
        return jobId;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(final BeanId invoker, final Runnable job, final long initialDelay, final long period,
            final TimeUnit unit) {
        return scheduler.scheduleAtFixedRate(job, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(final BeanId invoker, final String comment, final Runnable job, final long initialDelay,
            final long period, final TimeUnit unit) {
        return scheduler.scheduleAtFixedRate(job, initialDelay, period, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(final BeanId invoker, final Callable<V> job, final long delay, final TimeUnit unit) {
        return scheduler.schedule(job, delay, unit);
    }

    @Override
    public ScheduledFuture<?> schedule(final BeanId invoker, final Runnable job, final long delay, final TimeUnit unit) {
        return scheduler.schedule(job, delay, unit);
    }

    private Future<?> job(final JobId jobId) throws JobDoesNotExistException {
        final Future<?> future = jobs.get(jobId);
        if (future == null) {
            throw new JobDoesNotExistException(String.valueOf(jobId));
        }
        return future;
    }

    @Override
    public boolean isDone(final JobId jobId) throws JobDoesNotExistException {
        return job(jobId).isDone();
    }

    @Override
    public boolean cancel(final JobId jobId, final boolean mayInterruptIfRunning) throws JobDoesNotExistException {
        return job(jobId).cancel(mayInterruptIfRunning);
    }

    @Override
    public Object getResult(final JobId jobId) throws JobDoesNotExistException, ExecutionException, InterruptedException {
        return job(jobId).get();
    }

    @Override
    public Object getResult(final JobId jobId, final int timeout, final TimeUnit unit)
            throws JobDoesNotExistException, ExecutionException, InterruptedException, TimeoutException {
        return job(jobId).get(timeout, unit);
    }

    @Override
    public List<JobInitiator> getRunningJobs() {
        return new ArrayList<>(initiators.values());
    }

    @Override
    public Thread createThread(final String name, final Runnable target, final boolean isDaemon) {
        final Thread thread = new Thread(target, name);
        thread.setDaemon(isDaemon);
        return thread;
    }

    @Override
    public JobExecutor createJobExecutor(final String jobExecutorName, final int maxThreads, final int maxQueued) {
        return new Bounded(jobExecutorName, maxThreads, maxQueued);
    }

    @Override
    public BlockingJobExecutor createBlockingJobExecutor(final String jobExecutorName, final int maxQueued) {
        return new Bounded(jobExecutorName, Runtime.getRuntime().availableProcessors(), maxQueued);
    }

    @Override
    public MonitoredThreadPoolBuilder newMonitoredThreadPoolBuilder() {
        throw new UnsupportedOperationException("The stand-in host has no monitored thread pools");
    }

    /** An executor of at most maxThreads threads and maxQueued waiting jobs. */
    private final class Bounded implements BlockingJobExecutor {
        private final String name;
        private final int maxThreads;
        private final int maxQueued;
        private final ThreadPoolExecutor executor;

        Bounded(final String name, final int maxThreads, final int maxQueued) {
            this.name = name;
            this.maxThreads = maxThreads;
            this.maxQueued = maxQueued;
            this.executor = new ThreadPoolExecutor(maxThreads, maxThreads, 1, TimeUnit.MINUTES, new ArrayBlockingQueue<>(Math.max(1, maxQueued)),
                    runnable -> createThread(name, runnable, true));
            executor.allowCoreThreadTimeOut(true);
        }

        @Override
        public <V> Future<V> submit(final Callable<V> job) {
            try {
                return executor.submit(job);
            } catch (final RejectedExecutionException e) {
                throw new RejectedExecutionException(new JobRejectedException(name, maxThreads, maxQueued));
            }
        }

        @Override
        public void executeAll(final Collection<? extends Callable<?>> collection) throws InterruptedException {
            final List<Future<?>> futures = new ArrayList<>();
            for (final Callable<?> job : collection) {
                futures.add(submit(job));
            }
            for (final Future<?> future : futures) {
                try {
                    future.get();
                } catch (final ExecutionException e) {
                    // the job's own failure is its own business; the batch has finished
                }
            }
        }
    }
}
