/*
 * Builds a new GroupedRatingDataSetSimulationPanel on each call, from either a service or a
 * context-aware service container.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public class GroupedRatingDataSetSimulationFactory implements SimulationFactory {

	@Override
	public SimulationDataPanel createSimulationDataPanel(Service service) {
		return new GroupedRatingDataSetSimulationPanel(service);
	}

	@Override
	public SimulationDataPanel createSimulationDataPanel(ContextAwareServiceContainer serviceContainer) {
		return new GroupedRatingDataSetSimulationPanel(serviceContainer);
	}

}
