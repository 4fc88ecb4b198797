// Stand-in for the application container's database API (the container is a host program, not in
// the tree): handles one entity of a batch job.
package com.ericsson.lwac.database.batch;

public interface DataConsumer {

    enum BatchEntityStatus {
        SUCCESS,
        FAILURE
    }

    BatchEntityStatus consume(Object entity);
}
