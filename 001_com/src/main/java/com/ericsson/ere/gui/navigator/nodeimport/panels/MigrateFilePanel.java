/*
 * A wizard panel that shows five editable variables (service provider, service, rating plan,
 * period name and start date) as rows of a VarTable2 table, with a status label beneath it. All
 * five variables share one VariableHandler, so an edit to any of them is reported to the
 * ImportWizardModel through wizardDataChanged. The public getters and setters let the owning
 * wizard code read the entered values and preset values, enabled flags and the status text. The
 * constructor builds the variables before any accessor can run, so the fields are non-null once
 * construction returns.
 */
package com.ericsson.ere.gui.navigator.nodeimport.panels;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;

public class MigrateFilePanel extends AbstractWizardPanel implements
        WizardStateView {
    private static final long serialVersionUID = 1L;

    /**
     * Change listener attached to every variable. The reference and value passed to setDataItem
     * are ignored; only the fact of a change is forwarded to the model.
     */
    private class VariableHandler extends DataItemAdapter {

        @Override
        public void setDataItem(Object reference, Object object) {
            myModel.wizardDataChanged();
        }

    }

    /**
     * The variable fields are null until initializeVariables assigns them during construction.
     */
    private Variable myServiceProviderVar = null;

    private Variable myServiceVar = null;

    private Variable myRatingPlanVar = null;

    private Variable myRatingPeriodNameVar = null;

    private Variable myStartdateVar = null;

    private JLabel myMessageLabel = null;

    /**
     * Wizard model that receives the change notices from VariableHandler.
     */
    private ImportWizardModel myModel;

    public MigrateFilePanel(ImportWizardModel model) {
        myModel = model;
        initialize();
    }

    /**
     * The table sits at gridy 0 with fill BOTH and nonzero weights, so it takes the spare space.
     * The label sits at gridy 2, anchored to the bottom-right corner, and gridy 1 is left empty.
     */
    private void initialize() {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 12, 0, 11);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0D;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.gridx = 0;

        VarTable2 table = new VarTable2();
        VarTableModel model = new VarTableModel();
        ArrayList<Variable> vars = initializeVariables();
        model.setData(vars);
        table.setTableModel(model);

        setLayout(new GridBagLayout());
        add(table, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.LAST_LINE_END;
        gridBagConstraints1.gridx = 0;
        // The label starts with a single space rather than empty text, so it already takes up a
        // line before any message is set.
        myMessageLabel = new JLabel(" ");
        myMessageLabel
                .setName("MigrateFilePanel.JLabel.messageLabel");
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(10, 5, 10, 5);
        add(myMessageLabel, gridBagConstraints1);
    }

    private ArrayList<Variable> initializeVariables() {
        // One handler instance is shared by all five variables, so a change in any of them gives
        // the same wizardDataChanged call.
        DataItem variableHandler = new VariableHandler();

        myServiceProviderVar = new StringVariable("Service Provider");
        myServiceProviderVar.setDataItem(variableHandler);

        myServiceVar = new StringVariable("Service");
        myServiceVar.setDataItem(variableHandler);

        myRatingPlanVar = new StringVariable("Rating Plan");
        myRatingPlanVar.setDataItem(variableHandler);

        myRatingPeriodNameVar = new StringVariable("Name");
        myRatingPeriodNameVar.setDataItem(variableHandler);

        // The start date is a date-and-time variable with DATE_TIME content, created with a fixed
        // initial string as its third argument.
        myStartdateVar = new DateAndTimeVariable("Start Date",
                DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000");
        myStartdateVar.setDataItem(variableHandler);

        // The order of insertion sets the row order in the table: provider, service, rating plan,
        // name, start date.
        ArrayList<Variable> vars = new ArrayList<Variable>();
        vars.add(myServiceProviderVar);
        vars.add(myServiceVar);

        vars.add(myRatingPlanVar);
        vars.add(myRatingPeriodNameVar);
        vars.add(myStartdateVar);

        return vars;
    }

    @Override
    public String getPanelIdentifier() {
        return "MigrateFile";
    }

    @Override
    public String getPanelDescription() {
        return "Fill in the required information to complete migration";
    }

    /**
     * Blanks the four string variables only; the start date and every enabled or editable flag
     * keep their current state.
     */
    public void clearAllVariables() {
        myServiceProviderVar.setValue("");
        myServiceVar.setValue("");
        myRatingPeriodNameVar.setValue("");
        myRatingPlanVar.setValue("");
    }

    /**
     * Cancelling needs no action here, and the entered values are left as they are.
     */
    @Override
    public void wizardCanceled() {

    }

    public String getServiceProvider() {
        return myServiceProviderVar.getValueString();
    }

    public void setServiceProviderNameAndEnabling(String name,
            boolean isEnabled) {
        myServiceProviderVar.setValue(name);
        myServiceProviderVar.setEnabled(isEnabled);
    }

    public String getService() {
        return myServiceVar.getValueString();
    }

    public void setServiceNameAndEnabling(String name, boolean isEnabled) {
        myServiceVar.setValue(name);
        myServiceVar.setEnabled(isEnabled);
    }

    /**
     * Editability and enablement are set separately, so the service row can stay enabled while
     * editing is refused, or the reverse.
     */
    public void setServiceEnabledAndAllowEditing(boolean isEnabled,
            boolean isAllowEdit) {
        myServiceVar.setAllowEdit(isAllowEdit);
        myServiceVar.setEnabled(isEnabled);
    }

    public String getRatingPlan() {
        return myRatingPlanVar.getValueString();
    }

    public void setRatingPlanNameAndEnabling(String name, boolean isEnabled) {
        myRatingPlanVar.setValue(name);
        myRatingPlanVar.setEnabled(isEnabled);
    }

    public String getRatingPeriodName() {
        return myRatingPeriodNameVar.getValueString();
    }

    public void setRatingPeriodNameAndEnabling(String name, boolean isEnabled) {
        myRatingPeriodNameVar.setValue(name);
        myRatingPeriodNameVar.setEnabled(isEnabled);
    }

    /**
     * Unlike clearAllVariables, this also covers the start date, so all five rows change together.
     */
    public void setEnablingForAllInputVariables(boolean isEnabled) {
        myServiceVar.setEnabled(isEnabled);
        myServiceProviderVar.setEnabled(isEnabled);
        myRatingPeriodNameVar.setEnabled(isEnabled);
        myRatingPlanVar.setEnabled(isEnabled);
        myStartdateVar.setEnabled(isEnabled);
    }

    /**
     * Validity comes from the variable's own check, and getStartdate returns the string whether or
     * not it is valid. Callers should check this first.
     */
    public boolean isStartdateValid() {
        return myStartdateVar.isValueValid();
    }

    public String getStartdate() {
        return myStartdateVar.getValueString();
    }

    public void setStartdateAndEnabling(String date, boolean isEnabled) {
        myStartdateVar.setValue(date);
        myStartdateVar.setEnabled(isEnabled);
    }

    /**
     * Replaces the text of the label created in initialize.
     */
    public void setStatusMessage(String string) {
        myMessageLabel.setText(string);
    }
}
