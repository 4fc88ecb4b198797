/*
 * Base for simulation factories. Subclasses supply only the Service-based panel creation, and the
 * container-based variant is routed to it.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public abstract class AbstractSimulationFactory implements SimulationFactory {
    @Override
    public abstract SimulationDataPanel createSimulationDataPanel(
            Service service);

    /*
     * (non-Javadoc)
     * 
     * @see com.ericsson.ere.gui.simulator.SimulationFactory#
     * createSimulationDataPanel
     * (ericsson.ere.management.ContextAwareServiceContainer)
     */
    @Override
    public SimulationDataPanel createSimulationDataPanel(
            ContextAwareServiceContainer serviceContainer) {
        // Unwraps the container's service, so the panel built here depends only on that service.
        return createSimulationDataPanel(serviceContainer.getService());
    }
}
