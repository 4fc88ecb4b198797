// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): receives the id column of each row a query finds.
package com.ericsson.lwac.database.persistence;

public interface ResultSetProcessor extends TransacitonAwareProcessor {

    void process(long id);
}
