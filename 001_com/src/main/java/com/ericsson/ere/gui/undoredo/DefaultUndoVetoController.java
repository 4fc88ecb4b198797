/*
 * Default veto policy: undo is supported for every variable except TreeDefinedFieldEditorVariable
 * instances, and no variable change causes the undo history to be discarded.
 */
package com.ericsson.ere.gui.undoredo;

import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldEditorVariable;

public class DefaultUndoVetoController implements UndoVetoController {

	@Override
	public boolean supportUndoFor(Variable var) {
		if (var instanceof TreeDefinedFieldEditorVariable) {
			return false;
		}
		return true;
	}

	@Override
	public boolean discardUndoHistoryWhenChanged(Variable var) {
		return false;
	}

}
