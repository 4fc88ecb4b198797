/*
 * Base for the places a simulation set is loaded from and saved to. It holds the simulator panel,
 * the set and the set's table model for subclasses. The model is read from the set once, in the
 * constructor, so the set must not be null there.
 */
package com.ericsson.ere.gui.simulator.input;

import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;

import java.util.List;

import javax.swing.Action;

public abstract class SimulationDataSource
{
    protected SimulationSet mySimulationSet;
    protected SimulatorPanel mySimulatorPanel;
    protected SimulationDataTableModel mySimulationModel;

    public SimulationDataSource(
            final SimulatorPanel simulatorPanel,
            final SimulationSet simulationPanel)
    {
        mySimulatorPanel = simulatorPanel;
        mySimulationSet = simulationPanel;
        mySimulationModel = mySimulationSet.getSimulationModel();
    }

    public abstract List<Action> getActions();

    /**
     * Empty by default. The file source overrides it to show its path.
     */
    public String getSessionName()
    {
        return "";
    }

    public abstract boolean save();

    public abstract boolean saveAs();

    public abstract void setDefaultLocation(String name);

    /**
     * FileSimulationSource's save actions stop when the set's canSave check fails.
     */
    protected boolean checkValidity()
    {
        return mySimulationSet.canSave();
    }

}
