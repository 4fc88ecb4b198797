/*
 * Two copy commands, plain and as a link; each constant forwards its event to the matching copy
 * method of the action handler.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * The copy action types.
 */
public enum Copy implements Invokable<SelectionTreeActionHandler> {

	Standard {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.copyAction(e);
		}
	},
	Link {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.copyLinkAction(e);
		}
	}
}
