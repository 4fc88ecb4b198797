/*
 * A wizard page where the user chooses how generated test cases and the simulation set are named.
 * Each choice is written straight into the NamingSettings object held by the shared wizard
 * options. Checkbox clicks arrive in actionPerformed and typing in the two text fields arrives in
 * keyReleased. Both update the settings and then call updateComponents, which redraws an example
 * name for the first selected path and notifies observers. The static getTestCaseName turns a tree
 * path plus settings into a name, so the preview shows exactly what that routine produces.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.vareditor.variable.Variable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

public class TestCaseGenerationNamingPanel extends DefaultWizardPanel implements ActionListener, KeyListener {
    /**
     * Options object shared with the other wizard pages; this panel replaces its myNamingSettings
     * during construction.
     */
    private TestCaseGenerationWizardOptions myWizardOptions;
    private JCheckBox myAutoGenerateName;
    private JCheckBox myUserDefinedName;
    private JCheckBox myNodeNamesBox;
    private JCheckBox myModifierNameBox;
    private JTextField myUserDefinedNameField;
    private JTextField mySetNameField;
    private JLabel myExampleLabel;

    public TestCaseGenerationNamingPanel(TestCaseGenerationWizardOptions wizardOptions) {
        myWizardOptions = wizardOptions;
        initComponents();
    }

    private void initComponents() {
        this.setLayout(new GridBagLayout());

        myAutoGenerateName = new JCheckBox("Include the following in test case names");
        myNodeNamesBox = new JCheckBox("Node names");
        myModifierNameBox = new JCheckBox("Modifier name");
        myUserDefinedName = new JCheckBox("Use the following prefix for all test cases");
        myUserDefinedNameField = new JTextField();
        myExampleLabel = new JLabel();
        JLabel mySetNameLabel = new JLabel("Simulation set name");
        // Requires at least one entry in myModifierPath, and the cast requires the root of the
        // first path to be a TSTariffStructure; its node name becomes the default simulation set
        // name.
        mySetNameField = new JTextField(((TSTariffStructure)myWizardOptions.myModifierPath[0].getPath()[0]).getNodeName());
        
        this.add(mySetNameLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 8, 8, 8), 0, 0));
        this.add(mySetNameField, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 8, 8, 20), 0, 0));
        
        this.add(myAutoGenerateName, new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 8, 8, 8), 0, 0));
        this.add(myNodeNamesBox, new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 8, 8), 0, 0));
        this.add(myModifierNameBox, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 8, 8), 0, 0));
        this.add(myUserDefinedName, new GridBagConstraints(0, 5, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 8, 8, 8), 0, 0));
        this.add(myUserDefinedNameField, new GridBagConstraints(0, 6, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 8, 20), 0, 0));
        // A vertical weight of 1 on the last row lets the example label take all spare height,
        // which keeps the controls packed at the top.
        this.add(myExampleLabel, new GridBagConstraints(0, 7, 2, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(15, 8, 8, 8), 0, 0));

        // Fresh settings with node names and modifier name on and condition names off; this page
        // has no checkbox for condition names, so it never switches them on.
        myWizardOptions.myNamingSettings = new NamingSettings(true, false, true);
        myWizardOptions.myNamingSettings.simulationSetName = mySetNameField.getText();
        
        // These states mirror the settings just created, and they are set before any listener is
        // attached, so no events reach actionPerformed.
        myAutoGenerateName.setSelected(true);
        myNodeNamesBox.setSelected(true);
        myModifierNameBox.setSelected(true);

        // Starts disabled because the prefix checkbox starts unselected.
        myUserDefinedNameField.setEnabled(false);

        myAutoGenerateName.addActionListener(this);
        myNodeNamesBox.addActionListener(this);
        myModifierNameBox.addActionListener(this);
        myUserDefinedName.addActionListener(this);
        myUserDefinedNameField.addKeyListener(this);
        mySetNameField.addKeyListener(this);

        updateComponents();

        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
    }

    /**
     * The example always uses only the first path; with no paths the label keeps its old text.
     * Observers are notified on every call, including set-name edits that do not change the
     * example.
     */
    private void updateComponents() {
        if (myWizardOptions.myModifierPath.length > 0) {
            myExampleLabel.setText("Example: " + getTestCaseName(myWizardOptions.myModifierPath[0], myWizardOptions.myNamingSettings));
        }
        triggerObservers();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == myAutoGenerateName) {
            myNodeNamesBox.setEnabled(myAutoGenerateName.isSelected());
            myModifierNameBox.setEnabled(myAutoGenerateName.isSelected());
            // Clearing the master box greys out the two sub-boxes but leaves their flags
            // unchanged; getTestCaseName ignores those flags while autoGenerateName is false.
            myWizardOptions.myNamingSettings.autoGenerateName = myAutoGenerateName.isSelected();
        } else if (e.getSource() == myUserDefinedName) {
            myUserDefinedNameField.setEnabled(myUserDefinedName.isSelected());
            // Unselecting clears the stored prefix but leaves the field text, so selecting again
            // restores whatever is still typed in the field.
            if (myUserDefinedName.isSelected()) {
                myWizardOptions.myNamingSettings.userDefinedName = myUserDefinedNameField.getText();
            } else {
                myWizardOptions.myNamingSettings.userDefinedName = "";
            }
        } else if (e.getSource() == myNodeNamesBox) {
            myWizardOptions.myNamingSettings.includeNodeNames = myNodeNamesBox.isSelected();
        } else if (e.getSource() == myModifierNameBox) {
            myWizardOptions.myNamingSettings.includeModifierName = myModifierNameBox.isSelected();
        }

        updateComponents();
    }

    public String getPanelDescription() {
        return "Decide how the generated test cases should be named.";
    }

    public String getPanelIdentifier() {
        return "Naming";
    }

    /**
     * Always true: no naming choice can block the wizard from moving on.
     */
    public boolean hasNeededData() {
        return true;
    }

    public void panelIsVisible() {
        
    }

    public void wizardCanceled() {
    }

    /**
     * Mutable holder shared by reference through the wizard options. By default a node is
     * separated from its condition texts by " : ", and node names are separated by a single
     * backslash. The set name stays "Generated" until overwritten.
     */
    static class NamingSettings {
        String conditionDelimiter = " : ";
        String nodeDelimiter = "\\";
        boolean includeNodeNames;
        boolean includeConditionNames;
        boolean includeModifierName;
        String userDefinedName = "";
        boolean autoGenerateName = true;
        String simulationSetName = "Generated";

        NamingSettings(boolean nodeNames, boolean conditionNames, boolean modifierNames) {
            includeConditionNames = conditionNames;
            includeModifierName = modifierNames;
            includeNodeNames = nodeNames;
        }

        /**
         * Same effect as assigning autoGenerateName directly, which is what this panel does.
         */
        void setAutoGenerateName(boolean active) {
            autoGenerateName = active;
        }
    }

    /**
     * Builds the test case name for the given tree path according to the naming settings.
     */
    static String getTestCaseName(TreePath path, NamingSettings namingSettings) {
        String pathName = "";
        // The prefix and one space are prepended only when the prefix is non-empty; a null prefix
        // would throw here.
        if (!namingSettings.userDefinedName.equals("")) {
            pathName = namingSettings.userDefinedName+" ";
        }
        // With auto-generation off, the result is only the prefix (with its trailing space) or "".
        if (namingSettings.autoGenerateName) {
            Object[] pathArray = path.getPath();
            for (int i = 0; i < pathArray.length; i++) {
                // Every path element must be a TariffDAGNode, or the cast throws; elements
                // matching none of the types below add nothing.
                TariffDAGNode node = (TariffDAGNode)pathArray[i];
                // Example with a prefix of "X" and node and modifier names on: for path [A
                // (TSNode), B (TSLink), M (TSModifier)] the result is "X " + "A\" + "B\" + "M",
                // giving "X A\B\M". The delimiter is skipped only for the last element, so with
                // the modifier name off the result ends in a trailing "\".
                if ((node instanceof TSNode || node instanceof TSLink) && namingSettings.includeNodeNames) {
                    pathName += node.getNodeName();
                    if (i < pathArray.length-1) {
                        pathName += namingSettings.nodeDelimiter;
                    }
                }
                // Each TSCondition child adds its text: the first after conditionDelimiter, later
                // ones after " OR ". For example, children with texts "a" and "b" add " : a OR b";
                // a node with no condition children adds nothing.
                if ((node instanceof TSNode || node instanceof TSCondition) && namingSettings.includeConditionNames) {
                    int count = 0;
                    for (int j = 0; j < node.getChildCount(); j++) {
                        if (node.getChildAt(j) instanceof TSCondition) {
                            if (count == 0) {
                                pathName += namingSettings.conditionDelimiter;
                            } else {
                                pathName += " OR ";
                            }
                            List<Variable> vars = ((TSCondition)node.getChildAt(j)).getVariablesForEditing(null);
                            String additionalInfo = ((TSCondition)node.getChildAt(j)).getConditionProfile().getAdditionalInfo(vars);
                            // Removes every span running from '<' to the next '>' that contains no
                            // other '<', e.g. "<b>Peak</b> only" becomes "Peak only".
                            additionalInfo = additionalInfo.replaceAll("<[^<]*>", "");
                            pathName += additionalInfo;
                            count++;
                        }
                    }
                }
                // The modifier name is appended with no delimiter after it.
                if (node instanceof TSModifier && namingSettings.includeModifierName) {
                    pathName += node.getNodeName();
                }
            }
        }
        return pathName;
    }

    /**
     * KeyListener requires this method; only key releases are handled.
     */
    public void keyPressed(KeyEvent e) {
    }

    /**
     * Handled on release because by then the field's text already includes the typed character.
     * The prefix field only receives keys while enabled, which matches the prefix checkbox being
     * selected.
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource() == myUserDefinedNameField) {
            myWizardOptions.myNamingSettings.userDefinedName = myUserDefinedNameField.getText();
            updateComponents();
        } else if (e.getSource() == mySetNameField) {
            myWizardOptions.myNamingSettings.simulationSetName = mySetNameField.getText();
            updateComponents();
        }
    }

    public void keyTyped(KeyEvent e) {
    }
    
}
