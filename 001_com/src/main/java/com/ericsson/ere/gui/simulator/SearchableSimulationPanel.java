package com.ericsson.ere.gui.simulator;

/**
 * A simple interface for a {@link SimulationDataPanel} that supports
 * simulation panel search.
 */
public interface SearchableSimulationPanel {

	/**
	 * Enables search for this simulation panel.
	 */
	void enableSimulationPanelSearch();
}
