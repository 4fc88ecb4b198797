/*
 * Base Swing panel for wizard steps that lets observers subscribe and be notified, with or without
 * a payload object, whenever a subclass calls triggerObservers.
 */
package com.ericsson.ere.gui.wizard.panels;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

public abstract class AbstractWizardPanel extends JPanel {
	protected ExtendedObservable myObservable = new ExtendedObservable();

    public String getPanelDescription()
    {
        return "UNDEFINED, override the getPanelDescription() method in your WizardPanel implementation";
    }
    
    public void addObserver(Observer observer) {
    	myObservable.addObserver(observer);
    }

    /**
     * Observable.notifyObservers does nothing unless the changed flag is set and clears it
     * afterwards, so the flag is raised before every notification.
     */
    protected void triggerObservers() {
    	myObservable.setChanged(true);
    	myObservable.notifyObservers();
    }

    protected void triggerObservers(Object object) {
    	myObservable.setChanged(true);
    	myObservable.notifyObservers(object);
    }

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
