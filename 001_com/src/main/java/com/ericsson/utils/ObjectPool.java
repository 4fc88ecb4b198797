package com.ericsson.utils;

import com.ericsson.utils.designbycontract.Preconditions;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements a object pool with three different types:</br>
 * - Sustained objects, (Number defined by sustained size) are objects with an unlimited life time. They live until a shrink request is received</br>
 * - Temporary objects (number defined by max size - sustained size) are object with a limited life time. They are disposed after usage.</br>
 * - Self recovery, when a sustained object is reported defect it is removed from the pool and a new one is created on demand.</br>
 * <br></br>
 * The class is thread safe.
 *
 * @param <T> Type of the object managed by the pool.
 */
public final class ObjectPool<T> {
    /** System logger.*/
    private static final Logger mLogger = LoggerFactory.getLogger(ObjectPool.class);

    /** This is the factory used to create and destroy objects. */
    private final ObjectFactory<T> mObjectFactory;

    /** This is the pool if objects that can be taken or returned. Note that some  objects may not be returned. */
    private final BlockingQueue<T> mPool = new LinkedBlockingQueue<>();

    /** This is the set of sustained objects owned by the pool. */
    private final Set<T> mSustainedPool = new CopyOnWriteArraySet<>();

    /** Sustained objects that were out with callers when the pool was destroyed; destroyed on return. */
    private final Set<T> mRetiredPool = new CopyOnWriteArraySet<>();

    /** This is the number of object available for system startup.*/
    private final int mInitialSize;

    /** This is the number of object available before config changes. */
    private int mSustainedSize = 0;

    /** Maximum number of objects, sustained and temporary together. */
    private int mMaxSize = 0;

    /** Default amount of time (in ms) to wait for a temporary object to become available. */
    private int mMaxWaitTime = 1000;

    /** This is the temporary counter used to check if we can create temporary objects. */
    private Semaphore mTemporaryCounter;

    /** This is used to lock all the modifying operation on the pool. */
    private final ReadWriteLock mModificationLock = new ReentrantReadWriteLock();

    /**
     * This interface control the object creation progress.
     */
    public interface ProgressListener {
        /**
         * Called when no sustained object is available and a temporary object is created right away.
         */
        void onSustainedNotAvailable();

        /**
         * Called when maximum capacity was reached and a temporary object became available after waiting.
         */
        void onMaximumReached();
    }

    /**
     * Sizes are applied through the setters, so maxSize must be at least sustainedSize or
     * construction throws IllegalArgumentException. With initialSize 2, sustainedSize 3 and
     * maxSize 5 the pool starts with 2 objects and allows 2 temporary ones.
     */
    public ObjectPool(final ObjectFactory<T> objectFactory,
                      final int initialSize,
                      final int sustainedSize,
                      final int maxSize) throws ObjectCreateException {
        mObjectFactory = objectFactory;
        mMaxSize = maxSize;
        mSustainedSize = sustainedSize;
        mInitialSize = initialSize;
        init();
    }

    /**
     * The max size is set before the sustained size so that the sustained check compares against
     * the new maximum. Each initial object is counted as sustained, so initialSize above
     * sustainedSize leaves more sustained objects than the configured limit.
     */
    private void init() throws ObjectCreateException {
        // Calculate the initial pool size.
        setMaxSize(mMaxSize);
        setSustainedSize(mSustainedSize);
        // Create pooled object
        for (int i = 0; i < mInitialSize; i++) {
            final T object = mObjectFactory.create();
            mPool.add(object);
            mSustainedPool.add(object);
        }
    }

    public T poll() {
        return poll(mMaxWaitTime, TimeUnit.MILLISECONDS);
    }

    public T poll(final ProgressListener  progressListener) {
        return poll(mMaxWaitTime, TimeUnit.MILLISECONDS, progressListener);
    }

    public T poll(final int timeOut, final TimeUnit timeUnit) {
        return poll(timeOut, timeUnit, null);
    }

