/*
 * Gives static access to a proxy's parent through getAbstractParentProxy.
 */
package com.ericsson.ere.proxy;

public final class ProxyHelper {

	private ProxyHelper() {
		
	}

	public static AbstractEreProxy getParentProxyOf(AbstractEreProxy proxy) {
		return proxy.getAbstractParentProxy();
	}
}
