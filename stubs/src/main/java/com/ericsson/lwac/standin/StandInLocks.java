// Stand-in for the application container's lock service (the container is a host program, not in the tree): on a
// one-node cluster a named lock is a local lock, the same one for the same name.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.locks.LockService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class StandInLocks implements LockService {

    private final Map<String, Object> locks = new ConcurrentHashMap<>();

    @Override
    public Lock createLock(final String name) {
        return (Lock) locks.computeIfAbsent(name, n -> new ReentrantLock());
    }

    @Override
    public ReadWriteLock createReadWriteLock(final String name) {
        return (ReadWriteLock) locks.computeIfAbsent(name, n -> new ReentrantReadWriteLock());
    }

    @Override
    public Semaphore createSemaphore(final String name, final int noOfPermits) {
        return (Semaphore) locks.computeIfAbsent(name, n -> new Semaphore(noOfPermits));
    }
}
