/*
 * Presents a read-only List whose contents are fetched on first use from a LazyLoadListLoader.
 * Each query method calls load() before delegating to the wrapped list, while every mutator throws
 * UnsupportedOperationException. The loader is called only while the wrapped list is still null,
 * and only under a lock. Serialization forces the load first, so the written form carries the list
 * itself rather than the transient loader.
 */
package com.ericsson.utils;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LazyLoadList<T> implements List<T>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until load() stores the loader's result; after that, every query delegates to this
     * list.
     */
    private List<T> mWrappedList;

    /**
     * Transient, so a deserialized instance has no loader; writeObject has already stored the
     * loaded list, and setLazyLoadListLoader can supply a loader if one is needed.
     */
    private transient LazyLoadListLoader<T, ?, ?> mLazyLoadListLoader;

    /**
     * Serializes the first load so that concurrent callers do not each invoke the loader.
     */
    private final Lock mLoadLock = new ReentrantLock();

    public LazyLoadList(LazyLoadListLoader<T, ?, ?> lazyLoadListLoader) {
        this.mLazyLoadListLoader = lazyLoadListLoader;
    }

    public void setLazyLoadListLoader(LazyLoadListLoader<T, ?, ?> lazyLoadListLoader) {
        this.mLazyLoadListLoader = lazyLoadListLoader;
    }

    private void load() {
        
        if (mWrappedList == null) {
            try {
                mLoadLock.lock();
                // Checked again after taking the lock because another thread may have finished the
                // load while this one waited.
                if (mWrappedList == null) {
                    mWrappedList = mLazyLoadListLoader.load();
                }
            } finally {
                mLoadLock.unlock();
            }
        }
    }

    /**
     * List interface implementation.
     */
    
    @Override
    public void add(int index, T element) {
        // Mutators throw, so this list cannot be changed through its own add, remove, set or clear
        // methods.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object object) {
        load();
        return mWrappedList.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        load();
        return mWrappedList.containsAll(collection);
    }

    @Override
    public T get(int index) {
        load();
        return mWrappedList.get(index);
    }

    @Override
    public int indexOf(Object object) {
        load();
        return mWrappedList.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        load();
        return mWrappedList.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        load();
        return mWrappedList.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        load();
        return mWrappedList.lastIndexOf(object);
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
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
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
        return mWrappedList.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        load();
        return mWrappedList.toArray();
    }

    @Override
    public <A> A[] toArray(A[] array) {
        load();
        return mWrappedList.toArray(array);
    }
    
    /**
     * Loads before default serialization so that mWrappedList is written out; otherwise an
     * unloaded list would be written as null, and with the loader transient the copy could not
     * load later.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        load();
        out.defaultWriteObject();
    }

}
