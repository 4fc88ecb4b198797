package com.ericsson.ere.proxy.event;

import com.ericsson.ere.proxy.EreProxy;

import java.util.EventObject;

/**
 * Event whose source is the EreProxy that was added or removed; getSource() returns that proxy.
 */
public class ProxyManagementEvent extends EventObject {

	/**
	 * @param source The proxy managed by the event.
	 */
	public ProxyManagementEvent(EreProxy source) {
		super(source);
	}
}
