/*
 * Declares the single operation that creates a rating plan and period from a settings map and an
 * element.
 */
package ericsson.ere.integration.proxy;

import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;

import org.w3c.dom.Element;

public interface RatingPlanAndPeriodProxy {
	
	public abstract void createRatingPlanAndPeriod( SettingsMap values, Element ret)  throws EreCommunicationException;
}
