package com.ericsson.em.emc.hierarchies;

/**
 * A profile import or update without permissive mode while no validating import handler is registered.
 */
public class MissingValidatingProfileImportManagerException extends IllegalStateException {

    private static final long serialVersionUID = 1L;

    /**
     * An IllegalStateException, so callers need not declare it.
     */
    public MissingValidatingProfileImportManagerException() {
        super("No validating profile import handler is registered");
    }
}
