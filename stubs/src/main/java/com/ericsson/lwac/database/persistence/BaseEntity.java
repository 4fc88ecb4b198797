// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): the root of the entities the JDBC DAOs store, holding the row id.
package com.ericsson.lwac.database.persistence;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long mId;

    protected BaseEntity() {
    }

    protected BaseEntity(final BaseEntity other) {
        this.mId = other.mId;
    }

    public Long getId() {
        return mId;
    }

    public void setId(final Long id) {
        this.mId = id;
    }

    /** Checks the entity before it is written; throws when it is not valid. */
    protected void validate() {
    }
}
