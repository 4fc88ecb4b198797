package com.ericsson.ere.proxy.event;

import com.ericsson.ere.proxy.AbstractEreProxy;

import java.util.EventObject;

/**
 * Event whose source is the AbstractEreProxy whose structure changed.
 */
public class ProxyStructureEvent extends EventObject {
	
	/**
	 * @param source The ereProxy whose structure has changed.
	 */
	public ProxyStructureEvent(AbstractEreProxy source) {
		super(source);
	}

}
