/*
 * Callbacks for the start, normal completion and failure of a simulation run, each receiving its
 * matching event type.
 */
package com.ericsson.ere.gui.simulator;

public interface SimulationExecutionListener {

    void simulationStarting(SimulationExecutionEvent.SimulationStartingEvent event);
    
    void simulationFinished(SimulationExecutionEvent.SimulationFinishedEvent event);
    
    void simulationFailed(SimulationExecutionEvent.SimulationFailedEvent event);
    
}
