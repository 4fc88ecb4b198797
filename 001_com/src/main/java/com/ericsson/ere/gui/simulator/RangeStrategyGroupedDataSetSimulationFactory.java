/*
 * Factory that creates RangeStrategyGroupedDataSetSimulationPanel instances, either from a single
 * Service or from a ContextAwareServiceContainer, matching the panel's two constructors.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;

public class RangeStrategyGroupedDataSetSimulationFactory implements SimulationFactory {

    @Override
    public SimulationDataPanel createSimulationDataPanel(Service service) {
        return new RangeStrategyGroupedDataSetSimulationPanel(service);
    }

    @Override
    public SimulationDataPanel createSimulationDataPanel(ContextAwareServiceContainer serviceContainer) {
        return new RangeStrategyGroupedDataSetSimulationPanel(serviceContainer);
    }

}
