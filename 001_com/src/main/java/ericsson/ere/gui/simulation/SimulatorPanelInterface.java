package ericsson.ere.gui.simulation;

import com.ericsson.ere.gui.simulator.SimulationDataPanel;

import java.awt.event.ActionEvent;

/**
 * Interface to a simulator panel.
 * 
 */
public interface SimulatorPanelInterface {

	/**
	 * Returns whether or not this frame has been modified.
	 */
	public boolean isModified();

	/**
	 * To save the frame contents.
	 */
	public void saveAction(ActionEvent e);
	/**
	 * Intended to set the title of the tab that is currently selected.
	 */
	public void changeCurrentTabTitle(String newTitle);
	/**
	 * Intended to retitle the tab that holds the given panel.
	 */
	public void changeTabTitle(SimulationDataPanel tabContent, String newTitle);
	
}
