/*
 * Undoable move of a tree node one place up, the mirror of the move-down edit. Redo calls moveUp
 * and undo calls moveDown on the stored path, then selects and scrolls to it. The ongoing-undo
 * flag is cleared in finally even on failure.
 */
package com.ericsson.ere.gui.undoredo;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class MoveNodeUpEdit extends AbstractUndoableEdit {
	
	private TreePath path;
	private UndoableTree myTree;

	public MoveNodeUpEdit(UndoableTree tree, Object[] path) {
		this.path = new TreePath(path);
		myTree = tree;
	}

	@Override
	public void undo() throws CannotUndoException {
		myTree.setOngoingUndo(true);
		try {
			super.undo();
			myTree.getTreeModel().moveDown(path.getPath());
			myTree.setSelectionPath(path);
			myTree.scrollPathToVisible(path);
		}
		finally {
			myTree.setOngoingUndo(false);
		}
	}

	@Override
	public void redo() throws CannotRedoException {
		myTree.setOngoingUndo(true);
		try {
			super.redo();
			myTree.getTreeModel().moveUp(path.getPath());
			myTree.setSelectionPath(path);
			myTree.scrollPathToVisible(path);
		}
		finally {
			myTree.setOngoingUndo(false);
		}
	}
}
