/*
 * Factory that builds grouped data set simulation panels from either a plain service or a
 * context-aware service container, passing each directly to the panel constructor.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public class GroupedDataSetSimulationFactory implements SimulationFactory {
    @Override
    public SimulationDataPanel createSimulationDataPanel(Service service) {
        return new GroupedDataSetSimulationPanel(service);
    }
    
    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.SimulationFactory#createSimulationDataPanel(ericsson.ere.management.ContextAwareServiceContainer)
     */
    @Override
    public SimulationDataPanel createSimulationDataPanel(
            ContextAwareServiceContainer serviceContainer) {
        // Unlike the abstract base, this passes the container itself to the panel rather than only
        // its service.
        return new GroupedDataSetSimulationPanel(serviceContainer);
    }
    
}
