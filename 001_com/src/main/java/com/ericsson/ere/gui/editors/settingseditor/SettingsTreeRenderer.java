/*
 * Renders each tree node as plain-font text on one shared label. Selected rows get the
 * look-and-feel selection background and become opaque, and the focused cell gets the table focus
 * border.
 */
package com.ericsson.ere.gui.editors.settingseditor;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SettingsTreeRenderer extends DefaultTreeCellRenderer {

	/**
	 * One label is returned for every cell, so each call must reset text, background, opacity and
	 * border, or settings from the previous node would carry over.
	 */
	private JLabel workingLabel = new JLabel();

	public SettingsTreeRenderer() {
		this.workingLabel.setFont(this.workingLabel.getFont().deriveFont(Font.PLAIN));
	}

	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean compHasFocus) {
		// The value must be non-null, since its toString supplies the text.
		this.workingLabel.setText(value.toString());
		if(sel) {
			this.workingLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
			this.workingLabel.setOpaque(true);
		}
		else {
			this.workingLabel.setBackground(tree.getBackground());
			// A transparent label lets the tree's own background show through for unselected rows.
			this.workingLabel.setOpaque(false);
		}
		
		if(compHasFocus) {
			this.workingLabel.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		}
		else {
			this.workingLabel.setBorder(new EmptyBorder(1, 1, 1, 1));
		}
		return this.workingLabel;
	}

}
