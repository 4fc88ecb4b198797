/*
 * Records the bounds of each non-iconified internal frame, then of the main window, into the
 * shared RmaDefs properties.
 */
package ericsson.ere.gui.actions;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Action to save (internal) window positions.
 */
public class SavePositionsAction extends AbstractAction {

	public SavePositionsAction() {
		super("Save Window Positions");
    }

	public void actionPerformed(ActionEvent evt) {
		JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
        JInternalFrame[] frames = desk.getAllFrames();
        for (int i = frames.length - 1; i >= 0; i--) {
            if (!frames[i].isIcon()) {
                savePosition(frames[i]);
            }
        }
        savePosition(GuiServiceCenter.getInstance().getMainWindow());
    }

    /**
     * Writes four keys, e.g. a frame of class a.b.Foo at 10,20 sized 300 by 200 gives
     * WorkArea.Foo.x=10, .y=20, .width=300 and .height=200.
     */
    private void savePosition(Component frame) {
        int x = frame.getX();
        int y = frame.getY();
        Dimension size = frame.getSize();
        
        Properties properties = RmaDefs.getInstance().properties;
        
        // Determine the property class name
        String className = frame.getClass().toString();
        int pos = className.lastIndexOf('.');
        if (pos>=0) className = className.substring(pos+1);

        // If we have a nicer name, use that
        if (frame instanceof RmaFrameSupport && frame instanceof JInternalFrame){
        	// Frames with the same title share keys, and since the loop runs from the last frame
        	// down, the frame at index 0 is written last and wins.
        	className = ((JInternalFrame)frame).getTitle();
        }
        
        className = "WorkArea." + className;
        
        // Only the in-memory Properties object changes here; nothing in this method writes it out.
        properties.setProperty(className + ".x", Integer.toString(x));
        properties.setProperty(className + ".y", Integer.toString(y));
        properties.setProperty(className + ".width", Integer.toString(size.width));
        properties.setProperty(className + ".height", Integer.toString(size.height));
    }
}
