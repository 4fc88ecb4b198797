/*
 * Modal dialog for creating a simulation set. The user names the set and picks either an empty set
 * or one filled from the selected set and, optionally, one other set. Listeners enable or disable
 * the dependent controls to keep the choices consistent. Create builds a new SimulationSet, merges
 * the chosen sources in order, hands the set to the simulator panel and disposes the dialog;
 * Cancel only disposes.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class represents the Create SimulationSet Dialog
 */
@SuppressWarnings("serial")
public class CreateSimulationSetDialog extends JDialog {
    /**
     * Source of the currently selected set, and the receiver of the newly created set.
     */
    private SimulatorPanel mySimulatorPanel;
    /**
     * All existing sets, used to count them and to fill the other-set combo box.
     */
    private List<SimulationSet> mySimulationSets;
    /**
     * Placeholder shown in the combo box when only one set exists. Create compares the selected
     * item against this same instance.
     */
    private static final String NO_OTHER_SETS_EXIST = "You only have one set!";

    public CreateSimulationSetDialog(SimulatorPanel simulatorPanel,
            List<SimulationSet> simulationSets, String defaultName) {
        // Modal and owned by the main window, so input to the owner is blocked until the dialog is
        // disposed.
        super(GuiServiceCenter.getInstance().getMainWindow(),
                "Create Simulation Set", true);

        mySimulatorPanel = simulatorPanel;
        mySimulationSets = simulationSets;

        initComponents(defaultName);
        this.setIconImage(RmaDefs.getImageIcon("index_add16.png").getImage());

        this.setSize(300, 280);
        this.setResizable(false);
        // Centres the dialog over the main window, which became its owner through the super call.
        this.setLocationRelativeTo(this.getOwner());
    }

