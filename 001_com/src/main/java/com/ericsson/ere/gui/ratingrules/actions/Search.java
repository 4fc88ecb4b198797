/*
 * Three search commands, each forwarding the triggering event to one handler method: the find
 * palette, branch search or find parameters. As plain Invokable constants, they get
 * InvokableAction's default enablement instead of a canBeInvoked check.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * The different kinds of search actions.
 */
public enum Search implements Invokable<SelectionTreeActionHandler> {

	Find {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.showFindPaletteAction(e);
		}
	}, 
	BranchSearch {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.showBranchSearchAction(e);
		}
	}, 
    ShowFindParameter {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.showFindParametersAction(e);
        }
	}
}
