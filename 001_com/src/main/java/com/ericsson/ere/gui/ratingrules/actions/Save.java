/*
 * Three save commands for the current DAG: plain save, save-as and distribute, each forwarding the
 * event to its handler method. Since they implement only Invokable, InvokableAction gives them its
 * default enablement.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * The different actions to save the current dag.
 */
public enum Save implements Invokable<SelectionTreeActionHandler> {
	
	Standard {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.saveAction(e);
		}
	},
	SaveAs {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.saveAsAction(e);
		}
	},
	Distribute {
		@Override
		public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
			target.distributeAction(e);
		}
	}

}
