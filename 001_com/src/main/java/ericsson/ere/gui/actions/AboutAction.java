/*
 * Opens the About view from a menu action by calling AboutEre.showMe inside the worker's construct
 * method; finished does nothing, and the returned object is unused.
 */
package ericsson.ere.gui.actions;

import ericsson.ere.gui.util.AboutEre;
import ericsson.ere.gui.util.SwingWorker;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AboutAction extends AbstractAction {

	public AboutAction() {
		super("About");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final SwingWorker worker = new SwingWorker(){			
	        public Object construct() {
				AboutEre.getInstance().showMe();
	            return new Object();
	        }
	        
	        public void finished(){
	        }
		};
		worker.start();
	}	
}
