/*
 * Wizard step where default simulation values are entered, through a simulation data panel built
 * by the simulation panel's factory for its service and context. Field edits and variable
 * selection changes both call triggerObservers. The step counts as complete only while the
 * embedded panel reports valid data. Pressing Next stores the embedded panel in the wizard options
 * as myDefaultPanel for later steps.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.simulator.SimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationDataPanelChangeListener;
import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class create the starting data for the test case generation
 */
public class TestCaseGenerationDefaultValuesPanel extends DefaultWizardPanel
    implements
    SimulationDataPanelChangeListener,
    ChangeListener
{
    private TestCaseGenerationWizardOptions myWizardOptions;
    private SimulationDataPanel mySimulationDataPanel;
    
    public TestCaseGenerationDefaultValuesPanel(TestCaseGenerationWizardOptions options)
    {
        myWizardOptions = options;
        
        mySimulationDataPanel = myWizardOptions.mySimPanel.getSimulationFactory()
            .createSimulationDataPanel(myWizardOptions.mySimPanel.getServiceAndContext());
        
        // Registers this object twice, as the change callback and as the variable selection
        // listener, so both routes re-notify observers.
        mySimulationDataPanel.setSimulationPanelChangedCallback(this);
        mySimulationDataPanel.addVariableSelectionListener(this);

        setLayout(new GridBagLayout());
        // Weights of 1.0 with BOTH fill let the simulation panel take all the space inside a
        // 15-pixel margin.
        add(mySimulationDataPanel, new GridBagConstraints(0, 0, 1, 1, 1.0,
            1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(15, 15, 15, 15), 0, 0));
        
        // The help key is the class's toString, which is "class " followed by the fully qualified
        // name.
        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
    }
    
    @Override
    public String getPanelDescription()
    {
        return "Enter the default values that will be used as a basis for this generation";
    }
    
    @Override
    public String getPanelIdentifier()
    {
        return "Default Values";
    }
    
    @Override
    public boolean hasNeededData()
    {
        return mySimulationDataPanel.isSimulationDataValid();
    }
    
    
    @Override
    public void panelIsVisible()
    {
        // Do nothing
    }
    
    @Override
    public void wizardCanceled()
    {
        // Do nothing
    }
    
    @Override
    public void nextButtonIsPressed()
    {
        // This is the only place the panel is handed over, and canceling does nothing, so the
        // options keep their previous value.
        myWizardOptions.myDefaultPanel = mySimulationDataPanel;
    }
    
    
    @Override
    public void simulationDataPanelChanged(SimulationDataPanel panel,
            String fieldName, Object value)
    {
        triggerObservers();
    }
    
    @Override
    public void stateChanged(ChangeEvent e)
    {
        triggerObservers();
    }
}