    /**
     * Order of preference: an idle pooled object, then a new sustained object while fewer than
     * sustainedSize exist, then a temporary object under the semaphore. Returns null on timeout,
     * interruption or a creation failure.
     */
    public T poll(final int timeOut, final TimeUnit timeUnit, final ProgressListener progressListener) {
        try {
            // Read lock to allow pool size modification.
            mModificationLock.readLock().lock();
            T object = mPool.poll();
            if (object == null) {
                // Do not use temporary objects for the sustained pool.
                try {
                    // A read lock cannot be upgraded, so the read lock is released before the
                    // write lock is taken. The size is checked again under the write lock because
                    // another thread may have added a sustained object in between.
                    if (mSustainedPool.size() < mSustainedSize) {
                        mModificationLock.readLock().unlock();
                        mModificationLock.writeLock().lock();
                        try {
                            if (mSustainedPool.size() < mSustainedSize) {
                                object = mObjectFactory.create();
                                mSustainedPool.add(object);
                            }
                        } finally {
                            // The read lock is taken again before the write lock is released, a
                            // permitted downgrade, so the finally block below always has a read
                            // lock to release.
                            mModificationLock.readLock().lock();
                            mModificationLock.writeLock().unlock();
                        }
                    }
                } catch (Exception e) {
                    mLogger.error("Error while creating pooled object, {}", e.toString());
                    mLogger.debug(e.getMessage(), e);
                    return null;
                }
                // No Sustained objects available
                if (object == null) {
                    try {
                        boolean create = false;
                        // A free permit is taken at once. Only when none is free does the call
                        // wait up to the timeout, and the listener reports which of the two paths
                        // was taken.
                        if (mTemporaryCounter.tryAcquire()) {
                            if (progressListener != null) {
                                progressListener.onSustainedNotAvailable();
                            }
                            create = true;
                        } else if (mTemporaryCounter.tryAcquire(timeOut, timeUnit)) {
                            if (progressListener != null) {
                                progressListener.onMaximumReached();
                            }
                            create = true;
                        }
                        if (create) {
                            try {
                                object = mObjectFactory.create();
                            } catch (Exception e) {
                                // The permit is released here because no object exists that could
                                // later hand it back through returnObject.
                                mTemporaryCounter.release();
                                mLogger.error("Error while creating pooled object, {}", e.toString());
                                mLogger.debug(e.getMessage(), e);
                            }
                        }
                    } catch (InterruptedException e) {
                        // Not a big issue just return null
                    }
                }
            }
            return object;
        } finally {
            mModificationLock.readLock().unlock();
        }
    }

    /**
     * Waits for an idle pooled object with no timeout and never creates a new one. It blocks
     * indefinitely when the queue stays empty.
     */
    public T take() throws InterruptedException {
        try {
            // Read lock to allow pool size modification.
            mModificationLock.readLock().lock();
            final T object = mPool.poll();
            if (object != null) {
                return object;
            }
        } finally {
            mModificationLock.readLock().unlock();
        }
        return mPool.take();
    }

    /**
     * This call is used to return an object to the pool.
     * @param object the object to be returned to the pool.
     */
    public void returnObject(final T object) {
        try {
            // Read lock to allow pool size modification.
            mModificationLock.readLock().lock();
            // Membership in the sustained set decides ownership. Any other object counts as
            // temporary and is destroyed, and its permit is freed.
            if (mSustainedPool.contains(object)) {
                mPool.add(object);
            } else {
                try {
                    final boolean retired = mRetiredPool.remove(object);
                    mObjectFactory.destroy(object);
                    // The release only happens after destroy succeeds, so a failed destroy keeps
                    // that permit taken.
                    if (!retired) {
                        mTemporaryCounter.release();
                    }
                } catch (Exception ex) {
                    mLogger.error("Error while destroying pooled object, {}", ex.toString());
                    mLogger.debug(ex.getMessage(), ex);
                }
            }
        } finally {
            mModificationLock.readLock().unlock();
        }
    }

