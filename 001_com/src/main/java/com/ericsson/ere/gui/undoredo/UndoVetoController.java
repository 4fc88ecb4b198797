package com.ericsson.ere.gui.undoredo;

import ericsson.vareditor.variable.Variable;

/**
 * Decides, per variable, whether changes to that variable are offered for undo.
 */
public interface UndoVetoController {
    boolean supportUndoFor(Variable aVariable);

    /**
     * Tests to see whether a change of this variable should discard the undo history
     * of this structure (for instance because links going from variables changed too)
     */
    boolean discardUndoHistoryWhenChanged(Variable aVariable);
}
