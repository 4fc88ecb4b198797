/*
 * Service that supplies a new RMAClassRepository as its class repository and optionally carries a
 * ServiceProxy.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.management.Service;

/**
 * Simple Service implementation used in GUI development.
 * 
 *
 */
public class GuiService extends Service {
	private final ServiceProxy myServiceProxy;

	public GuiService(String serviceName) {
		 super(serviceName);
		 // getServiceProxy returns null for services built through this constructor.
		 myServiceProxy = null;
	}

	public GuiService(String serviceName, ServiceProxy serviceProxy) {
		super(serviceName);
		myServiceProxy = serviceProxy;
	}

	@Override
	public ClassRepository createClassRepository() {
		return new RMAClassRepository();
	}

	public ServiceProxy getServiceProxy() {
		return myServiceProxy;
	}
}
