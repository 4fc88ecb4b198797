/*
 * Arranges non-iconified internal frames in a diagonal cascade of fixed 500 by 200 frames, each 50
 * pixels right and down from the previous.
 */
package ericsson.ere.gui.actions;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Action to cascade internal windows.
 */
public class CascadeAction extends AbstractAction {

	private static final int FRAME_WIDTH = 500;
	private static final int FRAME_HEIGHT = 200;
	private static final int FRAME_DISTANCE = 50;

	public CascadeAction() {
		super("Cascade");
	}

	public void actionPerformed(ActionEvent evt) {
		JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
		JInternalFrame[] frames = desk.getAllFrames();
		int x = 0;
		int y = 0;
		for (int i = frames.length - 1; i >= 0; i--) {
			if (!frames[i].isIcon()) {
				// A vetoed un-maximise skips the reshape and leaves the offsets unchanged for the
				// next frame.
				try {
					frames[i].setMaximum(false);
					frames[i].reshape(x, y, FRAME_WIDTH, FRAME_HEIGHT);
					x += FRAME_DISTANCE;
					y += FRAME_DISTANCE;
					// x and y wrap separately, e.g. on a 700-pixel-wide desk x runs 0, 50, 100,
					// 150, 200, then 250 would end at 750, so the next frame starts at x 0.
					if (x + FRAME_WIDTH > desk.getWidth())
						x = 0;
					if (y + FRAME_HEIGHT > desk.getHeight())
						y = 0;
				} catch (PropertyVetoException e) {
				}
			}
		}
	}
}
