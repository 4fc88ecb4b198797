/*
 * Fetches the wrapped list from a loader on the first read call, then forwards every read to it,
 * while every mutating method throws UnsupportedOperationException. load() guards the fetch with a
 * lock and a second null check, so concurrent first readers trigger one fetch. The loader is
 * transient, so serializing forces a load and writes the contents instead.
 */
package com.ericsson.lwac.utilities;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Provides lazy loading of list containing possibly costly object.
 */
public class LazyLoadList<T> implements List<T>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the first read; once set it is never replaced.
     */
    private List<T> mWrappedList;
    private transient LazyLoadListLoader<T, ?, ?> mLazyLoadListLoader;
    private final Lock mLoadLock = new ReentrantLock();

    /**
     * Construction loads nothing; a null loader fails only on the first read.
     */
    public LazyLoadList(LazyLoadListLoader<T, ?, ?> lazyLoadListLoader) {
        mLazyLoadListLoader = lazyLoadListLoader;
    }

    /**
     * Takes effect only while nothing is loaded, since load() skips the loader once the list is
     * set.
     */
    public void setLazyLoadListLoader(LazyLoadListLoader<T, ?, ?> lazyLoadListLoader) {
        mLazyLoadListLoader = lazyLoadListLoader;
    }

    private void load() {
        // The outer check avoids locking on every read once loaded; the inner one stops a thread
        // that waited on the lock from loading a second time.
        if (mWrappedList == null) {
            try {
                mLoadLock.lock();
                if (mWrappedList == null) {
                    mWrappedList = mLazyLoadListLoader.load();
                }
            } finally {
                mLoadLock.unlock();
            }
        }
    }

    /**
     * Each mutator rejects changes, so the list stays read-only through this wrapper.
     */
    @Override
    public void add(int index, T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(T e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object o) {
        load();
        return mWrappedList.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        load();
        return mWrappedList.containsAll(c);
    }

    @Override
    public T get(int index) {
        load();
        return mWrappedList.get(index);
    }

    @Override
    public int indexOf(Object o) {
        load();
        return mWrappedList.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        load();
        return mWrappedList.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        load();
        // Returned directly from the loaded list, so its behaviour, including any remove support,
        // is that list's own.
        return mWrappedList.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        load();
        return mWrappedList.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        load();
        return mWrappedList.listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        load();
        return mWrappedList.listIterator(index);
    }

    @Override
    public T remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T set(int index, T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        load();
        return mWrappedList.size();
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        load();
        // A view backed by the loaded list, not a copy made here.
        return mWrappedList.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        load();
        return mWrappedList.toArray();
    }

    @Override
    public <A> A[] toArray(A[] a) {
        load();
        return mWrappedList.toArray(a);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Forces a load so defaultWriteObject writes the elements rather than null, because the
        // transient loader is not serialized.
        load();
        out.defaultWriteObject();
    }
}
