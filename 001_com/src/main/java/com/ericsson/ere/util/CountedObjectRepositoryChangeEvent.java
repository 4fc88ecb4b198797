/*
 * Event carrying whether an object was added to or removed from a counted repository, plus that
 * object; the repository is stored as the event source.
 */
package com.ericsson.ere.util;

import java.util.EventObject;

public class CountedObjectRepositoryChangeEvent<T> extends EventObject {
    private final EventType myType;
    private final T myObject;
    
    public static enum EventType {
        ADDED,
        REMOVED,
    }
    
    public CountedObjectRepositoryChangeEvent(CountedObjectRepository<T> repository, EventType type, T object) {
        super(repository);
        myType = type;
        myObject = object;
    }
    
    public CountedObjectRepository<T> getRepository() {
        // The cast holds because the constructor only accepts a CountedObjectRepository as the
        // source.
        return (CountedObjectRepository<T>)getSource();
    }
    
    public EventType getEventType() {
        return myType;
    }
    
    public T getObject() {
        return myObject;
    }
}
