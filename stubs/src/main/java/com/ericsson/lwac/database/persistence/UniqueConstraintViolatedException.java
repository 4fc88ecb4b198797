// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): an insert or update broke a unique constraint.
package com.ericsson.lwac.database.persistence;

import jakarta.persistence.PersistenceException;

public class UniqueConstraintViolatedException extends PersistenceException {

    private static final long serialVersionUID = 1L;

    public UniqueConstraintViolatedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
