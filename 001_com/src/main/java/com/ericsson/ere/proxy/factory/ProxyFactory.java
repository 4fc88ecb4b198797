/*
 * Contract for building each kind of proxy in the tree; every creator takes the connector plus the
 * parent proxy the new proxy hangs under. The default factory implements all creators, and its
 * edit-mode subclasses override only the rating-plan creator.
 */
package com.ericsson.ere.proxy.factory;

import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;

public interface ProxyFactory {
	
	/**
	 * Two overloads let the rating manager's parent be either a public proxy or an internal one.
	 */
	public RatingManagerProxy createRatingManagerProxy(AbstractConnector connectorHandler,
			EreProxy parentProxy);

	public RatingManagerProxy createRatingManagerProxy(AbstractConnector connectorHandler,
			InternalEreProxy parentProxy);

	/**
	 * In the default factory a null period name throws IllegalArgumentException, while startDate
	 * is passed on unchecked.
	 */
	public RatingPeriodProxy createRatingPeriodProxy(AbstractConnector connectorHandler,
			RatingPlanProxy parentProxy, String ratingPeriodName,
			String startDate);

	public RatingPlanProxy createRatingPlanProxy(AbstractConnector connectorHandler,
			ServiceProviderProxy parentProx, String ratingPlanName);

	public ServiceProviderListProxy createServiceProviderListProxy(AbstractConnector connectorHandler,
			RatingManagerProxy parentProxy);

	public ServiceProviderProxy createServiceProviderProxy(AbstractConnector connectorHandler,
			ServiceProviderListProxy parentProxy, String serviceName);

	/**
	 * The only creator declared to throw EreCommunicationException, so callers must handle
	 * communication failure here.
	 */
	public ServiceProxy createServiceProxy(AbstractConnector connectorHandler,
			ServiceListProxy parentProx, String serviceName) throws EreCommunicationException;

	public ServiceListProxy createServiceListProxy(AbstractConnector connectorHandler,
			RatingManagerProxy parentProxy);

}
