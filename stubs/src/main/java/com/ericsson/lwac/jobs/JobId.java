// Stand-in for the application container's job API (the container is a host program, not in the
// tree): the id of a job submitted to the job executor.
package com.ericsson.lwac.jobs;

import java.io.Serializable;
import java.util.Objects;

public final class JobId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long id;

    public JobId(final Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof JobId jobId && Objects.equals(id, jobId.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
