/*
 * UndoManager that holds a DefaultUndoVetoController, created in the constructor, for callers to
 * query.
 */
package com.ericsson.ere.gui.undoredo;

import javax.swing.undo.UndoManager;

public class RMAUndoManager extends UndoManager {

    private UndoVetoController myUndoVetoController;
    
    public RMAUndoManager() {
        super();
        myUndoVetoController = new DefaultUndoVetoController();
    }
    
    /**
     * Finds the edit that undo would act on next in the edits list, and trimEdits with equal
     * bounds removes just that one entry.
     */
    public void removeNextEditToBeUndone() {
        final int editToBeUndone = edits.indexOf(super.editToBeUndone());
        trimEdits(editToBeUndone, editToBeUndone);
    }
    
    public UndoVetoController getUndoVetoController() {
        return myUndoVetoController;
    }
}
