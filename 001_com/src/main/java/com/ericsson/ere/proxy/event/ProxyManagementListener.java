/*
 * Callback contract notified when a proxy is added to or removed.
 */
package com.ericsson.ere.proxy.event;

import java.util.EventListener;

public interface ProxyManagementListener extends EventListener {
	
	public void ereProxyAdded(ProxyManagementEvent evt);
	
	public void ereProxyRemoved(ProxyManagementEvent evt);

}
