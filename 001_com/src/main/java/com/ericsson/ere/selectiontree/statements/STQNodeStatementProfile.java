package com.ericsson.ere.selectiontree.statements;

/**
 * Dedicated subclass used to indicate that we want to have STQ behaviour.
 */
public class STQNodeStatementProfile extends NodeStatementProfile {
    /**
     * Forces STQ on without consulting the class repository.
     */
    public STQNodeStatementProfile() {
	super(true);
    }
}
