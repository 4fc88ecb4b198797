package com.ericsson.ere.gui.editors.interfaces;

import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * A public interface for the internal properties of the nodes in the navigator.
 */
public interface NavigatorNodePropertiesInterface {

    /**
     * Sets variables from a VarTableModel.
     * @param model contains the variables
     */
    public void update(VarTableModel model);

    /**
     * Adds a new Variable linked to a name.
     * @param variable containing the name
     */
    public void addRow(Variable variable);

    /**
     * Adds a new Variable linked to a name. The variable is inserted at the
     * index.
     * @param variable containing the name
     * @param index of insertion
     */
    public void insertRowAt(Variable variable, int index);

    /**
     * Gets a VarTableModel with the variables of the node.
     * @return a VarTableModel
     */
    public VarTableModel getVarTableModel();

    /**
     * Returns the table to show for a rating period node; an implementation may return the same
     * model as getVarTableModel.
     */
    public VarTableModel getCompleteRatingPeriodVarTableModel();

    /**
     * Returns the table to show for a service node; an implementation may return the same model as
     * getVarTableModel.
     */
    public VarTableModel getCompleteServiceVarTableModel();

    /**
     * Gets the variable list in the node.
     * @return the variable list
     */
    public List<Variable> getVariableList();

    /**
     * Sets the Service Provider name for the node. If a Service Provider name
     * already exists, the value of the variable is updated. We can choose to
     * allow updates or not from loading or not.
     * @param serviceProviderName must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setServiceProviderName(String serviceProviderName,
	    boolean allowEdit);

    /**
     * Gets the Service Provider name for the node.
     * @return the Service Provider name, null if no variable
     */
    public String getServiceProviderName();

    /**
     * Sets the Service name for the node. If a Service name already exists, the
     * value of the variable is updated. We can choose to allow updates or not
     * from loading or not.
     * @param serviceName must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setServiceName(String serviceName, boolean allowEdit);

    /**
     * Gets the Service name for the node.
     * @return the Service name, null if no variable
     */
    public String getServiceName();

    /**
     * Sets the Rating Plan name for the node. If a Rating Plan name already
     * exists, the value of the variable is updated. We can choose to allow
     * updates or not from loading or not.
     * @param ratingPlanName must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setRatingPlanName(String ratingPlanName, boolean allowEdit);

    /**
     * Gets the Rating Plan name for the node.
     * @return the Rating Plan name, null if no variable
     */
    public String getRatingPlanName();

    /**
     * Sets the Rating Period name for the node. If a Rating Period name already
     * exists, the value of the variable is updated. We can choose to allow
     * updates or not from loading or not.
     * @param ratingPeriodName must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setRatingPeriodName(String ratingPeriodName, boolean allowEdit);

    /**
     * Gets the Rating Period name for the node.
     * @return the Rating Period name, null if no variable
     */
    public String getRatingPeriodName();

    /**
     * Sets the Rating Period start date for the node. If a Rating Period start
     * date already exists, the value of the variable is updated. We can choose
     * to allow updates or not from loading or not.
     * @param RatingPeriodStartTime must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setRatingPeriodStartTime(String RatingPeriodStartTime,
	    boolean allowEdit);

    /**
     * Gets the Rating Period start date for the node Format: 20080203T020405250
     * @return the Rating Period start date, null if no variable
     */
    public String getRatingPeriodStartTime();

    /**
     * Gets the Rating Period start date for the node.
     * @return the start date value
     */
    public Object getRatingPeriodTime();

    /**
     * Sets the Rating Period file reference for the node. If a Rating Period
     * file reference already exists, the value of the variable is updated. We
     * can choose to allow updates or not from loading or not.
     * @param ratingPeriodFileRef must be not null
     * @param allowEdit is true if variable can be edited from GUI
     */
    public void setRatingPeriodFileRef(String ratingPeriodFileRef,
	    boolean allowEdit);

    /**
     * Gets the Rating Period file reference for the node.
     * @return the file reference, null if no variable
     */
    public String getRatingPeriodFileRef();

    /**
     * Sets the Service condition file name for the node, creating the variable when missing;
     * allowEdit only takes effect when the variable is created.
     */
    public void setConditionFileName(String conditionFileName, boolean allowEdit);

    /**
     * Gets the Service condition file name, null if no variable.
     */
    public String getConditionFileName();

    /**
     * Sets the Service definition file name for the node; the parameter name is reused from the
     * condition setter but holds the definition file.
     */
    public void setDefinitionFileName(String conditionFileName, boolean allowEdit);

    /**
     * Gets the Service definition file name, null if no variable.
     */
    public String getDefinitionFileName();
}
