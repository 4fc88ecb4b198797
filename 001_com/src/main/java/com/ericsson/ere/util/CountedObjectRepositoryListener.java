/*
 * Callback receiving each add or remove event from a counted repository.
 */
package com.ericsson.ere.util;

import java.util.EventListener;

public interface CountedObjectRepositoryListener<T> extends EventListener {
    void repositoryChanged(CountedObjectRepositoryChangeEvent<T> event);
}
