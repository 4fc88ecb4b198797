/*
 * Work queue that tracks each item from add until markDone, so callers can wait for all
 * outstanding work. One lock guards two collections: a FIFO of items waiting to be taken and a set
 * of every outstanding item, waiting or taken. takeNext and poll hand out waiting items without
 * marking them done; markDone removes an item from the set and wakes waitForCompletion once the
 * set is empty. Items need consistent equals and hashCode because both collections rely on them.
 */
package com.ericsson.em.emc.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WaitableQueue<T> {
  private final Lock mOutstandingLock = new ReentrantLock();
  private final Condition mQueueIsEmpty = mOutstandingLock.newCondition();
  private final Condition mQueueNotEmpty = mOutstandingLock.newCondition();
  /**
   * Items added and not yet marked done, whether still waiting or already taken.
   */
  private final Set<T> mTotalQueue = new HashSet<>();
  private final Queue<T> mWaitingQueue = new LinkedList<>();

  public void add(T item) {
    try {
      mOutstandingLock.lock();
      // An outstanding item that was taken is queued again once; an item already waiting is not
      // queued twice.
      if (!mTotalQueue.contains(item)) {
        mWaitingQueue.add(item);
        mTotalQueue.add(item);
      } else if (!mWaitingQueue.contains(item)){
        mWaitingQueue.add(item);
      }
      // Wakes one blocked taker, even when the item was already waiting.
      mQueueNotEmpty.signal();
    } finally {
      mOutstandingLock.unlock();
    }
  }

  public T takeNext() {
    try {
      mOutstandingLock.lock();
      if (!mWaitingQueue.isEmpty()) {
        return mWaitingQueue.remove();
      } else {
        // Waits at most 100 ms; poll returns null if another taker emptied the queue before this
        // one woke.
        if (mQueueNotEmpty.await(100, TimeUnit.MILLISECONDS)) {
          return mWaitingQueue.poll();
        } else {
          return null;
        }
      }
    } catch (InterruptedException e) {
      return null;
    } finally {
      mOutstandingLock.unlock();
    }
  }

  public int countOngoing() {
    try {
      mOutstandingLock.lock();
      // Counts outstanding items, including ones taken but not yet marked done.
      return mTotalQueue.size();
    } finally {
      mOutstandingLock.unlock();
    }
  }

  public void markDone(T item) {
    try {
      mOutstandingLock.lock();
      mTotalQueue.remove(item);
      if (mTotalQueue.isEmpty()) {
        mQueueIsEmpty.signalAll();
      }
    } finally {
      mOutstandingLock.unlock();
    }
  }
  
  public void waitForCompletion() {
    try {
      mOutstandingLock.lock();
      // The loop re-checks after each wakeup, since a signal does not guarantee the set is still
      // empty.
      while (!mTotalQueue.isEmpty()) {
        mQueueIsEmpty.await();
      }
    } catch (InterruptedException x) {
      // Restores the interrupt flag and returns even though work may remain.
      Thread.currentThread().interrupt();
    } finally {
      mOutstandingLock.unlock();
    }
  }

  /**
   * Never waits, and the item stays outstanding until markDone.
   */
  public T poll() {
    try {
      mOutstandingLock.lock();
      return mWaitingQueue.poll();
    } finally {
      mOutstandingLock.unlock();
    }
  }

  public int drainTo(Collection<? super T> result) {
    try {
      mOutstandingLock.lock();
      int nitems = 0;
      T t;
      // With a and b waiting and c taken, the result receives a, b, then c and the method returns
      // 3.
      while ((t = mWaitingQueue.poll()) != null) {
        result.add(t);
        mTotalQueue.remove(t);
        nitems++;
      }
      result.addAll(mTotalQueue);
      nitems += mTotalQueue.size();
      mTotalQueue.clear();
      // The set is now empty, so threads in waitForCompletion are released.
      mQueueIsEmpty.signalAll();
      return nitems;
    } finally {
      mOutstandingLock.unlock();
    }
  }
}
