package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

/**
 * Interface used by the simulation panel to obtain information from the rating tree.
 * 
 */
public interface SimulatorTreeOwner {

    /**
     * May throw when the current tree selection cannot be resolved.
     */
    TariffStructure getCurrentSelectionTree() throws Exception;

    RatingPeriodProxy getRatingPeriodProxy();

    void indicateDebugMode(boolean debugMode);

}
