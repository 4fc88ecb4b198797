/*
 * Lets the simulator query and save a panel's changes, notify it of focus and get its simulation
 * factory.
 */
package com.ericsson.ere.gui.simulator;

import java.awt.event.ActionEvent;

public interface SimulatorPanelInterface {

    boolean isModified();
    
    void saveAction(ActionEvent e);
    
    void focusGained();

    SimulationFactory getSimulationFactory();

}
