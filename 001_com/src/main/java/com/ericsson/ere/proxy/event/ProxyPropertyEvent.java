package com.ericsson.ere.proxy.event;

import com.ericsson.ere.proxy.AbstractEreProxy;

import java.util.EventObject;

/**
 * Event whose source is the AbstractEreProxy whose property changed.
 */
public class ProxyPropertyEvent extends EventObject {

	/**
	 * @param source The ereProxy whose property has changed.
	 */
	public ProxyPropertyEvent(AbstractEreProxy source) {
		super(source);
	}
}
