/*
 * Closes every closable internal frame on the desktop through its default close action, so each
 * frame's own close behaviour applies and non-closable frames remain open.
 */
package ericsson.ere.gui.actions;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Action for closing all open (internal) windows.
 */
public class CloseAllAction extends AbstractAction{

	private static final long serialVersionUID = 1L; // Because it is Serializable

	public CloseAllAction() {
		super("Close All Windows");
    }

	public void actionPerformed(ActionEvent e) {
		JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
		JInternalFrame[] frames = desk.getAllFrames();
		// The loop walks the array taken before any close, so frames leaving the desktop don't
		// shift it.
		for (JInternalFrame frame : frames) {
			if (frame.isClosable()) frame.doDefaultCloseAction();
		}
	}
}