    /**
     * Reads mySimulatorPanel and mySimulationSets, so both must be assigned before this call. The
     * selected simulation set must also be non-null, because its name goes into a check box label.
     */
    public void initComponents(String defaultName) {
        this.getContentPane().setLayout(new GridBagLayout());

        JLabel nameLabel = new JLabel("Name");
        final JTextField nameField = new JTextField(defaultName);
        nameField.setName("CreateSimulationSet.JLabel.Name");
        // The two radio buttons are not in a ButtonGroup. Their listeners below set one selected
        // and the other unselected by hand, so exactly one stays selected.
        JRadioButton emptySetButton = new JRadioButton("Create empty set", true);
        JRadioButton fillSetButton = new JRadioButton(
                "Fill set with cases from");
        // Opaque, so its background covers whatever lies behind it. It is placed in the same grid
        // cell as fillPanel below.
        fillSetButton.setOpaque(true);

        JPanel fillPanel = new JPanel(new GridBagLayout());
        fillPanel.setOpaque(false);
        fillPanel.setBorder(BorderFactory.createEtchedBorder());
        // Always checked and disabled. Filling always merges the current set, and this box is only
        // displayed, never read.
        JCheckBox currentSetBox = new JCheckBox("The current set ("
                + mySimulatorPanel.getSelectedSimulationSet().getName() + ")",
                true);
        JCheckBox otherSetButton = new JCheckBox("Other set");
        final JComboBox otherSetField = new JComboBox(getComboBoxModel());
        final JCheckBox useSelected = new JCheckBox(
                "Only fill with selected cases");

        // The initial state matches "Create empty set", so every fill option starts disabled.
        currentSetBox.setEnabled(false);
        fillSetButton.setSelected(false);
        otherSetButton.setEnabled(false);
        otherSetField.setEnabled(false);
        useSelected.setEnabled(false);

        // Disables the fill options but leaves their check states as they are; Create ignores
        // those states while this button is selected.
        emptySetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                emptySetButton.setSelected(true);
                fillSetButton.setSelected(false);
                otherSetButton.setEnabled(false);
                otherSetField.setEnabled(false);
                useSelected.setEnabled(false);
            }
        });
        fillSetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fillSetButton.setSelected(true);
                emptySetButton.setSelected(false);
                // Another set can only be picked when at least two sets exist. With one set the
                // combo holds only the placeholder.
                otherSetButton.setEnabled(mySimulationSets.size() > 1);
                // The combo follows the other-set box, which may still be checked from an earlier
                // fill selection.
                otherSetField.setEnabled(otherSetButton.isSelected());
                useSelected.setEnabled(true);
            }
        });
        otherSetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                otherSetField.setEnabled(otherSetButton.isSelected());
            }
        });

        final JButton mergeButton = new JButton("Create",
                RmaDefs.getImageIcon("index_add16.png"));
        mergeButton.setName("CreateSimulationSet.JButton.Create");
        // Builds the new set from the entered name, without checking the name. The set is added to
        // the panel even when nothing is merged into it.
        mergeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SimulationSet newSet = new SimulationSet(nameField.getText(),
                        mySimulatorPanel, false);

                // Merges the current set first, then the other set if one was chosen. Both merges
                // pass the state of the only-selected-cases box.
                if (fillSetButton.isSelected()) {
                    newSet.mergeWithSimulationSet(mySimulatorPanel
                            .getSelectedSimulationSet(), useSelected
                            .isSelected());
                    // The identity comparison with the placeholder skips this merge when the combo
                    // holds no real set. Any other item is a SimulationSet from getComboBoxModel.
                    if (otherSetButton.isSelected()
                            && otherSetField.getSelectedItem() != NO_OTHER_SETS_EXIST)
                        newSet.mergeWithSimulationSet(
                                (SimulationSet) otherSetField
                                        .getSelectedItem(), useSelected
                                        .isSelected());
                }

                mySimulatorPanel.addSimulationSet(newSet);
                CreateSimulationSetDialog.this.dispose();
            }
        });

        JButton cancelButton = new JButton("Cancel", RmaDefs
                .getImageIcon("door2_16.png"));
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CreateSimulationSetDialog.this.dispose();
            }
        });

        // Row 0 holds the name label and field, and rows 1 and 2 the radio buttons, with fillPanel
        // sharing row 2. Row 3 holds the button panel.
        JPanel borderPanel = new JPanel(new GridBagLayout());
        borderPanel.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
                        15, 10, 8, 8), 0, 0));
        borderPanel.add(nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(15, 8, 8, 8), 0, 0));
        borderPanel.add(emptySetButton, new GridBagConstraints(0, 1, 2, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(8, 13, 2, 0), 0, 0));
        borderPanel.add(fillSetButton, new GridBagConstraints(0, 2, 2, 1, 0.5,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(0, 12, 8, 8), 0, 0));
        borderPanel.add(fillPanel, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(11, 8, 0, 8), 0, 0));
        fillPanel.add(currentSetBox, new GridBagConstraints(0, 0, 2, 1, 1.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(15, 8, 0, 8), 0, 0));
        fillPanel.add(otherSetButton, new GridBagConstraints(0, 1, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 8, 8, 8), 0, 0));
        fillPanel.add(otherSetField, new GridBagConstraints(1, 1, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 8, 8, 8), 0, 0));
        fillPanel.add(useSelected, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 8, 8, 8), 0, 0));

        // Cancel has a horizontal weight and an east anchor, which pushes it right, next to
        // Create.
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        buttonPanel.add(cancelButton, new GridBagConstraints(0, 2, 1, 1, 1.0,
                0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 8), 0, 0));
        buttonPanel.add(mergeButton, new GridBagConstraints(1, 2, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 8), 0, 0));

        borderPanel.add(buttonPanel, new GridBagConstraints(0, 3, 3, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 0, 0));

        this.getContentPane().add(borderPanel, new GridBagConstraints(0, 0, 1,
                1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Lists every set except the selected one, compared by identity. With sets A, B and C and B
     * selected, the combo offers A and C. A single set yields only the placeholder string.
     */
    private ComboBoxModel getComboBoxModel() {
        // The capacity is one less than the set count, so the list must not be empty: a capacity
        // of -1 makes ArrayList throw before the size check below.
        List<SimulationSet> sets = new ArrayList<SimulationSet>(mySimulationSets
                .size() - 1);
        if (mySimulationSets.size() == 1) {
            return new DefaultComboBoxModel(new String[] { NO_OTHER_SETS_EXIST });
        }

        for (SimulationSet set : mySimulationSets) {
            if (set != mySimulatorPanel.getSelectedSimulationSet())
                sets.add(set);
        }
        return new DefaultComboBoxModel(sets.toArray(new SimulationSet[0]));
    }
}
