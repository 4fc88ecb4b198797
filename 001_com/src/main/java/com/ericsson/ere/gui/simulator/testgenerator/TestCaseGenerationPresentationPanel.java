/*
 * The last wizard page reports how many cases were generated and into which simulation set. It
 * also offers Save as for that set's data source and a checkbox to jump to the set afterwards.
 * panelIsVisible fills in the message, puts the wizard into finish mode, listens for renames of
 * the current set and uses the set name as the data source's default location. wizardCanceled
 * hands the set to the simulator panel, but only in finish mode with the rating rule frame still
 * open, and it detaches the rename listener whenever a set exists. stateChanged keeps the stored
 * name and the message in step with renames.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This wizard panel allows the user to review the results from the 
 * test case generation. There is also a shortcut to the generated Simulation set.
 */
public class TestCaseGenerationPresentationPanel extends DefaultWizardPanel implements ChangeListener {
    TestCaseGenerationWizardOptions myWizardOptions;

    JCheckBox myGotoSimulationSet;
    JLabel myResultVariable;
    JButton mySaveAsButton;

    /** Creates a new instance of TestCaseGenerationPresentationPanel */
    public TestCaseGenerationPresentationPanel(TestCaseGenerationWizardOptions wizardOptions) {
        myWizardOptions = wizardOptions;
        myResultVariable = new JLabel();
        // Save as acts on myCurrentSimSet, which must be set before the button is clicked.
        mySaveAsButton = new JButton("Save as...", RmaDefs.getImageIcon("save_as16.png"));
        mySaveAsButton.setName("TestCaseGenerationPresentationPanel.JButton.mySaveAsButton");
        mySaveAsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                myWizardOptions.myCurrentSimSet.getDataSource().saveAs();
            }
        });
        myGotoSimulationSet = new JCheckBox("Show newly generated simulation set when I click finish");
        myGotoSimulationSet.setName("TestCaseGenerationPresentationPanel.JCheckBox.myGotoSimulationSet");
        myGotoSimulationSet.setSelected(true);

        this.setLayout(new GridBagLayout());
        this.add(myResultVariable, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 15, 0, 8), 0, 0));
        this.add(mySaveAsButton, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 8, 8), 0, 0));
        // A vertical weight of 1 on the last row pushes all controls to the top.
        this.add(myGotoSimulationSet, new GridBagConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(30, 15, 8, 8), 0, 0));

        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
    }

    public String getPanelIdentifier() {
        return "Presentation";
    }

    public String getPanelDescription() {
        return "Review the results of the generation";
    }

    /**
     * Always false, unlike the naming page, which always reports true.
     */
    public boolean hasNeededData() {
        return false;
    }

    /**
     * Shows the generation result, switches the wizard to finish mode and
     * starts listening for name changes of the current simulation set.
     */
    public void panelIsVisible() {
        // The count and set name are read from the shared options at display time, so they reflect
        // the run that just ended.
        myResultVariable.setText(myWizardOptions.myActualNumberOfTestCases+" cases successfully generated and placed in the '"+myWizardOptions.myNamingSettings.simulationSetName+"' simulation set");
        myWizardOptions.wizardState.setFinishMode();
        myWizardOptions.myCurrentSimSet.addNameChangeListener(this);
        myWizardOptions.myCurrentSimSet.getDataSource().setDefaultLocation(myWizardOptions.myNamingSettings.simulationSetName);

        // With the rating rule frame closed, wizardCanceled never adds the set, so the jump option
        // is forced off and disabled.
        if(myWizardOptions.myRatingRuleFrame.isClosed()) {
            myGotoSimulationSet.setSelected(false);
            myGotoSimulationSet.setEnabled(false);
        }
    }

    public void wizardCanceled() {
        // Both conditions must hold before the generated set is added to the simulator panel; the
        // optional jump then shows the simulation tab and selects the last set.
        if (myWizardOptions.wizardState.isFinishedMode() && !myWizardOptions.myRatingRuleFrame.isClosed()) {
            myWizardOptions.mySimPanel.addSimulationSet(myWizardOptions.myCurrentSimSet);
            if (myGotoSimulationSet.isSelected()) {
                myWizardOptions.myRatingRuleFrame.displaySimTab();
                myWizardOptions.mySimPanel.selectLastSet();
            }
        }
        // Null check because this can run before any set exists; it undoes the registration made
        // in panelIsVisible.
        if (myWizardOptions.myCurrentSimSet != null)
            myWizardOptions.myCurrentSimSet.removeNameChangeListener(this);
    }

    /**
     * Called when the name of the current simulation set is changed.
     */
    public void stateChanged(ChangeEvent e) {
        // The name is read back from the set itself, so a rename made elsewhere updates both the
        // naming settings and the message.
        myWizardOptions.myNamingSettings.simulationSetName = myWizardOptions.myCurrentSimSet.getName();
        myResultVariable.setText(myWizardOptions.myActualNumberOfTestCases+" cases successfully generated and placed in the '"+myWizardOptions.myNamingSettings.simulationSetName+"' simulation set");
    }

}
