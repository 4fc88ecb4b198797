// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): receives each entity a query finds.
package com.ericsson.lwac.database.persistence;

public interface EntityResultSetProcessor<T> extends TransacitonAwareProcessor {

    void process(T entity);
}
