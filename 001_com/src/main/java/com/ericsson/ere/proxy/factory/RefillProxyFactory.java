package com.ericsson.ere.proxy.factory;

import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.RefillRatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;

import ericsson.ere.integration.connector.AbstractConnector;

/**
 * Creates a RatingPlanProxy that is supposed to be used
 * by a Refill EditMode.
 * 
 * The other created proxies are the same as for the
 * Active/Save EditMode. {@Link ActiveSavedProxyFactory}
 *
 */
public class RefillProxyFactory extends ActiveSavedProxyFactory {

	/**
	 * Overrides the ActiveSaved variant, so the refill mode gets a RefillRatingPlanProxy and
	 * inherits all other proxies.
	 */
	@Override
	public RatingPlanProxy createRatingPlanProxy(
			AbstractConnector connectorHandler,
			ServiceProviderProxy parentProxy, String ratingPlanName) {
		if (ratingPlanName == null)
			throw new IllegalArgumentException("Rating plan name must not be null!");
		
		return new RefillRatingPlanProxy(connectorHandler, parentProxy, ratingPlanName);
	}
}
