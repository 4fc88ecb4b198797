package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;

import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

import org.w3c.dom.Node;

/**
 * Base panel for editing one simulation data set. Subclasses supply loading, saving, validation
 * and the variables involved.
 */
public abstract class SimulationDataPanel extends JPanel {
  public static final String GROUPED_DATABASE_SIMULATION_FIELDS = "GROUPED_DATABASE_SIMULATION_FIELDS";
  /**
   * Delimiter for grouped database simulation field values. It is a non-ASCII character, so the
   * file encoding matters when these values are written or read.
   */
  public static final String GROUPED_DATABASE_SIMULATION_FIELDS_DELIMITER = "¤";

  public SimulationDataPanel() {
    super();
  }

  public abstract void save(PrintWriter out);

  public abstract List<SimulationDataDiff> init(Node element);

  /**
   *
   * @param outParameterNames
   * @param outParameters
   */
  public abstract void init(Object[] outParameterNames, Object[] outParameters);

  /**
   *
   * @param outParameterNames
   * @param outParameters
   * @param editable {@code true} if simulation data should be editable in the gui.
   */
  public abstract void init(Object[] outParameterNames,
  		                      Object[] outParameters, Boolean[] editable);

  /**
   * Compare fields found in a recording/service with simulation fields found in the currently
   * active simulation dataset. This method can be implemented to take some
   * action when detecting changes in the dataset that need some user interaction (such as
   * showing a modeless dialog to the user).
   *
   * @param entries
   * @return a list of SimulationDataDiff that cannot be resolved automatically, or null/an
   * empty list if the dataset can be used without user interaction.
   */
  public abstract List<SimulationDataDiff> compareFields(List<SimulationField> entries);

  public abstract boolean isModified();

  public abstract boolean isSimulationDataValid();

  public abstract void resetModified();

  public abstract DataSet createDataSet();

  public abstract void preProcessDataSet(DataSet dataSet);

  public abstract void postProcessDataSet(DataSet dataSet);

  /**
   * Post-processes the dataset after the dataset exection is completed. This method will
   * be called after the dataset execution has been completed, regardless of the outcome
   * of the execution (regardless if an exception occured or not).
   *
   * @param dataSet
   */
  public void postExecutionProcessDataSet(DataSet dataSet) {
  }

  public abstract boolean validate(DataSet dataSet, List<String> messages);

  public abstract void setSimulationPanelChangedCallback(SimulationDataPanelChangeListener callback);

  /**
   * Return the title for this panel (e.g. 'MSISDN114')
   * @return
   */
  public String getTitle() {
    // Placeholder title that subclasses are expected to override.
    return "Not implemented for this instance";
  }

  public abstract Variable getTitleVariable();

  /**
   * @return a list of databaseSimulationFields. The list elements may be either SimulationField, when a 
   * simulation field either can be an input-/output-field, or SimulationDatabaseField, when a simulation
   * field (the field has a reference to a simulation database) can be only an input- or only an output-
   * field.      
   */
  public abstract List<SimulationField> getSimulationDataVariables();

  /**
   * Return the database fields used within this panel.
   * @return a list of {@link SimulationField}
   */
  @Deprecated
  public List<SimulationField> getDatabaseSimulationFields() {
    // Kept only as an alias for getSimulationDataVariables.
    return getSimulationDataVariables();
  }

  public List<SimulationField> getGroupedDatabaseFields() {
    // Defaults to a new empty mutable list; the list getters below return immutable empty lists
    // instead.
    return new ArrayList<SimulationField>();
  }


  /**
   * Get all the variables that should be taken together with this simulation panel
   * to some target service (e.g. 'CAP_IN_AC').
   *
   * @return a list of {@link Variable} value-objects.
   */
  @Deprecated
  public abstract List<Variable> getOutputParameters();

  /**
   * Get all the output variables that can be selected explicitly 'by a tester' to
   * construct a message (using the 'Construct'-panel for instance).
   * @return a list of {@link Variable} value-objects that can be used by the test-construct
   * to set values for the target service/parameters.
   */
  public List<Variable> getAllOutputParameters() {
    return Collections.emptyList();
  }

  /**
   * Get all the output parameters that should be added to the Simulation messages Tab
   * @return
   */
  public List<Variable> getOutputParametersForSimulation() {
    return Collections.emptyList();
  }

  /**
   * Get all the variables that a target service sends towards the system-under-test.
   *
   * @return a list of {@link Variable}.
   */
  @Deprecated
  public abstract List<Variable> getInputParameters();

  /**
   * Get all input variables (e.g. 'output-parameters' of the related target-service).
   *
   * @return a list of {@link Variable}.
   */
  public List<Variable> getAllInputParameters() {
    return Collections.emptyList();
  }

  public List<Variable> getInputParametersForSimulation() {
    return Collections.emptyList();
  }

  public abstract List<Variable> getCommonParameters();

  public abstract void addVariableSelectionListener(ChangeListener listener);
}
