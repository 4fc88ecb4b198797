/*
 * Keeps a per-object reference count in which each reference is a distinct non-null owner, and
 * fires an event to registered listeners on every successful add or remove. add and remove share
 * the map of owner lists, and getReferenceCount reads its list size. Each successful add or remove
 * fires one event, after the owner list has changed, so listeners see the new count.
 */
package com.ericsson.ere.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.EventListenerList;

public class CountedObjectRepositoryImpl<T> implements CountedObjectRepository<T> {
    /**
     * Each key's list holds its distinct owners; a key is present only while its list is
     * non-empty.
     */
    private final Map<T,List<Object>> myObjects;
    private final EventListenerList myListeners;
    
    public CountedObjectRepositoryImpl() {
        myObjects = new HashMap<>();
        myListeners = new EventListenerList();
    }
    
    @Override
	public void add(T object, Object owner) {
        checkOwner(owner);
        List<Object> refs = myObjects.get(object);
        if (refs == null) {
            refs = new ArrayList<>();
            myObjects.put(object, refs);
        }
        else {
            // Owners are compared with equals, so adding the same owner twice for one object
            // throws and the count does not change.
            if (refs.contains(owner)) {
                throw new IllegalArgumentException("Object " + object + " already exists with owner " + owner);
            }
        }
        refs.add(owner);
        // The notification comes after the owner is recorded, so a listener calling
        // getReferenceCount already sees the new count.
        notifyListeners(object, true);
    }

    private void checkOwner(Object owner) {
        if (owner == null) {
            throw new IllegalArgumentException("Owner must not be null.");
        }
    }

    @Override
    public boolean remove(T object, Object owner) {
        checkOwner(owner);
        boolean removed = false;
        List<Object> refs = myObjects.get(object);
        if (!(refs == null || refs.isEmpty())) {
            removed = refs.remove(owner);
            if (removed) {
                notifyListeners(object, false);
                // The entry is dropped once its last owner leaves: add(x,a), add(x,b), remove(x,a)
                // leaves count 1, and remove(x,b) removes x entirely.
                if (refs.isEmpty()) {
                    myObjects.remove(object);
                }
            }
        }
        return removed;
    }
    
    @Override
	public int getReferenceCount(T object) {
        List<Object> refs = myObjects.get(object);
        // Unknown objects report 0 rather than failing.
        return refs != null ? refs.size() : 0;
    }
    
    private void notifyListeners(T object, boolean added) {
        CountedObjectRepositoryChangeEvent<T> evt = null;
        CountedObjectRepositoryListener<T> listeners[] 
            = myListeners.getListeners(CountedObjectRepositoryListener.class);
        // Listeners are called from the last registered back to the first.
        for (int i = listeners.length - 1; i >= 0; --i) {
            // The event is built once and only if there is at least one listener, then shared by
            // all of them.
            if (evt == null) {
                evt = new CountedObjectRepositoryChangeEvent<T>(
                        this,
                        added ? CountedObjectRepositoryChangeEvent.EventType.ADDED
                                : CountedObjectRepositoryChangeEvent.EventType.REMOVED,
                        object);
            }
            listeners[i].repositoryChanged(evt);
        }
    }

    @Override
    public void addRepositoryListener(CountedObjectRepositoryListener<T> listener) {
        myListeners.add(CountedObjectRepositoryListener.class, listener);
    }


    @Override
    public void removeRepositoryListener(CountedObjectRepositoryListener<T> listener) {
        myListeners.remove(CountedObjectRepositoryListener.class, listener);
    }
    
}
