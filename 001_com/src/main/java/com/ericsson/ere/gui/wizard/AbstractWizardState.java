package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

/**
 * This abstract WizardState class represents a general data model for the interaction between
 * two wizard states.
 * 
 * Specific WizardStates should use this class to allow for the easier creation
 * of flows for different actions... which should either be for creating or updating certain data
 * and that navigate between data collection points and controlled actions.
 */
public abstract class AbstractWizardState
{
    /**
     * Previous and next links may be null; a null link disables that direction.
     */
    protected AbstractWizardState myPreviousState;
    protected AbstractWizardState myNextState;
    protected AbstractWizardModel myModel;
    
    /**
     * Constructor.
     * @param model the AbstractWizardModel to associate to the WizardState.
     */
    protected AbstractWizardState(AbstractWizardModel model)
    {
        myModel = model;
    }
    
    /**
     * Selects the previous state.
     */
    public void selectPreviousState()
    {
        // On the first or last state this does nothing, rather than clearing the current state.
        if (myPreviousState != null)
            myModel.setCurrentState(myPreviousState);
    }
    
    /**
     * Selects the next state.
     */
    public void selectNextState()
    {
        if (myNextState != null)
            myModel.setCurrentState(myNextState);
    }
    
    /**
     * This method activates a WizardState when its set to current by the Model.
     */
    abstract public void activate();
    
    /**
     * Gets the WizardState associated panel.
     * @return The WizardState Panel
     */
    abstract public WizardStateView getPanel();
    
    /**
     * Sets the Previous and Next State for the given WizardState.
     * @param previousState
     * @param nextState
     */
    public void setAdjacentStates(AbstractWizardState previousState, AbstractWizardState nextState)
    {
        myPreviousState = previousState;
        myNextState = nextState;
    }
    
    /**
     * Cancels the execution of consequential actions.
     */
    public void cancelStateActions()
    {
        // no default behavior
    }
    
    /**
     * Enables/Disables the back Navigation button.
     * @param setEnabled 
     */
    public void setBackEnabled(boolean setEnabled)
    {
        // Disabling always goes through, but enabling is dropped when there is no previous state.
        // Enabling on the first state therefore leaves the button as it was.
        if (!setEnabled || (setEnabled && (myPreviousState != null)))
            myModel.setBackEnabled(setEnabled);
    }
    
    /**
     * Enables/Disables the Next Navigation button.
     * @param setEnabled 
     */
    public void setNextEnabled(boolean setEnabled)
    {
        // Enabling is dropped when there is no next state, so the last state cannot turn on Next.
        if (!setEnabled || (setEnabled && (myNextState != null)))
            myModel.setNextEnabled(setEnabled);
    }
    
    /**
     * Sets both Back and Next Navigation buttons.
     * Note that this is more efficient than calling both setBackEnabled and setNextEnables separately 
     * @param setBackEnabled
     * @param setNextEnabled
     */
    public void setBackAndNextEnabled(boolean setBackEnabled, boolean setNextEnabled)
    {
        // Unlike the single setters, a missing neighbour here forces that button off instead of
        // leaving it unchanged.
        boolean backIsOK = setBackEnabled && (myPreviousState != null);
        boolean nextIsOK = setNextEnabled && (myNextState != null);
        
        myModel.setBackAndNextEnabled(backIsOK, nextIsOK);
    }

}
