/*
 * Undoable replacement of the whole structure shown in the tree. Undo reopens the previous root
 * and redo the new one, each running applyTreeDefinedFields on that root before openANewStructure.
 * The ongoing-undo flag is set around the switch and cleared in finally.
 */
package com.ericsson.ere.gui.undoredo;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class OpenTreeEdit extends AbstractUndoableEdit {

	private TSTariffStructure oldRoot;
	private TSTariffStructure newRoot;
	private UndoableTree myTree;

	public OpenTreeEdit(UndoableTree tree, TSTariffStructure oldRoot,
			TSTariffStructure newRoot) {
		this.oldRoot = oldRoot;
		this.newRoot = newRoot;
		myTree = tree;
	}

	@Override
	public void undo() throws CannotUndoException {
		myTree.setOngoingUndo(true);
		try {
			super.undo();
			oldRoot.applyTreeDefinedFields();
			myTree.openANewStructure(oldRoot);
		} finally {
			myTree.setOngoingUndo(false);
		}
	}

	@Override
	public void redo() throws CannotRedoException {
		myTree.setOngoingUndo(true);
		try {
			super.redo();
			newRoot.applyTreeDefinedFields();
			myTree.openANewStructure(newRoot);
		} finally {
			myTree.setOngoingUndo(false);
		}
	}
}
