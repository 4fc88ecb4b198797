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

/**
 * The Default Proxy Factory. It instantiates all default proxy implementations.
 * Extends this factory if you want to replace one or more of those proxies with
 * your own implementation.
 * See the description of each of the creator methods which might potentially be overwritten.
 * 
 */

public class DefaultProxyFactory implements ProxyFactory {

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link RatingManagerProxy}. Usually creates
	 * a instance of {@Link RatingManagerProxy}.
	 */
	@Override
	public RatingManagerProxy createRatingManagerProxy(AbstractConnector connectorHandler,
			EreProxy parentProxy) {
		// The parent is passed through as given; no null check is made on it.
		RatingManagerProxy proxy = new RatingManagerProxy(connectorHandler, parentProxy);
		
		return proxy;
	}

	/**
	 * Same as its other variant. Usually used for non EreProxy objects.
	 */
	@Override
	public RatingManagerProxy createRatingManagerProxy(AbstractConnector connectorHandler,
			InternalEreProxy parentProxy) {
		// Overload for an InternalEreProxy parent; Java picks this one or the EreProxy variant
		// from the static type of the argument.
		RatingManagerProxy proxy = new RatingManagerProxy(connectorHandler, parentProxy);
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link RatingPeriodProxy}. Usually creates
	 * a instance of {@Link RatingPeriodProxy}.
	 */	
	@Override
	public RatingPeriodProxy createRatingPeriodProxy(AbstractConnector connectorHandler,
			RatingPlanProxy parentProxy, String ratingPeriodName,
			String startDate) {
		// Only the name is checked; a null startDate is passed on as is.
		if (ratingPeriodName == null)
			throw new IllegalArgumentException("Rating period name must not be null");
		
		RatingPeriodProxy proxy = new RatingPeriodProxy(connectorHandler, parentProxy, ratingPeriodName, startDate);	
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link RatingPlanProxy}. Usually creates
	 * a instance of {@Link RatingPlanProxy}.
	 */
	@Override
	public RatingPlanProxy createRatingPlanProxy(AbstractConnector connectorHandler,
			ServiceProviderProxy parentProx, String ratingPlanName) {
		// Subclasses that override this method repeat this check, so every factory rejects a null
		// plan name.
		if (ratingPlanName == null)
			throw new IllegalArgumentException("Rating plan name must not be null");
		
		RatingPlanProxy proxy = new RatingPlanProxy(connectorHandler, parentProx, ratingPlanName);
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link ServiceProviderListProxy}. Usually creates
	 * a instance of {@Link ServiceProviderListProxy}.
	 */
	@Override
	public ServiceProviderListProxy createServiceProviderListProxy(AbstractConnector connectorHandler,
			RatingManagerProxy parentProxy) {
		// No name is needed; the list proxy hangs directly under the rating manager.
		ServiceProviderListProxy proxy = new ServiceProviderListProxy(connectorHandler, parentProxy);
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link ServiceProviderProxy}. Usually creates
	 * a instance of {@Link ServiceProviderProxy}.
	 */	
	@Override
	public ServiceProviderProxy createServiceProviderProxy(AbstractConnector connectorHandler,
			ServiceProviderListProxy parentProxy, String serviceName) {
		// Unlike the other named creators, serviceName is not checked for null here.
		ServiceProviderProxy proxy = new ServiceProviderProxy(connectorHandler, parentProxy, serviceName);
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link ServiceProxy}. Usually creates
	 * a instance of {@Link ServiceProxy}.
	 */		
	@Override
	public ServiceProxy createServiceProxy(AbstractConnector connectorHandler,
			ServiceListProxy parentProx, String serviceName) throws EreCommunicationException {
		// Only creator that declares EreCommunicationException, so callers must handle it.
		if (serviceName == null)
			throw new IllegalArgumentException("Service name must not be null");
		
		ServiceProxy proxy = new ServiceProxy(connectorHandler, parentProx, serviceName);
		
		return proxy;
	}

	/**
	 * You wanna overwrite this method if you want to use your own
	 * implementation of the {@Link ServiceListProxy}. Usually creates
	 * a instance of {@Link ServiceListProxy}.
	 */	
	@Override
	public ServiceListProxy createServiceListProxy(AbstractConnector connectorHandler,
			RatingManagerProxy parentProxy) {
		ServiceListProxy listProxy = new ServiceListProxy(connectorHandler,	parentProxy);
		
		return listProxy;
	}

}
