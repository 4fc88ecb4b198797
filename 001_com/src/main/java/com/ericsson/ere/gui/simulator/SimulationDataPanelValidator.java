package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;

import java.util.List;

/**
 * Validates a panel's data against a data set, collecting messages.
 */
public interface SimulationDataPanelValidator {
  /**
   * Validate a simulation data panel against it's interrelated dataset.
   *
   * @param panel simulation panel
   * @param dataSet dataset interrelated to the panel.
   * @param messages a list of validation messages recieved while validating the data against the dataset
   * @return true if the data if deemed valid otherwise false.
   */
  boolean validate(SimulationDataPanel panel, DataSet dataSet, List<String> messages);
}
