/*
 * Undoable move of a tree node one place down. Redo asks the tree model to move the node at the
 * stored path down, undo moves it up, and both then select and scroll to the path. The
 * ongoing-undo flag is cleared in finally, even when super.undo or super.redo throws.
 */
package com.ericsson.ere.gui.undoredo;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class MoveNodeDownEdit extends AbstractUndoableEdit {
	
	private TreePath path;
	private UndoableTree myTree;

	public MoveNodeDownEdit(UndoableTree tree, Object[] path) {
		this.path = new TreePath(path);
		myTree = tree;
	}

	@Override
	public void undo() throws CannotUndoException {
		myTree.setOngoingUndo(true);
		try {
			super.undo();
			myTree.getTreeModel().moveUp(path.getPath());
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
			myTree.getTreeModel().moveDown(path.getPath());
			myTree.setSelectionPath(path);
			myTree.scrollPathToVisible(path);
		}
		finally {
			myTree.setOngoingUndo(false);
		}
	}
}
