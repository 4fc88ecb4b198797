/*
 * Commands that move the selected path one place up or down. Each constant forwards to the
 * handler's matching move method and is enabled only while a path is selected and the tree model
 * allows that direction for it.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * The different ways to move a path in the tree.
 */
public enum Move implements ConditionallyInvokable<SelectionTreeActionHandler, SelectionTreeActionContext> {

	Up {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.moveUpAction(e);
		}
		@Override
		public boolean canBeInvoked(SelectionTreeActionContext ctx) {
			Object[] path = ctx.firstSelectedPath();
			// A null path short-circuits, so the model is never queried without a selection.
			return path != null && ctx.treeModel().allowsMoveUp(path);
		}
	},
	Down {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.moveDownAction(e);
		}
		@Override
		public boolean canBeInvoked(SelectionTreeActionContext ctx) {
			Object[] path = ctx.firstSelectedPath();
			return path != null && ctx.treeModel().allowsMoveDown(path);
		}
	}
}
