/*
 * Undoable removal of a tree node, built on StructureAlteringNodeEdit. Undo reinserts the node
 * through insertNode, and redo removes it through removeNode. The optional enumeration of expanded
 * descendant paths is replayed in preInsertSelect so the subtree shows expanded again. Redo first
 * checks that the node is still a child of its parent and removes it only then.
 */
package com.ericsson.ere.gui.undoredo;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGNode;

import java.util.Enumeration;

import javax.swing.tree.TreePath;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class DeleteNodeEdit extends StructureAlteringNodeEdit {
	private Enumeration<TreePath> myExpandedDescendants;
	
	public DeleteNodeEdit(UndoableTree tree, Object[] path, int oldIndex) {
		this(tree, path, oldIndex, null);
	}	
	
	public DeleteNodeEdit(UndoableTree tree, Object[] path, int oldIndex,
			Enumeration<TreePath> expandedDescendants) {
		super(tree, path, oldIndex);
		myExpandedDescendants = expandedDescendants;
	}

	@Override
	protected void preInsertSelect() {
		// With the three-argument constructor the enumeration is null and nothing is expanded.
		if (myExpandedDescendants != null) {
			while (myExpandedDescendants.hasMoreElements()) {
				getTree().expandPath(myExpandedDescendants.nextElement());
			}
		}
	}
	
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		try {
			if (!insertNode()) {
				throw new CannotUndoException();
			}
		} catch (IllegalArgumentException e) {			
			throw e;
		} catch (CannotUndoException e) {
			throw e;
		} catch (Exception e) {
			ExceptionUtil.handleException(e,
					"ratingperiod", 1,
					"Exception while performing undo.", false);
			throw new CannotUndoException();
		}
	}
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		boolean performRemove = true;
		DAGNode toRemove = (DAGNode) myPath.getLastPathComponent();
		// Skip the removal if the node is no longer a child of its parent,
		// e.g. when redo() runs again for the same edit.
		TreePath parentPath = myPath.getParentPath();
		// A path holding a single node has no parent, so removal is then always attempted.
		if (parentPath != null) {
			TariffDAGNode parent = (TariffDAGNode) parentPath
					.getLastPathComponent();
			if (parent.getIndexOfChild(toRemove) < 0) {
				performRemove = false;
			}
		}
		if (performRemove && !removeNode()) {
			throw new CannotRedoException();
		}
	}
}
