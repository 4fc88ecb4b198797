/*
 * Minimal wizard step view: identifier, cancel callback and observer registration.
 */
package com.ericsson.ere.gui.wizard.panels;

import java.util.Observer;

public interface WizardStateView {

	public abstract String getPanelIdentifier();

	public abstract void wizardCanceled();

	public abstract void addObserver(Observer observer);
}
