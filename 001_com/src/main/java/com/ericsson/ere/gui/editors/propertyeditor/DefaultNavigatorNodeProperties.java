/*
 * Keeps a navigator node's properties as labelled variables in this table model and reads and
 * writes them by label. Each named setter goes through set or setTime, which update the variable
 * with that label in place or append a new one with the given edit flag. Each getter returns the
 * value string, or null when the label is absent. addRow also merges by label, so neither update
 * nor the setters add a second row with the same label, while insertRowAt bypasses that check.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.NavigatorNodePropertiesInterface;

import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * An internal class for storing the properties (custom data) for a node in the
 * ERE Navigator and managing the properties table in the properties window.
 *
 */
public class DefaultNavigatorNodeProperties extends VarTableModel implements
	NavigatorNodePropertiesInterface {

    /**
     * Adds a clone of each incoming variable rather than the model's own object; labels already
     * present keep their row and only take the new value string.
     */
    public void update(VarTableModel model) {
	List<Variable> list = model.getData();
	for (Variable var : list) {
	    addRow((Variable) var.clone());
	}
    }

    public void insertRowAt(Variable variable, int index) {
	super.insertRowAt(variable, index);
    }

    // An existing variable with the same label only gets its value updated
    public void addRow(Variable variable) {
	// On a label match only the value string is copied, so the existing row keeps its own type and
	// edit flag and the incoming variable is not stored.
	if (VarListUtil.getVariableForName(getData(), variable.getLabel()) != null) {
	    VarListUtil.getVariableForName(getData(), variable.getLabel())
		    .setValue(variable.getValueString());
	} else {
	    super.addRow(variable);
	}
    }

    public List<Variable> getVariableList() {
	return getData();
    }

    /**
     * Returns this object itself, so callers change the node's own rows; both Complete methods
     * below return the same object.
     */
    public VarTableModel getVarTableModel() {
	return this;
    }

    public VarTableModel getCompleteRatingPeriodVarTableModel() {
		return getVarTableModel();
    }

    public VarTableModel getCompleteServiceVarTableModel() {
		return getVarTableModel();
    }

    // Sets a text variable, creating it when missing
    protected void set(String label, String value, boolean allowEdit) {
	// allowEdit takes effect only when the variable is created; an existing variable keeps its
	// flag and only gets the new value.
	Variable variable = VarListUtil.getVariableForName(getData(), label);
	if (variable == null) {
	    variable = new StringVariable(label, value);
	    variable.setAllowEdit(allowEdit);
	    addRow(variable);
	} else {
	    variable.setValue(value);
	}
    }

    private void setTime(String label, String value, boolean allowEdit) {
        Variable variable = VarListUtil.getVariableForName(getData(), label);
        if (variable == null) {
            // Unlike set, this creates a date-time variable, so the start date row is a date and
            // time field rather than plain text.
            variable = new DateAndTimeVariable(label,
                    DateAndTimeVariable.Content.DATE_TIME, value);
            variable.setAllowEdit(allowEdit);
            addRow(variable);
        } else {
            variable.setValue(value);
        }
    }

    protected String get(String label) {
	Variable var = VarListUtil.getVariableForName(getData(), label);
	if (var != null) {
	    return var.getValueString();
	} else {
	    return null;
	}
    }

    public void setServiceProviderName(String serviceProviderName,
	    boolean allowEdit) {
	set("Service provider", serviceProviderName, allowEdit);
    }

    public String getServiceProviderName() {
	return get("Service provider");
    }

    public String getRatingPeriodFileRef() {
	return get("Selection Tree file");
    }

    public String getRatingPeriodName() {
	return get("Name");
    }

    public String getRatingPeriodStartTime() {
	return get("Start date");
    }

    /**
     * Reads the Start date row through VarListUtil as a time object instead of as its value
     * string.
     */
    public Object getRatingPeriodTime() {
        return VarListUtil.getTimeValueForName(getData(), "Start date");
    }

    public String getRatingPlanName() {
	return get("Ratingplan");
    }

    public String getServiceName() {
	return get("Service");
    }

    /**
     * Stored under the label "Selection Tree file", the same label getRatingPeriodFileRef reads.
     */
    public void setRatingPeriodFileRef(String fileRef, boolean allowEdit) {
	set("Selection Tree file", fileRef, allowEdit);
    }

    public void setRatingPeriodName(String ratingPeriodName, boolean allowEdit) {
	set("Name", ratingPeriodName, allowEdit);

    }

    public void setRatingPeriodStartTime(String startDate, boolean allowEdit) {
        setTime("Start date", startDate, allowEdit);
    }

    public void setRatingPlanName(String ratingPlanName, boolean allowEdit) {
	set("Ratingplan", ratingPlanName, allowEdit);
    }

    public void setServiceName(String serviceName, boolean allowEdit) {
	set("Service", serviceName, allowEdit);
    }


    public void setConditionFileName(String conditionFileName,
	    boolean allowEdit) {
	set("Service condition file", conditionFileName, allowEdit);
    }

    public String getConditionFileName() {
	return get("Service condition file");
    }

    /**
     * Uses set like the condition file but under its own label, so the two file names never
     * overwrite each other.
     */
    public void setDefinitionFileName(String conditionFileName,
	    boolean allowEdit) {
	set("Service definition file", conditionFileName, allowEdit);
    }

    public String getDefinitionFileName() {
	return get("Service definition file");
    }
}
