/*
 * Callback contract notified when a property of a proxy changes.
 */
package com.ericsson.ere.proxy.event;

import java.util.EventListener;

public interface ProxyPropertyListener extends EventListener {
	
	public void proxyPropertyChanged(ProxyPropertyEvent evt);

}
