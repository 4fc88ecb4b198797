package com.ericsson.ere.gui.wizard.panels;

import com.ericsson.ere.gui.wizard.interfaces.WizardPanelInterface;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

/**
 * Deprecated base class for wizard panels; see AbstractWizardPanel.
 */
@Deprecated
public abstract class DefaultWizardPanel extends JPanel implements WizardPanelInterface
{
	/**
	 * Public field, so outside code can also add observers or notify them directly.
	 */
	public ExtendedObservable myObservable = new ExtendedObservable();
	
    /* (non-Javadoc)
	 * @see com.ericsson.ere.gui.wizard.interfaces.WizardPanelInterface#getPanelIdentifier()
	 */
    public abstract String getPanelIdentifier();

    /* (non-Javadoc)
	 * @see com.ericsson.ere.gui.wizard.interfaces.WizardPanelInterface#getPanelDescription()
	 */
    public String getPanelDescription()
    {
        return "UNDEFINED, override the getPanelDescription() method in your WizardPanel implementation";
    }

    /* (non-Javadoc)
	 * @see com.ericsson.ere.gui.wizard.interfaces.WizardPanelInterface#hasNeededData()
	 */
    public abstract boolean hasNeededData();

    /* (non-Javadoc)
	 * @see com.ericsson.ere.gui.wizard.interfaces.WizardPanelInterface#panelIsVisible()
	 */
    public abstract void panelIsVisible();

    /**
     * No-op by default; subclasses override it to react when the wizard moves forward from this
     * panel.
     */
    public void nextButtonIsPressed()
    {
    }

    /**
     * No-op by default; subclasses override it to react when the wizard moves back from this
     * panel.
     */
    public void previousButtonIsPressed()
    {
    }

    /**
     * Every subclass must handle cancellation, for example by dropping partial input.
     */
    public abstract void wizardCanceled();

    // TODO: should reconsider if it should return value here or not
    /*
     * Return true if this panel should be skipped when showing the panel in the required order.
     * Typically this would be done when a panel should never, or only sometimes be shown to the user.
     * 
     */
    public boolean skipThisPanel()
    {
        // Default is never skipped, so every panel is shown unless a subclass overrides this.
        return false;
    }
    
    public void addObserver(Observer observer) {
    	myObservable.addObserver(observer);
    }

    /**
     * The changed flag must be set before notifying, or Observable sends nothing.
     */
    public void triggerObservers() {
    	myObservable.setChanged(true);
    	myObservable.notifyObservers();
    }
    
    /**
     * Makes Observable's protected changed flag settable from this panel.
     */
    private class ExtendedObservable extends Observable {
    	
    	public void setChanged(boolean state) {
    		if (state) {
    			setChanged();
    		} else {
    			clearChanged();
    		}
    	}
    }
}
