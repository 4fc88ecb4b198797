package com.ericsson.ere.gui.simulator;

/**
 * Performs a search for the given text.
 */
public interface SimulationPanelSearcher {

	/**
	 * Called with the text to search for.
	 */
	void performSearch(String searchText);
}
