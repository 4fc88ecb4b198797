package com.ericsson.ere.proxy.util;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.util.TypedKey;

import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.http.RemotePropertyHandler;

/**
 * Utility to provide the features that aren't given by the proxy parent child
 * structure, navigating the proxy tree through the rating manager proxy.
 * 
 * <br>
 * 
 * Additional the ProxyUtil provides some utility methods for connector cast accesses
 * 
 */
public class ProxyUtil {
	
	/**
	 * Gets the service list proxy from the rating manger proxy itself.
	 */
	public static ServiceListProxy getServiceListProxy(AbstractEreProxy proxy) {
		// Every lookup goes through the rating manager proxy of the given proxy.
		return proxy.getRatingManagerProxy().getServiceListProxy();
	}
	
	/**
	 * Gets the service proxy by the proxy search. The caller must know the proxy tree.
	 */	
	public static ServiceProxy getServiceProxy(AbstractEreProxy proxy) {
		// Only rating period and rating plan proxies carry a service name; any other type throws
		// IllegalArgumentException.
		if (proxy instanceof RatingPeriodProxy ) {
			// Returns whatever getServiceProxy returns for the name, which may be null if no such
			// service exists.
			return getServiceListProxy(proxy).getServiceProxy(((RatingPeriodProxy) proxy).getServiceName());
		} else if (proxy instanceof RatingPlanProxy) {
			return getServiceListProxy(proxy).getServiceProxy(((RatingPlanProxy) proxy).getServiceName());
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Gets the service provider list proxy from the rating manger proxy itself.
	 */	
	public static ServiceProviderListProxy getServiceProviderListProxy(AbstractEreProxy proxy) {
		return proxy.getRatingManagerProxy().getServiceProviderListProxy();
	}
	
	/**
	 * Gets the service provider proxy by the proxy search. The caller must know the proxy tree.
	 */	
	public static ServiceProviderProxy getServiceProviderProxy(AbstractEreProxy proxy) {
		// Period proxies are resolved by name through the provider list, while plan proxies give
		// their parent provider directly.
		if (proxy instanceof RatingPeriodProxy) {
			return getServiceProviderListProxy(proxy).getServiceProvider(((RatingPeriodProxy) proxy).getServiceProviderName());
		} else if (proxy instanceof RatingPlanProxy) {
			return ((RatingPlanProxy) proxy).getServiceProviderProxy();
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Gets the rating plan proxy by the proxy search. The caller must know the proxy tree.
	 */	
	public static RatingPlanProxy getRatingPlanProxy(RatingPeriodProxy proxy) {
		// Chains two lookups by name; if the provider is not found, the second call is made on
		// null and throws NullPointerException.
		return getServiceProviderListProxy(proxy)
			.getServiceProvider(proxy.getServiceProviderName())
			.getRatingPlanProxy(proxy.getRatingPlanName());
	}
	
	/**
	 * Gets the property over the remote property handler interface of the connector.
	 */	
	public static String getPropertyFromConnector(Object connector, TypedKey key) throws EreCommunicationException {
		// Returns null when the connector is not a RemotePropertyHandler, not an exception.
		String ret = null;
		if (connector instanceof RemotePropertyHandler) {
			ret = getPropertyFromConnector((RemotePropertyHandler) connector, key);
		}
		return ret;
	}
	
	/**
	 * Same as for the single variant but supports multiple keys at one time.
	 */	
	public static String[] getPropertiesFromConnector(Object connector, TypedKey... keys) throws EreCommunicationException {
		// Returns null for a connector that is not a RemotePropertyHandler.
		String[] ret = null;
		if (connector instanceof RemotePropertyHandler) {
			ret = getPropertiesFromConnector((RemotePropertyHandler) connector, keys);
		} 
		return ret;
	}
	
	/**
	 * The cast util primitive methods for the remote property handler.
	 */
	public static String getPropertyFromConnector(RemotePropertyHandler handler, TypedKey key) throws EreCommunicationException {
		// The array has exactly one element here because a single key was passed.
		String[] values = getPropertiesFromConnector(handler, key);
		return values != null ? values[0] : null;
	}
	
	/**
	 * The cast util primitive methods for the remote property handler.
	 */
	public static String[] getPropertiesFromConnector(RemotePropertyHandler handler, TypedKey... keys) throws EreCommunicationException {
		String[] properties = null;
		// An empty key list is rejected; it is not treated as an empty result.
		if (keys.length < 1) {
			throw new IllegalArgumentException("Zero length keys, " + 
					"must have at least one defined key in order to fetch a property.");
		} else if (keys.length == 1) {
			// A single key goes through getRemoteProperty, so the result is always a one-element
			// array.
			properties = new String[] {
					handler.getRemoteProperty(keys[0])
			};
		} else {
			// Two or more keys go through getRemoteProperties in one call; the order of the result
			// is whatever the handler returns.
			properties = handler.getRemoteProperties(keys);
		}

		return properties;
	}
}
