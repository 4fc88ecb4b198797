// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): the root of the entities the JDBC DAOs store, holding the row id. Two entities of one class
// with the same id are equal (an entity without an id only to itself).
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

    @Override
    public boolean equals(final Object other) {
        return this == other || other != null && getClass() == other.getClass() && mId != null && mId.equals(((BaseEntity) other).mId);
    }

    /** The class's hash, so that it stays the same when the entity gets its id. */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /** Checks the entity before it is written; throws when it is not valid. */
    protected void validate() {
    }
}
