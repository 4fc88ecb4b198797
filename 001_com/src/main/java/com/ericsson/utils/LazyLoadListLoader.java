/*
 * Base for loaders that build a list from an entity and a session bean captured at construction;
 * the no-argument load passes both to the subclass's load.
 */
package com.ericsson.utils;

import java.util.List;

public abstract class LazyLoadListLoader<T, E, S> {

    private final E mEntity;

    private final S mSessionBean;

    public LazyLoadListLoader(E entity, S sessionBean) {
        this.mEntity = entity;
        this.mSessionBean = sessionBean;
    }

    public List<T> load() {
        return load(mEntity, mSessionBean);
    }
    
    public abstract List<T> load(E entity, S sessionBean);
    
}
