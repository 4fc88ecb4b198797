package ericsson.ere.gui.actions;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Action for closing all open (internal) windows - except for the currently selected one.
 */
public class CloseOthersAction extends AbstractAction {

	private static final long serialVersionUID = 1L; // Because it is Serializable

	public CloseOthersAction() {
		super("Close Inactive Windows");
    }

	public void actionPerformed(ActionEvent e) {
		JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
		JInternalFrame[] frames = desk.getAllFrames();
		// Compared by reference. If no frame is selected this is null and every closable frame
		// gets closed.
		JInternalFrame selected = desk.getSelectedFrame();
		for (JInternalFrame frame : frames) {
			if (frame.isClosable() && frame!=selected) frame.doDefaultCloseAction();
		}
	}
}
