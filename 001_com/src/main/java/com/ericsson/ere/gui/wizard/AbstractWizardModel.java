package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.EDT;

import java.util.Observable;

import javax.swing.ImageIcon;

/**
 * This class is an abstract representation of a Wizard's true model.
 * 
 * A Wizard is generally described as having many "States" which can navigate between one another
 * trough the 'Next' and 'Back' Buttons to make up an "Interaction Flow".
 * 
 * This model is responsible for keeping track of the Wizard "States" and allows these "States"
 * to initiate the change between them.
 */
public abstract class AbstractWizardModel extends Observable
{
    
    private static final String CANCEL = "Cancel";
    private static final String STOP = "Stop";
    private static final String FINISH = "Finish";
    
    private AbstractWizardState myCurrentState;
    
    //started is falso until explicitly called by startWizard.
    //This allows initialization states to be deferred till first required/loaded (do not activate in constructor!!!!).
    private boolean myIsStarted = false;
    
    private String myWizardTitle = "ERE Wizard";
    private ImageIcon myWizardIcon;
    
    private boolean myBackIsEnabled;
    private boolean myNextIsEnabled;
    private boolean myControlButtonIsEnabled;
    private String myControlButtonText = CANCEL;
    
    abstract public void cancelAllActions();
    abstract public void wizardDataChanged();
    
    /**
     * Starts the Wizard Flow process by starting the initial state.
     */
    public void startWizard()
    {
        // Repeated calls do nothing, so the first state is activated at most once however often
        // the wizard is started.
        if (!myIsStarted)
        {
            // The flag must be set before activation, because activateCurrentState only activates
            // a state once the wizard has started.
            myIsStarted = true;        
            activateCurrentState();                
        }
    }
    
    /**
     * gets the current state of the Wizard.
     * @return the current Wizard State.
     */
    public AbstractWizardState getCurrentState()
    {
        return myCurrentState;
    }
    
    /**
     * Safely changes the current state of the wizard.
     * @param state
     */
    public void setCurrentState(final AbstractWizardState state)
    {
        // A null state, or the state that is already current, is ignored: observers are not
        // notified and the state is not activated again.
        if (state != null && state != myCurrentState)
        {        
            myCurrentState = state;
            // Observers are notified before the new state activates, so the view can switch panels
            // before activate() changes the buttons.
            triggerObservers();
            activateCurrentState();
        }
    }
    
    /**
     * Safely activates the current state in the event Thread (EDT).
     */
    protected void activateCurrentState()
    {
        // The call blocks until activate() has run on the event thread, so a caller can rely on
        // the state being active when this returns.
        EDT.runAndWait(new Runnable() {
            public void run()
            {
                // Before startWizard, setting a state only records it; activation waits until the
                // wizard is started.
                if (myIsStarted)
                    myCurrentState.activate();
            }
        });
    }
    
    /**
     * Gets the Wizard's Icon
     * @return the Wizard's Icon
     */
    public ImageIcon getWizardIcon()
    {
        return myWizardIcon;
    }
    
    /**
     * Gets the Wizard's Title.
     * @return the Wizard's Title
     */
    public String getWizardTitle()
    {
        return myWizardTitle;
    }
    
    /**
     * Returns if the "Back" navigation button is enabled.
     * @return if the back button is enabled.
     */
    public boolean isBackEnabled()
    {
        return myBackIsEnabled;
    }
    
    /**
     * Returns if the "Next" navigation button is enabled.
     * @return if the Next button is enabled.
     */
    public boolean isNextEnabled()
    {
        return myNextIsEnabled;
    }
    
    /**
     * Returns if the Wizard's Control button is enabled.
     * @return if the Wizard's Control button is enabled.
     */
    public boolean isControlEnabled()
    {
        return myControlButtonIsEnabled;
    }
    
    /**
     * Enable/Disable the "Back" navigation button.
     * @param isEnabled Enable/Disable.
     */
    public void setBackEnabled(boolean isEnabled)
    {
        // Observers are notified only when the value actually changes.
        if (myBackIsEnabled != isEnabled)
        {
            myBackIsEnabled = isEnabled;
            triggerObservers();
        }
    }
    
    /**
     * Enable/Disable the "next" navigation button.
     * @param isEnabled Enable/Disable.
     */
    public void setNextEnabled(boolean isEnabled)
    {
        if (myNextIsEnabled != isEnabled)
        {
            myNextIsEnabled = isEnabled;
            triggerObservers();
        }
    }
    
    /**
     * Enable/Disable the "back" and "next" navigation buttons at the same time.
     * This is more efficient than calling setBackEnables() and setNextEnables() sequentially.
     * @param isBackEnabled Enable/Disable back button
     * @param isNextEnabled Enable/Disable next button
     */
    public void setBackAndNextEnabled(boolean isBackEnabled, boolean isNextEnabled)
    {
        // Observers are notified once, and only if either flag changed.
        boolean isChange = myBackIsEnabled != isBackEnabled || myNextIsEnabled != isNextEnabled;
        
        if (isChange)
        {
            myBackIsEnabled = isBackEnabled;
            myNextIsEnabled = isNextEnabled;
            triggerObservers();
        }
    }

    /**
     * Enable/Disable the Control button.
     * @param isEnabled Enable/Disable Control button.
     */
    public void setControlButtonEnabled(boolean isEnabled)
    {
        if (myControlButtonIsEnabled != isEnabled)
        {
            myControlButtonIsEnabled = isEnabled;
            triggerObservers();
        }
    }
    
    /**
     * Sets the Control button Text.
     * @param text the Text to give the Control button.
     */
    public void setControlButtonText(String text)
    {
        // A null text is ignored, and text equal to the current text sends no notification.
        if (text != null && !text.equals(myControlButtonText))
        {
            myControlButtonText = text;
            triggerObservers();
        }
    }
    
    /**
     * Gets the Control Button's text.
     * @return Control Button's text.
     */
    public String getControlButtonText()
    {
        return myControlButtonText;
    }
    
    /**
     * Sets up the Navigation Buttons to the standard start mode.
     * Generally..:
     *  'Back' disabled
     *  'Next' disabled
     *  'Cancel' enabled
     */
    public void setStandardStartNavigationButtonMode()
    {
        // Fields are set directly so that all four changes reach observers as a single
        // notification.
        myNextIsEnabled = false;
        myBackIsEnabled = false;
        myControlButtonIsEnabled = true;
        myControlButtonText = CANCEL;
        
        triggerObservers();
    }
    
    /**
     * Sets up the Navigation Buttons to the Stop mode
     */
    public void setStopNavigationButtonMode()
    {
        myNextIsEnabled = false;
        myBackIsEnabled = false;
        myControlButtonIsEnabled = true;
        myControlButtonText = STOP;
        
        triggerObservers();
    }
    
    /**
     * Sets up the Navigation Buttons to the Finished mode.
     */
    public void setFinishedNavigationButtonMode()
    {
        myNextIsEnabled = false;
        myBackIsEnabled = false;
        myControlButtonIsEnabled = true;
        myControlButtonText = FINISH;
        
        triggerObservers();
    }
    
    /**
     * Gets the current panel. (i.e. the one that represents the current statxe).
     * @return current panel
     */
    public WizardStateView getCurrentPanel()
    {
        // This fails with a NullPointerException while no current state has been set.
        return myCurrentState.getPanel();
    }
    
    /**
     * Triggers the Observers.
     */
    private void triggerObservers()
    {
        // Observable only delivers notifyObservers after setChanged, so both calls are needed.
        setChanged();
        notifyObservers();
    }

}
