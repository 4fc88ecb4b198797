package ericsson.ere.management;

import ericsson.ere.integration.management.util.PropertyContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-memory registry of a rating engine: its services and its service providers (with their
 * rating plans and periods), by name. Its XML form is the rating manager file that
 * {@link ericsson.ere.EreManagerLoader} reads.
 * <p>
 * The int results are operation codes: 0 OK, 1 already exists, 2 not found.
 */
public class EreManager
{
	public static final int OK = 0;
	public static final int ALREADY_EXISTS = 1;
	public static final int NOT_FOUND = 2;

	public static final String TAG_MANAGER = "Manager";

	private String myName = "RatingManager";

	/**
	 * Insertion order is kept, so the lists and the XML file give entries in the order they were
	 * added.
	 */
	private final Map<String, Service> myServices = new LinkedHashMap<String, Service>();

	private final Map<String, ServiceProvider> myServiceProviders = new LinkedHashMap<String, ServiceProvider>();

	private final PropertyContainer myPropertyContainer = new PropertyContainer();

	public EreManager()
	{
	}

	public synchronized int addService(Service aService)
	{
		// An existing entry is never replaced here; the id is the key.
		if (myServices.containsKey(aService.getId()))
			return ALREADY_EXISTS;
		myServices.put(aService.getId(), aService);
		return OK;
	}

	/**
	 * Replaces any service under that name, and the name need not be the service's id.
	 */
	public synchronized void addService(String aName, Service aService)
	{
		myServices.put(aName, aService);
	}

	public synchronized int addServiceProvider(ServiceProvider aServiceProvider)
	{
		// Providers are keyed by name. An existing one is kept and ALREADY_EXISTS is returned.
		if (myServiceProviders.containsKey(aServiceProvider.getName()))
			return ALREADY_EXISTS;
		myServiceProviders.put(aServiceProvider.getName(), aServiceProvider);
		return OK;
	}

	public synchronized void addServiceProvider(String aName, ServiceProvider aProvider)
	{
		// Replaces any provider under that name without a check.
		myServiceProviders.put(aName, aProvider);
	}

	public synchronized void clearAll()
	{
		// The name and the property container are left as they are.
		myServices.clear();
		myServiceProviders.clear();
	}

	public synchronized boolean containsService(String aServiceId)
	{
		return myServices.containsKey(aServiceId);
	}

	/**
	 * Used by createService so that a new name does not clash with one that differs only in case.
	 */
	public synchronized boolean containsServiceCaseInsensitive(String aServiceId)
	{
		for (String id : myServices.keySet())
			if (id.equalsIgnoreCase(aServiceId))
				return true;
		return false;
	}

	/** A new service with a name no service has yet; it is not added. */
	public synchronized Service createService() throws Exception
	{
		String name = "New Service";
		// For example, with "New Service" and "new service 2" taken, this gives "New Service 3".
		for (int i = 2; containsServiceCaseInsensitive(name); i++)
			name = "New Service " + i;
		return new Service(name);
	}

	/** A new service provider with a name no provider has yet; it is not added. */
	public synchronized ServiceProvider createServiceProvider() throws Exception
	{
		String name = "New Service Provider";
		// Unlike service names, provider names are compared case-sensitively here.
		for (int i = 2; myServiceProviders.containsKey(name); i++)
			name = "New Service Provider " + i;
		return new ServiceProvider(name);
	}

	/** A new service provider of that name; it is not added. */
	public ServiceProvider createServiceProvider(String aName)
	{
		// There is no uniqueness check; the caller must check before adding.
		return new ServiceProvider(aName);
	}

	public synchronized Collection<ServiceProvider> getAllServiceProviders()
	{
		// A copy, so callers can iterate without the lock while the maps change.
		return new ArrayList<ServiceProvider>(myServiceProviders.values());
	}

	public synchronized Collection<Service> getAllServices()
	{
		return new ArrayList<Service>(myServices.values());
	}

	public synchronized Service getService(String aServiceId)
	{
		return myServices.get(aServiceId);
	}

	public synchronized ServiceProvider getServiceProvider(String aName)
	{
		return myServiceProviders.get(aName);
	}

	public synchronized Service[] getServiceStringArr()
	{
		// Also a snapshot, in insertion order.
		return myServices.values().toArray(new Service[0]);
	}

	public synchronized int removeService(Service aService)
	{
		return removeService(aService.getId());
	}

	public synchronized int removeService(String aServiceId)
	{
		// The result of the removal is turned into OK or NOT_FOUND.
		return myServices.remove(aServiceId) != null ? OK : NOT_FOUND;
	}

	public synchronized ServiceProvider removeServiceProvider(String aName)
	{
		// Returns the removed provider, or null if no provider had that name.
		return myServiceProviders.remove(aName);
	}

	public String getName()
	{
		return myName;
	}

	public void setName(String aName)
	{
		myName = aName;
	}

	/** The properties of the manager as text: its name and the number of services and providers. */
	public synchronized StringBuffer getProperties()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("Name: ").append(myName).append('\n');
		buf.append("Services: ").append(myServices.size()).append('\n');
		buf.append("Service providers: ").append(myServiceProviders.size()).append('\n');
		return buf;
	}

	public String getStartTag(String tabs)
	{
		return tabs + "<" + TAG_MANAGER + " Name=\"" + myName + "\" >";
	}

	public String getEndTag(String tabs)
	{
		return tabs + "</" + TAG_MANAGER + ">";
	}

	/** The rating manager file for this manager. */
	public synchronized String getXMLDefinition()
	{
		StringBuffer buf = new StringBuffer();
		// Services and providers go into separate lists, each in insertion order.
		buf.append(getStartTag("")).append('\n');
		buf.append("\t<ServiceList>\n");
		for (Service service : myServices.values())
			buf.append(service.getXMLDefinition("\t"));
		buf.append("\t</ServiceList>\n");
		buf.append("\t<ServiceProviderList>\n");
		for (ServiceProvider provider : myServiceProviders.values())
			buf.append(provider.getXMLDefinition("\t\t"));
		buf.append("\t</ServiceProviderList>\n");
		buf.append(getEndTag("")).append('\n');
		return buf.toString();
	}

	/** Prints the manager, its services and its providers to standard out. */
	/** The properties set on this manager's periods and services. */
	public PropertyContainer getPropertyContainer()
	{
		return myPropertyContainer;
	}

	public synchronized void printAll()
	{
		// toString gives just the name.
		System.out.println(this);
		for (Service service : myServices.values())
			service.printToScreen();
		for (ServiceProvider provider : myServiceProviders.values())
			provider.printAll();
	}

	@Override
	public String toString()
	{
		return myName;
	}
}
