package com.ericsson.ere.selectiontree.conditions.field;

import ericsson.vareditor.variable.Variable;

/**
 * Interface for a condition plugin editor, which represents a range of numbers
 * with two number instances.
 */
public interface NumberRangeEditorSupport {
    /**
     * Set a range represented with two number instances.
     * @param variable a range represented with two number instances.
     */
    void setNumberRangeVariable(Variable variable);
}
