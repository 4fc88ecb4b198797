package com.ericsson.lwac.utilities;

import java.util.List;

/**
 * @param <T> The type that the list will contain
 * @param <E> Entity that the Session Bean can use to load
 * @param <S> Session Bean used to load the list
 */
public abstract class LazyLoadListLoader<T,E,S> {

    private final E mEntity;
    private final S mSessionBean;

    public LazyLoadListLoader(final E entity, final S sessionBean) {
        mEntity = entity;
        mSessionBean = sessionBean;
    }

    public List<T> load() {
        return load(mEntity, mSessionBean);
    }

    /**
     * Subclasses perform the actual fetch; it is called once per successful load by LazyLoadList.
     */
    public abstract List<T> load(E entity, S sessionBean);
}
