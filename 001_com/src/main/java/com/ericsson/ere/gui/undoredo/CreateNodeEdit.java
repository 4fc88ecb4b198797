/*
 * Undoable insertion of a tree node. Undo removes the node through removeNode inherited from
 * StructureAlteringNodeEdit, and redo inserts it again through insertNode; each throws when that
 * call returns false.
 */
package com.ericsson.ere.gui.undoredo;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class CreateNodeEdit extends StructureAlteringNodeEdit {

	public CreateNodeEdit(UndoableTree tree, Object[] path, int index) {
		super(tree, path, index);
	}
	
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		if (!removeNode()) {
			throw new CannotUndoException();
		}
	}

	@Override
	protected void preInsertSelect() {
	}
	
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		if (!insertNode()) {
			throw new CannotRedoException();
		}
	}
	
}
