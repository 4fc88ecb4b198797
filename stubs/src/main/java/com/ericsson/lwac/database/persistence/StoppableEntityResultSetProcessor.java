// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): receives each entity a query finds, and may stop the scan.
package com.ericsson.lwac.database.persistence;

public interface StoppableEntityResultSetProcessor<T> extends TransacitonAwareProcessor {

    /** Returns false to stop the scan after this entity. */
    boolean process(T entity);
}
