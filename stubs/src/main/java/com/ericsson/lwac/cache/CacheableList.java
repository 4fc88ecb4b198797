// Stand-in for the application container's cache API (the container is a host program, not in the
// tree): a list of cacheable entities that is cached as one entry.
package com.ericsson.lwac.cache;

import java.util.ArrayList;
import java.util.List;

public class CacheableList<T extends Cacheable<T>> extends ArrayList<T> implements Cacheable<CacheableList<T>> {

    private static final long serialVersionUID = 1L;

    private long version = 1;

    public CacheableList(final List<T> entities) {
        super(entities);
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        version++;
    }

    @Override
    public CacheableList<T> deepClone() {
        final List<T> entities = new ArrayList<>();
        forEach(entity -> entities.add(entity.deepClone()));
        final CacheableList<T> copy = new CacheableList<>(entities);
        copy.version = version;
        return copy;
    }
}
