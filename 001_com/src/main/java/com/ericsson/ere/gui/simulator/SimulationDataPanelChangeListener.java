package com.ericsson.ere.gui.simulator;

/**
 * Callback through which a panel reports changes in its simulation data.
 */
public interface SimulationDataPanelChangeListener {
  /**
   *
   * @param source
   * @param event may be empty (for general changes), otherwise there are some rules for commands supported.
   * The most important are...
   * <ul>
   * <li>removeCase()</li>
   * <li>addCase()</li>
   * <li>removeCallTypeItemForIndex('x').. removes the call-type item for the 'x':th item in the simulation data
   * </ul>
   * @param data
   */
  void simulationDataPanelChanged(SimulationDataPanel source, String event, Object data);
}
