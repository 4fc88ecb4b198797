package com.ericsson.lwac.locks;

import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * A service allowing to manage locks.
 */
public interface LockService
{
    /**
     * Create a distributed re-entrant lock. The obtained lock can be shared between multiple sandboxes.
     * @param name the name associated with the lock.
     * @return an instance of {@link Lock}.
     */
    Lock createLock(String name);

    /**
     * Create a distributed re-entrant read-write lock. The obtained lock can be shared between multiple sandboxes.
     * @param name the name associated with the lock.
     * @return an instance of {@link ReadWriteLock}.
     */
    ReadWriteLock createReadWriteLock(String name);

    /**
     * Create a distributed semaphore. The obtained semaphore can be shared between multiple sandboxes.
     * @param name the name associated with the lock.
     * @param noOfPermits the number of permits that can be given out
     * @return an instance of {@link Semaphore}.
     */
    Semaphore createSemaphore(String name, int noOfPermits);
}
