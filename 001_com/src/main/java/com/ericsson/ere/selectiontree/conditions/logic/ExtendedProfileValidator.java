package com.ericsson.ere.selectiontree.conditions.logic;

import ericsson.ere.gui.ratingrules.nodes.TSCondition;

/**
 * Condition profile supports additional validation of the condition node. Validation is performed on the
 * {@link TSCondition} level and may be needed when profile variables depend on children or other dependencies that
 * cannot be validated on the profile level
 * 
 * @deprecated
 *             Use {@link ericsson.ere.gui.ratingrules.nodes.ContextAwareValidator}
 * 
 */
@Deprecated
public interface ExtendedProfileValidator {

    /**
     * Validates condition node.
     * 
     * @param condition
     *            condition node to validate
     * @return {@code true} if condition node is valid
     */
    public boolean validate(TSCondition condition);

}
