/*
 * Creates a simulation data panel for either a single service or a context-aware service
 * container.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public interface SimulationFactory {

	SimulationDataPanel createSimulationDataPanel(Service service);
	
	SimulationDataPanel createSimulationDataPanel(ContextAwareServiceContainer service);
	
}
