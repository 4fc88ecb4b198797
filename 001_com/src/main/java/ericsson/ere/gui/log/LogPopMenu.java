package ericsson.ere.gui.log;

import java.util.logging.Level;

import javax.swing.JPopupMenu;

/**
 * Popup menu whose action re-registers its LogHandler on every logger at the chosen level.
 */
class LogPopMenu extends JPopupMenu {
	
	private LogHandler myLogHandler=null;
	
	LogPopMenu(String theDomain, LogHandler theLogHandler){
		super();
		myLogHandler =theLogHandler;
	}
	
	void action(Level theLevel){
		myLogHandler.reRegisterLevel(theLevel);
	}

	
}