    /**
     * This call is used to return an object to the pool and inform if object is faulty or not.
     * @param object pooled object
     * @param failed is object failed or not
     */
    public void returnObject(final T object, final boolean failed) {
        Preconditions.assertNotNull(object);
        if (failed) {
            if (mSustainedPool.contains(object)) {
                try {
                    mModificationLock.writeLock().lock();
                    mSustainedPool.remove(object);
                } finally {
                    mModificationLock.writeLock().unlock();
                }
            } else if (!mRetiredPool.remove(object)) {
                mTemporaryCounter.release();
            }
        } else {
            returnObject(object);
        }
    }

    /**
     * This counts idle queued objects, not the total number of sustained objects.
     */
    public int getAvailableSustained() {
        return mPool.size();
    }

    public int getAvailbleTemporary() {
        return mTemporaryCounter.availablePermits();
    }

    public int getMaxWaitTime() {
        return mMaxWaitTime;
    }

    public void setMaxWaitTime(final int timeInMilis) {
        mMaxWaitTime = timeInMilis;
    }

    public int getSustainedSize() {
        return mSustainedSize;
    }

    /**
     * On a shrink, one idle object is taken and destroyed for each step of the difference. If
     * fewer objects are idle, poll returns null and null is passed to remove and destroy.
     */
    public void setSustainedSize(final int newSustainedSize) {
        try {
            // Change to sustain size must be pre fed to available pool and sustained pool
            mModificationLock.writeLock().lock();
            if (mMaxSize < newSustainedSize) {
                throw new IllegalArgumentException(String.format("Pool sustained size can not be larger than max size (%d < %d)", mMaxSize, newSustainedSize));
            }
            if (mSustainedSize > newSustainedSize) {
                for (int i = mSustainedSize; i > newSustainedSize; i--) {
                    final T object = mPool.poll();
                    mSustainedPool.remove(object);
                    try {
                        mObjectFactory.destroy(object);
                    } catch (Exception ex) {
                        mLogger.error("Error while creating pooled object, {}", ex.toString());
                        mLogger.debug(ex.getMessage(), ex);
                    }
                }
            }
            mSustainedSize = newSustainedSize;
            // A new semaphore replaces the old one, so temporary objects still out when this runs
            // are no longer counted. Their later releases add to the new permit count.
            mTemporaryCounter = new Semaphore(mMaxSize - mSustainedSize);
        } finally {
            mModificationLock.writeLock().unlock();
        }
    }

    public int getMaxSize() {
        return mMaxSize;
    }

    /**
     * Like setSustainedSize, this replaces the semaphore and so resets the permit count to max
     * minus sustained.
     */
    public void setMaxSize(final int newMaxSize) {
        try {
            mModificationLock.writeLock().lock();
            if (newMaxSize < mSustainedSize) {
                throw new IllegalArgumentException(String.format("Pool max size can not be less than sustained size (%d < %d)", newMaxSize, mSustainedSize));
            }
            mMaxSize = newMaxSize;
            mTemporaryCounter = new Semaphore(mMaxSize - mSustainedSize);
        } finally {
            mModificationLock.writeLock().unlock();
        }
    }

    public void recreate() throws ObjectCreateException, ObjectDestroyException {
        try {
            // Stop access to allow recreate of pooled objects.
            mModificationLock.writeLock().lock();
            destroy0();
            init();
        } finally {
            mModificationLock.writeLock().unlock();
        }
    }

    public void destroy() throws Exception {
        try {
            // Stop access while the pooled objects are destroyed.
            mModificationLock.writeLock().lock();
            destroy0();

        } finally {
            mModificationLock.writeLock().unlock();
        }
    }

    /**
     * Only sustained objects are destroyed. Temporary objects still held by callers are not
     * tracked here.
     */
    private void destroy0() throws ObjectDestroyException {
        // Destroy pooled object
        for (final T object : mSustainedPool) {
            if (mPool.contains(object)) {
                mObjectFactory.destroy(object);
            } else {
                mRetiredPool.add(object);
            }
        }
        mPool.clear();
        mSustainedPool.clear();
    }
}
