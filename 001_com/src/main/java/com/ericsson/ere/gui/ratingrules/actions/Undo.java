/*
 * Undo and redo entries that call the matching handler method; availability follows the tree's
 * undo history, not the current selection.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

public enum Undo implements ConditionallyInvokable<SelectionTreeActionHandler, SelectionTreeActionContext> {

    Undo {
        @Override
        public void invoke(SelectionTreeActionHandler handler, ActionEvent e) {
            handler.undoAction(e);
        }

        @Override
        public boolean canBeInvoked(SelectionTreeActionContext ctx) {
            // Asks the undo manager of the tree's undoable wrapper on each check, so the answer
            // changes as edits are recorded or undone.
            return ctx.tree().getUndoableTree().getUndoManager().canUndo();
        }
    },

    Redo {
        @Override
        public void invoke(SelectionTreeActionHandler handler, ActionEvent e) {
            handler.redoAction(e);
        }

        @Override
        public boolean canBeInvoked(SelectionTreeActionContext ctx) {
            return ctx.tree().getUndoableTree().getUndoManager().canRedo();
        }
    };

}
