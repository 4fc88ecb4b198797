/*
 * Serves as a process-wide holder for one EreManager: createInstance wraps the given manager in a
 * RatingManager and stores it in a static field, and getInstance hands that wrapper back. Every
 * public method shown forwards the call with the same arguments to the wrapped manager and returns
 * its result unchanged, so callers of the wrapper see the wrapped manager's state and behaviour.
 * Callers must run createInstance before getInstance to get a usable object.
 */
package ericsson.ere.management;

import java.util.Collection;

/**
 * Deprecated singleton access point for rating management. Every operation is
 * delegated to the wrapped EreManager.
 */
/*
 * This class should be used ONLY for getting the instance; all functionality
 * lives in EreManager.
 */
@Deprecated
public class RatingManager extends EreManager
{
	/**
	 * Set only by createInstance; stays null until it runs.
	 */
	private static RatingManager	manager			= null;
	/**
	 * Target of every forwarded call, fixed when the wrapper is constructed.
	 */
	private EreManager			myEreManager	= null;

	private RatingManager(EreManager m)
	{
		myEreManager = m;
	}

	/**
	 * Each call creates a new wrapper and replaces the stored one, so code still holding an
	 * earlier instance keeps forwarding to the earlier EreManager.
	 */
	public static synchronized void createInstance(EreManager m)
	{
		manager = new RatingManager(m);
	}

	@Deprecated
	public static RatingManager getInstance()
	{
		// Returns null if createInstance has not run yet.
		return manager;
	}

	public int addService(Service aService)
	{
		return myEreManager.addService(aService);
	}

	public void addService(String aName, Service aService)
	{
		myEreManager.addService(aName, aService);
	}

	public int addServiceProvider(ServiceProvider aServiceProvider)
	{
		return myEreManager.addServiceProvider(aServiceProvider);
	}

	public void addServiceProvider(String aName, ServiceProvider aProvider)
	{
		myEreManager.addServiceProvider(aName, aProvider);
	}

	public void clearAll()
	{
		myEreManager.clearAll();
	}

	public boolean containsService(String aServiceId)
	{
		return myEreManager.containsService(aServiceId);
	}

	public boolean containsServiceCaseInsensitive(String aServiceId)
	{
		return myEreManager.containsServiceCaseInsensitive(aServiceId);
	}

	public Service createService() throws Exception
	{
		return myEreManager.createService();
	}

	public ServiceProvider createServiceProvider() throws Exception
	{
		return myEreManager.createServiceProvider();
	}

	public ServiceProvider createServiceProvider(String aName)
	{
		return myEreManager.createServiceProvider(aName);
	}

	public Collection<ServiceProvider> getAllServiceProviders()
	{
		return myEreManager.getAllServiceProviders();
	}

	public Collection<Service> getAllServices()
	{
		return myEreManager.getAllServices();
	}

	public String getEndTag(String tabs)
	{
		return myEreManager.getEndTag(tabs);
	}

	public String getName()
	{
		return myEreManager.getName();
	}

	public StringBuffer getProperties()
	{
		return myEreManager.getProperties();
	}

	public Service getService(String aServiceId)
	{
		return myEreManager.getService(aServiceId);
	}

	public ServiceProvider getServiceProvider(String aName)
	{
		return myEreManager.getServiceProvider(aName);
	}

	public Service[] getServiceStringArr()
	{
		return myEreManager.getServiceStringArr();
	}

	public String getStartTag(String tabs)
	{
		return myEreManager.getStartTag(tabs);
	}

	public String getXMLDefinition()
	{
		return myEreManager.getXMLDefinition();
	}

	public void printAll()
	{
		myEreManager.printAll();
	}

	public int removeService(Service aService)
	{
		return myEreManager.removeService(aService);
	}

	public int removeService(String aServiceId)
	{
		return myEreManager.removeService(aServiceId);
	}

	public ServiceProvider removeServiceProvider(String aName)
	{
		return myEreManager.removeServiceProvider(aName);
	}

	public void setName(String aName)
	{
		myEreManager.setName(aName);
	}

	/**
	 * Forwarded as well, so printing the wrapper shows the wrapped manager's text rather than this
	 * object's own.
	 */
	public String toString()
	{
		return myEreManager.toString();
	}
}
