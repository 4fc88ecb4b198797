/*
 * A property table model for service nodes that hides some labels and applies per-service editing
 * rules to each variable as it enters the table. Adding a row, inserting a row and set() all run
 * checkVariable and then drop any hidden label. The service provider name maps to the service
 * name. A separate copy of the table adds back the "Service provider" row that this table hides.
 */
package com.ericsson.ere.gui.navigator.sdp;

import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeProperties;

import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.documents.NumbersOnlyDocument;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

public class SDPNavigatorNodeProperties extends DefaultNavigatorNodeProperties {

    // Labels that are never shown in the table
    private boolean ignoreLabel(String labelToIgnore)
    {
        // "Service provider" and "Selection Tree file" are always hidden. "Start date" is hidden
        // only when the service is AccountManagement.
        if (labelToIgnore.equals("Service provider"))
            return true;

        if ((getServiceName() != null) && ("AccountManagement".equals(getServiceName())) && (labelToIgnore.equals("Start date")))
            return true;

        if (labelToIgnore.equals("Selection Tree file"))
            return true;

        return false;
    }

    /**
     * Runs before the ignore check, so the rules also reach variables that are later dropped.
     */
    private void checkVariable(Variable variable)
    {
        // Special types
        if ( (variable instanceof StringVariable) && ("Ratingplan".equals(variable.getLabel())) )
        {
            // Only allow numbers as ratingplan 0-99 (or 0-199 for UssdTextMessage)
            int maxId = 99;
            if ((getServiceName() != null) && ("UssdTextMessage".equals(getServiceName())))
                maxId = 199;

            ((StringVariable)variable).setModel(new NumbersOnlyDocument(0L, maxId));
        }

        // Can't edit service selection!
        if ( (variable instanceof DropDownVariable) && ("Service".equals(variable.getLabel())) )
            variable.setAllowEdit(false);

        // NumberNormalization overrides the range above: Ratingplan is forced to "0" and made
        // read-only.
        if ((getServiceName() != null) && ("NumberNormalization".equals(getServiceName())) && (variable.getLabel().equals("Ratingplan")) )
        {
            variable.setValue("0");
            variable.setAllowEdit(false);
        }
    }

    @Override
    protected void set(String label, String value, boolean allowEdit)
    {
        // An existing variable only has its value replaced; its edit flag and the rules in
        // checkVariable are not applied again.
        Variable variable = VarListUtil.getVariableForName(getData(),label);

        if (variable == null)
        {
            // New labels always become StringVariables, whatever the value holds.
            variable = new StringVariable(label, value);
            variable.setAllowEdit(allowEdit);

            checkVariable(variable);

            addRow(variable);
        }
        else
            variable.setValue(value);
    }

    @Override
    public VarTableModel getVarTableModel() {
        // The properties object is itself the table model, so edits made through the table change
        // this object's data.
        return this;
    }


    @Override
    public void insertRowAt(Variable variable, int index) {
        checkVariable(variable);

        // A hidden label is dropped without notice, so the variable never reaches the stored data.
        if (ignoreLabel(variable.getLabel()))
            return;

        super.insertRowAt(variable, index);
    }

    @Override
    public void addRow(Variable variable) {
        checkVariable(variable);

        if (ignoreLabel(variable.getLabel()))
            return;

        super.addRow(variable);
    }

    @Override
    public String getServiceProviderName()
    {
        return getServiceName();
    }

    @Override
    public void setServiceProviderName(String serviceProviderName, boolean allowEdit)
    {
        setServiceName(serviceProviderName, allowEdit);
    }

    @Override
    public VarTableModel getCompleteRatingPeriodVarTableModel()
    {
        VarTableModel model = new VarTableModel();

        // The original rows are shared with the new model. The "Service provider" row is added
        // last, after all the other rows.
        for (Variable var : getData())
        {
            model.addRow(var);
        }

        model.addRow(new StringVariable("Service provider", getServiceProviderName()));
        return model;
    }

    @Override
    public void setRatingPeriodFileRef(String fileRef, boolean allowEdit)
    {
        // Intentionally does nothing
    }

    @Override
    public String getRatingPeriodStartTime()
    {
        String retStr = get("Start date");

        // A missing "Start date" gives an empty string, so callers never see null.
        if (retStr == null)
            return "";

        return retStr;
    }
}
