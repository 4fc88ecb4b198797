package com.ericsson.em.emc;

import java.util.List;

/**
 * An error reported to the user: its name (toString) is the error code sent back, and it names the
 * arguments a {@link UserException} with this code must carry.
 */
public interface UserErrorCode {

    /**
     * The names a UserException with this code must have in its arguments.
     */
    List<String> getArgumentNames();
}
