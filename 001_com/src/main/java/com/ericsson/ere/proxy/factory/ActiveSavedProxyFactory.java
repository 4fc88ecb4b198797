/*
 * Factory that keeps every default proxy except rating plans, which it builds as the
 * active-and-saved rating plan type.
 */
package com.ericsson.ere.proxy.factory;

import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;

import ericsson.ere.integration.connector.AbstractConnector;

/**
 * Creates a RatingPlanProxy that is supposed to be used
 * by a ActiveAndSaved EditMode.
 */
public class ActiveSavedProxyFactory extends DefaultProxyFactory {

	@Override
	public RatingPlanProxy createRatingPlanProxy(
			AbstractConnector connectorHandler,
			ServiceProviderProxy parentProxy, String ratingPlanName) {
		// A null name is rejected before any proxy is built, the same check the default factory
		// makes.
		if (ratingPlanName == null)
			throw new IllegalArgumentException(
					"Rating plan name must not be null");
		return new ActiveSavedRatingPlanProxy(connectorHandler, parentProxy,
				ratingPlanName);
	}
}
