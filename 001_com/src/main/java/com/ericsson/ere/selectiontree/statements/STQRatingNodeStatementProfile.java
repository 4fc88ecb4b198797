package com.ericsson.ere.selectiontree.statements;

/**
 * Dedicated subclass used to indicate that we want to have STQ behaviour.
 */
public class STQRatingNodeStatementProfile extends RatingNodeStatementProfile {
    /**
     * Rating node profile with STQ forced on.
     */
    public STQRatingNodeStatementProfile() {
	super(true);
    }
}
