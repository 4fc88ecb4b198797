/*
 * Modal dialog, owned by the main window, that renames a SimulationSet. The text field starts with
 * the set's current name. OK writes the field text straight to the set and closes the dialog,
 * while Cancel only closes it. The entered text is stored as it is, with no check for empty or
 * duplicate names.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RenameSimulationSetDialog extends JDialog {
  private SimulationSet mySimulationSet;

  public RenameSimulationSetDialog(SimulationSet simulationSet) {
    // The dialog is modal, so while it is shown, input to the other windows is blocked until OK or
    // Cancel disposes it.
    super(GuiServiceCenter.getInstance().getMainWindow(), "Rename Simulation Set", true);
    mySimulationSet = simulationSet;
    initComponents(mySimulationSet.getName());
    setIconImage(RmaDefs.getImageIcon("index_preferences16.png").getImage());
    setSize(250, 125);
    setResizable(false);
    setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
  }
  
  public void initComponents(String currentName) {
    getContentPane().setLayout(new GridBagLayout());    

    JLabel nameLabel = new JLabel("Enter a new name");
    final JTextField nameField = new JTextField(currentName);
    
    // The OK button shows only an icon, with no text.
    final JButton okButton = new JButton("", RmaDefs.getImageIcon("index_preferences16.png"));
    okButton.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The name is applied only here, so closing the dialog any other way leaves the set
			// unchanged.
			mySimulationSet.setName(nameField.getText());
			RenameSimulationSetDialog.this.dispose();
		}
    });

    final JButton cancelButton = new JButton("Cancel", RmaDefs.getImageIcon("door2_16.png"));
    cancelButton.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
			RenameSimulationSetDialog.this.dispose();			
		}
    });
    
    // Layout: the label is in row 0, the field in row 1 stretches horizontally, and the button
    // panel sits below.
    getContentPane().add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
    		GridBagConstraints.WEST, GridBagConstraints.NONE,
    		new Insets(8, 8, 5, 8), 0, 0));
    getContentPane().add(nameField, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
    		GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
    		new Insets(0, 8, 8, 8), 0, 0));
    
    JPanel buttonPanel = new JPanel(new GridBagLayout());
    buttonPanel.add(cancelButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
      	  GridBagConstraints.CENTER, GridBagConstraints.NONE,
      	  new Insets(0, 0, 0, 0), 0, 0));
    // Cancel is in column 0 and OK in column 1, with a 10-pixel left inset between them.
    buttonPanel.add(okButton, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
  		GridBagConstraints.CENTER, GridBagConstraints.NONE,
  		new Insets(0, 10, 0, 0), 0, 0));

    getContentPane().add(buttonPanel, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(8, 8, 8, 8), 0, 0));
  }
}
