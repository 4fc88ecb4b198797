/*
 * Singleton bean keeping one weight-sorted list for each record kind; addListener rebuilds a list
 * under that kind's lock, and publish walks the current list, calling each listener in turn on the
 * publishing thread.
 */
package com.ericsson.lwac.http.xml.listener;

import jakarta.ejb.Singleton;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

@Singleton
public class RequestResponseListenerManagerBean implements RequestResponseListenerManager {

	/**
	 * Replaced as a whole on each add and never changed in place, so a publish loop already
	 * running keeps iterating its old snapshot.
	 */
	private List<RequestListener> requestListeners = new CopyOnWriteArrayList<>();
	private List<ResponseListener> responseListeners = new CopyOnWriteArrayList<>();

	/**
	 * Serialises adds per list, so two concurrent adds cannot both copy the same old list and lose
	 * one listener.
	 */
	private final ReentrantLock requestWriteLock = new ReentrantLock();
	private final ReentrantLock responseWriteLock = new ReentrantLock();

	@Override
	public void addListener(final RequestListener requestLister) {
		this.requestWriteLock.lock();
		try {
			final List<RequestListener> copy = new LinkedList<>(this.requestListeners);
			copy.add(requestLister);
			// Sorts by descending weight: weights 5, 10, 1 end up as 10, 5, 1, and equal weights
			// keep their insertion order because List.sort is stable.
			copy.sort((o1, o2) -> Short.compare(o2.getWeight(), o1.getWeight()));
			this.requestListeners = new CopyOnWriteArrayList<>(copy);
		} finally {
			this.requestWriteLock.unlock();
		}
	}

	@Override
	public void addListener(final ResponseListener responseLister) {
		this.responseWriteLock.lock();
		try {
			final List<ResponseListener> copy = new LinkedList<>(this.responseListeners);
			copy.add(responseLister);
			copy.sort((o1, o2) -> Short.compare(o2.getWeight(), o1.getWeight()));
			this.responseListeners = new CopyOnWriteArrayList<>(copy);
		} finally {
			this.responseWriteLock.unlock();
		}
	}

	@Override
	public void publish(final RequestRecord requestRecord) {
		for (final RequestListener listener : this.requestListeners) {
			listener.onRequest(requestRecord);
		}
		
	}

	@Override
	public void publish(final ResponseRecord responseRecord) {
		for (final ResponseListener listener : this.responseListeners) {
			listener.onResponse(responseRecord);
		}
	}

}
