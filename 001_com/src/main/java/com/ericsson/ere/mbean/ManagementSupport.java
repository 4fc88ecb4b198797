/*
 * Registers objects with the JVM's platform MBean server under a name of the form
 * pkg:type=T,name=N, replacing any bean already registered under that name, and removes them again
 * by that name. Both operations turn the JMX checked exceptions into IllegalArgumentException, so
 * callers only handle one unchecked type.
 */
package com.ericsson.ere.mbean;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * Static support for registering an object with the platform MBean server, so that its operations become callable
 * via JMX.
 */
public class ManagementSupport {

	public static ObjectName register(final Object obj, final String pkg, final String type, final String name)
			throws IllegalArgumentException {
		final MBeanServer srv = ManagementFactory.getPlatformMBeanServer();
		ObjectName objName;
		boolean done;
		try {
			// For pkg "p", type "T" and name "N" this yields "p:type=T,name=N"; characters not
			// allowed in an ObjectName make it malformed and end up as IllegalArgumentException.
			objName = new ObjectName(pkg + ":type=" + type + ",name=" + name);
			done = false;
		} catch (final MalformedObjectNameException e) {
			throw new IllegalArgumentException(e);
		}
		// On a name clash the existing bean is unregistered and the loop retries, so the newest
		// object takes over the name; the loop ends only on success or on an exception.
		while (!done) {
			try {
				srv.registerMBean(obj, objName);
				done = true;
			} catch (InstanceAlreadyExistsException e) {
				try {
					srv.unregisterMBean(objName);
				} catch (final InstanceNotFoundException e1) {
					throw new IllegalArgumentException("Trying to remove name " + objName + " because of re-registration.", e1);
				} catch (MBeanRegistrationException e1) {
					throw new IllegalArgumentException(e1);
				}
			} catch (MBeanRegistrationException e) {
				throw new IllegalArgumentException(e);
			} catch (NotCompliantMBeanException e) {
				throw new IllegalArgumentException(e);
			}
		}
		return objName;
	}

	public static void unregister(final ObjectName objName) throws IllegalArgumentException {
		// A null name, or one that is no longer registered, returns quietly, so calling this twice
		// for the same name does not throw.
		if (objName == null) {
			return;
		}
		final MBeanServer srv = ManagementFactory.getPlatformMBeanServer();
		try {
			srv.unregisterMBean(objName);
		} catch (final InstanceNotFoundException e) {
			// Ignore
		} catch (MBeanRegistrationException e) {
			throw new IllegalArgumentException("Trying to remove name " + objName + " because of disposal.", e);
		}
	}

}
