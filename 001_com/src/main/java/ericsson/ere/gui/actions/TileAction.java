/*
 * A Swing action that tiles the internal frames that are not iconified into a near-square grid.
 * The grid fills the desktop pane held by the GUI service center.
 */
package ericsson.ere.gui.actions;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Action to tile internal windows.
 */
public class TileAction extends AbstractAction {

	public TileAction() {
		super("Tile");
	}

	/**
	 * Lays out the frames that are not iconified in a grid of equal cells filling the desktop.
	 */
	public void actionPerformed(ActionEvent evt) {
		JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
		List<JInternalFrame> frames = new ArrayList<JInternalFrame>();
		for (JInternalFrame frame : desk.getAllFrames()) {
			if (!frame.isIcon()) {
				frames.add(frame);
			}
		}
		if (frames.isEmpty()) {
			return;
		}
		// Columns are the square root rounded up, and rows just cover the rest: 5 frames give 3
		// columns and 2 rows, filled left to right and then top to bottom.
		int cols = (int) Math.ceil(Math.sqrt(frames.size()));
		int rows = (int) Math.ceil((double) frames.size() / cols);
		// Integer division can leave a few pixels unused at the right and bottom edges.
		int width = desk.getWidth() / cols;
		int height = desk.getHeight() / rows;
		for (int i = 0; i < frames.size(); i++) {
			JInternalFrame frame = frames.get(i);
			try {
				frame.setMaximum(false);
			} catch (PropertyVetoException e) {
				// A frame whose un-maximizing is vetoed is left where it is, and its grid cell
				// stays empty.
				continue;
			}
			frame.reshape((i % cols) * width, (i / cols) * height, width, height);
		}
	}
}
