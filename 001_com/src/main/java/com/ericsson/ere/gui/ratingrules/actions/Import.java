/*
 * Pairs import and export commands: Import calls the handler's openAction and Export calls
 * exportAction, each passing the triggering event unchanged.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * The different type of import.
 */
public enum Import  implements Invokable<SelectionTreeActionHandler> {
	
	Import {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.openAction(e);
		}
	},
	Export {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.exportAction(e);
		}
	}

}
