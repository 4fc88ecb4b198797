/*
 * Connectors that activate and deactivate rating periods; AbstractConnector tests for it to pick
 * active/saved factories and builders.
 */
package ericsson.ere.integration.connector;

import com.ericsson.ere.proxy.RatingPeriodProxy;

public interface ActiveSavedConnector {
	public void activateRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException;
	public void deActivateRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException;
}
