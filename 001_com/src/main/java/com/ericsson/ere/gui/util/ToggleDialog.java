package com.ericsson.ere.gui.util;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ToggleDialog {
	
	/**
	 * Static shared state: concurrent or nested dialogs overwrite each other's result, and it is
	 * reset to false on each call.
	 */
	public static boolean checkboxSelected = false;
	
	/**
	 * Creates a confirm dialog box with given input owner, title, message
	 * checkboxMessage and option type. Check checkboxSelected afterwards to see if
	 * user checked the checkbox or not.
	 * 
	 */
	public static int showToggleConfirmDialog(Frame owner, String title, String message, String checkboxMessage, int optionType){
		
		JPanel togglePanel = new JPanel();
		JLabel messageLabel = new JLabel(message);
		JCheckBox checkbox = new JCheckBox(checkboxMessage);
		checkboxSelected = false;

		togglePanel.setLayout(new GridBagLayout());
		togglePanel.add(messageLabel, new GridBagConstraints(0, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
		togglePanel.add(checkbox, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(11,0,0,0), 0, 0));
		
		int result= JOptionPane.showConfirmDialog(owner, togglePanel, title, optionType);
		// Read only after the modal dialog returns, so it reflects the final checkbox state.
		checkboxSelected = checkbox.isSelected();
		return result;
	}

}
