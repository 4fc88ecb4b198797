/*
 * Opens a floating text area for editing a variable's string value. The text area shares the
 * variable's Document model, so edits reach the variable without copying back. One frame is kept
 * per action: a click while it is open does nothing, and a closed frame is replaced by a new one
 * placed below the variable's editor.
 */
package ericsson.vareditor.actions;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.PaletteFrame;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * Create an edit panel for string variables.
 */
public class EditMultilineStringAction implements ActionListener {
	Variable myVariable;
	JInternalFrame myFrame = null;

	public EditMultilineStringAction(Variable variable) {
		myVariable = variable;
	}

	/**
	 * Create a popup JTextArea for editing.
	 */
	public void actionPerformed(ActionEvent e) {
		// A closed internal frame is not reused, so it is dropped here and a new one is built.
		if ((myFrame != null) && myFrame.isClosed())
			myFrame = null;
		if (myFrame == null) {
			Document d = (Document)myVariable.getModel();
			Component editor = myVariable.getEditor();
			myFrame = new PaletteFrame("Edit: "+myVariable.getLabel(), true, true);
			JTextArea area = new JTextArea(d, null, 5, 30);
			myFrame.getContentPane().add(new JScrollPane(area), BorderLayout.CENTER);
			JLayeredPane pane = GuiUtil.getInternalFrameOwner(editor);
			myFrame.pack();
			int x=0;
			int y=0;
			try {
				Point ownerLoc = pane.getLocationOnScreen();
				Point renderLoc = editor.getLocationOnScreen();
				// This centres the frame on the editor's left edge and places it 30 pixels lower.
				// For example, with the editor at screen x 400, the pane at 100 and a frame 200
				// wide, x is 200.
				x = renderLoc.x - ownerLoc.x - myFrame.getWidth()/2;
				y = renderLoc.y - ownerLoc.y + 30;
			} catch (IllegalComponentStateException ex) {
				ex.printStackTrace();
				x = 0;
				y = 0;
			}
			myFrame.setLocation(x, y);
			pane.add(myFrame, JLayeredPane.PALETTE_LAYER);
			myFrame.setVisible(true);
		}
	}

}
