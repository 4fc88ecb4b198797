package com.ericsson.ere.gui.search.view;

import com.ericsson.ere.swing.EventSource;

import ericsson.vareditor.variable.Variable;

import javax.swing.ListModel;

/**
 * Edits a filter driven by simulation parameters held in a list model.
 */
public interface SimulationBasedFilterEditView extends TypeSpecificFilterEditView {
    /**
     * Set the model containing the parameters of the simulation.
     * @param model
     */
    public void setParameterModel(ListModel model);

    /**
     * Open a view that for getting parameters of a Simulation. The view may contain fields for specifying the name
     * of the virtual parameter and specifying its value.
     *
     * @param virtualParameterName name of the new virtual parameter
     * @param value the value of the new virtual parameter
     */
    public void editParameter(String virtualParameterName, Variable value);

    /**
     * Stop editing the parameter that was previously opened for editing using editParameter().
     */
    public void stopEditingParameter();

    /**
     * Let the user choose one of the given parameter names.
     * 
     * @param parameterNames names of the parameters to choose from
     * @return the chosen parameter name
     */
    public String chooseParameter(String[] parameterNames);
    /**
     * Returns the list entry currently selected, as a plain Object.
     */
    public Object getSelectedParameter();
    
    public EventSource editParameterEvent();
    public EventSource addParameterEvent();
    public EventSource removeParameterEvent();
    
    /**
     * Enable or disable GUI elements responsible for adding new parameters
     */
    public void setParametersLeft(boolean parametersLeft);
}
