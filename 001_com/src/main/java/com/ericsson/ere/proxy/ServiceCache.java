/*
 * Lets a jump context hand over a Service by name and take back the Service built for a rating
 * plan, so one service object can be reused.
 */
package com.ericsson.ere.proxy;

import ericsson.ere.management.Service;

public interface ServiceCache {

	Service getService(String serviceName);
	
	void setService(Service service);
}
