/*
 * Placeholder help action whose handler only prints a line to standard output.
 */
package ericsson.ere.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for help; not implemented.
 */
public class HelpAction extends AbstractAction {

	public HelpAction() {
		super("Help");
	}
	
	public void actionPerformed(ActionEvent e) {
		System.out.println("This class shall be deleted ...");
	}
}
