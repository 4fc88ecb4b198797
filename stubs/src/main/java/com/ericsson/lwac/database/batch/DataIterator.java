// Stand-in for the application container's database API (the container is a host program, not in
// the tree): hands the entities of a batch job, one by one, to a callback.
package com.ericsson.lwac.database.batch;

public interface DataIterator {

    interface Callback {
        void next(Object entity);
    }

    void iterate(Callback callback);
}
