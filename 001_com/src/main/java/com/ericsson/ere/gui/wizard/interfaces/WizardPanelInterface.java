/*
 * Contract for a wizard step: identifier, description, data readiness and visibility callback.
 */
package com.ericsson.ere.gui.wizard.interfaces;

public interface WizardPanelInterface
{
	public String getPanelIdentifier();
	public String getPanelDescription();
	public boolean hasNeededData();
	public void panelIsVisible();
}
