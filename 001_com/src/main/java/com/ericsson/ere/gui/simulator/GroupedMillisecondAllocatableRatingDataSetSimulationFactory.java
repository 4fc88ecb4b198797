/*
 * Hands out a new GroupedMillisecondAllocatableRatingDataSetSimulationPanel on each call, built
 * from either a service or a context-aware service container to match the panel's two
 * constructors.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public class GroupedMillisecondAllocatableRatingDataSetSimulationFactory implements SimulationFactory {

	@Override
	public SimulationDataPanel createSimulationDataPanel(Service service) {
		return new GroupedMillisecondAllocatableRatingDataSetSimulationPanel(service);
	}

	@Override
	public SimulationDataPanel createSimulationDataPanel(ContextAwareServiceContainer serviceContainer) {
		return new GroupedMillisecondAllocatableRatingDataSetSimulationPanel(serviceContainer);
	}

}
