package com.ericsson.utils.concurrent;

import java.util.concurrent.locks.Lock;

/**
 * Auto lock/unlock object
 *
 * AutoLock: will automatically lock and unlock a protected resource
 * or a block of code....
 *
 */
public class AutoLock implements AutoCloseable {

    private final Lock lock;


    /**
     * The lock is taken on construction, so use this in try-with-resources and close exactly once.
     */
    public static AutoLock lock(final Lock lock) {
        return new AutoLockNormal(lock);
    }


    @Override
    public void close() {
        // Unlocks the lock taken in the constructor; calling close twice would unlock twice.
        lock.unlock();
    }

    public static class AutoLockNormal extends AutoLock {
        public AutoLockNormal(final Lock lock) {
            super(lock);
            lock.lock();
        }
    }

    private AutoLock(final Lock lock) {
        this.lock = lock;
    }

}
