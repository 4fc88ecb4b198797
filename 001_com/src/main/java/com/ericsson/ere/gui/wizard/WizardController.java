package com.ericsson.ere.gui.wizard;

/**
 * This is a Wizard Controller designed to handle the Controller aspects for the Wizard.
 * 
 * It also simplifies the communication calls between the Wizard Panel and the Model. 
 */
public class WizardController
{

    private final AbstractWizardModel myModel;
    
    /**
     * Constructor.
     * @param model Model to control.
     */
    public WizardController(AbstractWizardModel model)
    {
        myModel = model;
    }
    
    /**
     * Starts the Wizard Flow process by starting the initial state.
     */
    public void startWizard()
    {
        myModel.startWizard();
    }
    
    /**
     * Selects the next WizardState in the flow.
     */
    public void selectNext()
    {
        AbstractWizardState currentState = myModel.getCurrentState();

        // The model's enabled flag is checked too, so a disabled Next button cannot be worked
        // around by calling this method.
        if (currentState != null && myModel.isNextEnabled())
            currentState.selectNextState();
    }
    
    /**
     * Selects the previous WizardState in the flow.
     */
    public void selectBack()
    {
        AbstractWizardState currentState = myModel.getCurrentState();

        // Back is only followed when the model says it is enabled.
        if (currentState != null && myModel.isBackEnabled())
            currentState.selectPreviousState();
    }
    
    /**
     * Selects the Cancel action for the Wizard.
     */
    public void selectCancel()
    {
        // Cancel goes straight to the model and is not tied to the current state.
        myModel.cancelAllActions();
    }
    
    /**
     * Notifies the Model that the data changed.
     */
    public void wizardPanelDataChanged()
    {
        myModel.wizardDataChanged();
    }
}
