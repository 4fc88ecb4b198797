package com.ericsson.ere.proxy;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Instances of this class represent all Service Providers on the EREngine that the GUI is connected to.
 */
public class ServiceProviderListProxy extends AbstractEreProxy
{   
    /**
     * The List of the visible ServiceProviders
     */
    private transient Vector<ServiceProviderProxy> serviceProviderList = new Vector<ServiceProviderProxy>();
    
    /**
     * The parent proxy
     */
    private transient RatingManagerProxy parent = null;
    

    /**
     * Constructor setting the used connector object to a specified new value
     * @param connector - the Connector Object
     */
    public ServiceProviderListProxy(AbstractConnector connector, RatingManagerProxy parentProxy)
    {
        this.connector=connector;
        this.parent=parentProxy;
        
        setName("");
        myURI = buildURI(URIScheme.SERVICEPROVIDERLIST);

        if (getAbortRefresh())
            return;
        refresh();
    }

    /**
     * (Re)load a list of Service Providers.
     * @see com.ericsson.ere.proxy.AbstractEreProxy#refresh()
     */
    @Override
    public void refresh()
    {
        // The old list is cleared only after the fetch, so a communication failure keeps the
        // providers loaded before.
        try
        {
            List<String> serviceProviderNameList = connector.getServiceProviderList();
            serviceProviderList.clear();
            // Each provider gets its own slice of the current progress, and that slice becomes the
            // manager's active wrapper while the provider loads, so nested proxies report into it.
            ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper()
                    .splitProgress(serviceProviderNameList.size());
            for (String serviceProviderName : serviceProviderNameList)
            {
                // indexOf returns the first match, so with duplicate names a later provider reuses
                // the first provider's slice.
                EreProxyManager.getInstance().setProgressWrapper(
                        progressArray[serviceProviderNameList.indexOf(serviceProviderName)]);
                (progressArray[serviceProviderNameList.indexOf(serviceProviderName)]).progressStart();
                serviceProviderList.add(connector.getProxyFactory().createServiceProviderProxy(connector, this,
                                        serviceProviderName));
                (progressArray[serviceProviderNameList.indexOf(serviceProviderName)]).progressFinished();
            }
        }
        catch (EreCommunicationException e)
        {
            ExceptionUtil.handleException(e, "service", 2, "Failed to retrieve service provider list.", false);
        }
    }
    
    /**
     * @return the serviceProviderList
     */
    public Vector<ServiceProviderProxy> getServiceProviderList()
    {
        return serviceProviderList;
    }
    
    /**
     * Returns one value of the properties connected to the connector
     * @param propertyName the property to request
     * @return the value of the given property
     */
    public String getProperty(String propertyName)
    {
        return connector.getProperty(propertyName);
    }
    
    /**
     * {@inheritDoc}
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getId()
     */
    public String getId()
    {
        return connector.getId();
    }

    /**
     * Creates a ServiceProvider in the system that the connector is connected to and returns the created object. The
     * name of the ServiceProvider is taken from the Name attribute of the element <i>serviceProvider</i>.
     * 
     * @param serviceProvider a specified meta-data model.
     * @return the new ServiceProviderProxy if found after creation, null otherwise
     * @throws EreCommunicationException
     */
    public ServiceProviderProxy createServiceProvider(Element serviceProvider) throws EreCommunicationException
    {
        String serviceProviderName = serviceProvider.getAttribute("Name");
        SettingsMap properties = new SettingsMap();
        properties.setParameter("Name", serviceProviderName);
        return createServiceProvider(properties);
    }
    
    /**
     * Creates a ServiceProvider in the system that the connector is connected to and returns the created object.
     * After the ServiceProvider has been created, the set of ServiceProviders is refreshed and a structure event is
     * fired.<br>
     * The <i>properties</i> object model holds the Name of the new ServiceProvider.
     * @param properties metadata model for the ServiceProvider
     * @return new ServiceProviderProxy if found after creation, null otherwise
     * @throws EreCommunicationException
     */
    public ServiceProviderProxy createServiceProvider(SettingsMap properties)  throws EreCommunicationException
    {
        connector.createServiceProvider(properties);
        getEreProxy().refreshRatingManagerDocument(); //update RatingManager tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); //creates this node in the application tree.

        // Providers are found by name ignoring case; null means no match after the refresh.
        return getServiceProvider(properties.getParameterAsString("Name"));
    }
    
    /**
     * Removes the specified ServiceProvider from the system that the connector is connected to. After the
     * ServiceProvider has been deleted, the set of ServiceProviders is refreshed and a structure event is fired.
     * @param serviceProviderProxy the ServiceProvider to be deleted
     * @throws EreCommunicationException
     */
    public void deleteServiceProvider(ServiceProviderProxy serviceProviderProxy) throws EreCommunicationException
    {
        connector.removeServiceProvider(serviceProviderProxy);
        getEreProxy().refreshRatingManagerDocument(); //update RatingManager tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); //notify about the structure change
    }
    
    /**
     * Returns a ServiceProvider with a given name
     * 
     * @param serviceProviderName the ServiceProvider we want
     * @return the ServiceProvider with the given name
     */
    public ServiceProviderProxy getServiceProvider(String serviceProviderName)
    {
        for (Iterator<ServiceProviderProxy> it = serviceProviderList.iterator(); it.hasNext();)
        {
            ServiceProviderProxy serviceProviderProxy = it.next();
            if (serviceProviderProxy.getName().equalsIgnoreCase(serviceProviderName))
                return serviceProviderProxy;
            
        }
        return null;
    }
    
    /**
     * Gives the existence state of a ServiceProvider with a given name
     * 
     * @param parameterAsString
     * @return the state of existence of ServiceProvider with the given name.
     */
    public boolean serviceProviderExists(String parameterAsString)
    {
        if (getServiceProvider(parameterAsString) == null)
            return false;
        return true;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getAbstractParentProxy()
     */
    @Override
    protected AbstractEreProxy getAbstractParentProxy()
    {
        return parent;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getRatingManagerProxy()
     */
    @Override
    public RatingManagerProxy getRatingManagerProxy()
    {
        return parent;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#isImportableUnder(com.ericsson.ere.proxy.AbstractEreProxy)
     */
    @Override
    public boolean isImportableUnder(AbstractEreProxy destination)
    {
        // A provider list can be imported under another provider list or directly under the rating
        // manager.
        if (destination instanceof ServiceProviderListProxy)
            return true;
        if (destination instanceof RatingManagerProxy)
            return true;
        return false;
    }
    
}
