package com.ericsson.ere.gui.simulator;

/**
 * SimulationErrorException is thrown when a simulation error has occurred.
 */
public class SimulationErrorException extends Exception 
{
	/**
	 * Carries only a message, with no cause attached.
	 */
	public SimulationErrorException(String msg)
	{
		super(msg);
	}
}
