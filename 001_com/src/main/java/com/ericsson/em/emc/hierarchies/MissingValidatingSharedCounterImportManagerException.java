package com.ericsson.em.emc.hierarchies;

/**
 * A shared counter import or update without permissive mode while no validating import handler is registered.
 */
public class MissingValidatingSharedCounterImportManagerException extends IllegalStateException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so the import methods that throw it need not declare it.
     */
    public MissingValidatingSharedCounterImportManagerException() {
        super("No validating shared counter import handler is registered");
    }
}
