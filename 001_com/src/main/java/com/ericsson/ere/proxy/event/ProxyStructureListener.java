/*
 * Callback contract notified when the structure of a proxy changes.
 */
package com.ericsson.ere.proxy.event;

import java.util.EventListener;

public interface ProxyStructureListener extends EventListener {

	public void proxyStructureChanged(ProxyStructureEvent evt);
}
