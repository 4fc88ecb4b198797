package com.ericsson.ere.selectiontree.conditions.field;

import ericsson.vareditor.variable.Variable;

/**
 * Implemented by elements that can hand a variable to the bit pattern editor.
 */
public interface BitPatternEditorSupport {

	// provide a variable object that can be sent to the BP editor
	public void setBitPatternVariable(Variable theVar);
}
