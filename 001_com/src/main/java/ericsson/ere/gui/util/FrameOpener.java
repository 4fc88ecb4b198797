package ericsson.ere.gui.util;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.EventQueue;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * A helper class to open and activate internal frames on the event dispatch thread.
 * Opening adds the frame to the desktop pane and selects it without veto.
 */
public class FrameOpener {

	private JInternalFrame myFrame;
	
	public FrameOpener(JInternalFrame frame) {
		myFrame = frame;
	}
	
	/**
	 * The frame is always opened on the EDT, directly if already on it, otherwise queued for
	 * later, so the call may return before the frame is shown.
	 */
	public void open() {
		if(EventQueue.isDispatchThread()) {
			openImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					openImpl();
				}
			});
		}
	}	
	
	private void openImpl() {
		myFrame.setVisible(true);
		// The frame is made visible before it is added, so the desktop pane's selection can take
		// effect on it.
		GuiServiceCenter.getInstance().getDesktopPane().add(myFrame, "Center");
		GuiServiceCenter.setSelectedNoVeto(myFrame, true);
	}
	
	public void activate() {
		if(EventQueue.isDispatchThread()) {
			activateImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					activateImpl();
				}
			});
		}
	}
	
	private void activateImpl() {
		// An iconified frame is restored first, because selecting it alone would leave it
		// minimized.
		if (myFrame.isIcon())
			GuiServiceCenter.setIconNoVeto(myFrame, false);
		GuiServiceCenter.setSelectedNoVeto(myFrame, true);
	}
}
