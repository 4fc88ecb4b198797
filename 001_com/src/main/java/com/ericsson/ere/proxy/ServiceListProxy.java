package com.ericsson.ere.proxy;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Proxy for the list of services reached through the connector. The list is rebuilt from the
 * connector on each refresh, and services are found by name ignoring case.
 */
public class ServiceListProxy extends AbstractEreProxy
{
    
    /**
     * Indicate that this represents an Element of type "ServiceList"
     */
    public static final String ELEMENT_TYPE = "ServiceList";
    
    /**
     * All visible ServiceProxies
     */
    private transient Vector<ServiceProxy> serviceProxies = new Vector<ServiceProxy>();
    
    /**
     * The parent proxy
     */
    private transient RatingManagerProxy parentProxy = null;


    /**
     * Constructor.
     * 
     * @param anyConnector
     */
    public ServiceListProxy(AbstractConnector anyConnector, RatingManagerProxy parentProxy)
    {
        connector = anyConnector;
        this.parentProxy = parentProxy;

        setName("");
        myURI = buildURI(URIScheme.SERVICELIST);

        // When refresh is aborted the list stays empty until refresh() is called later.
        if (getAbortRefresh())
            return;
        refresh();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getRatingManagerProxy()
     */
    @Override
    public RatingManagerProxy getRatingManagerProxy()
    {
        return parentProxy;
    }
    
    /**
     * (Re)load a list of ServiceProxies.
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#refresh()
     */
    @Override
    public void refresh()
    {

     // retrieve the progressWrapper currently registered at the EreProxyManager
        ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
        progress.setInfo("Building ServiceListProxy"); // change the information in the progressWrapper
        // we need to clear previous list now since we do not do new
        serviceProxies.clear();
        // On a communication failure the list keeps the cleared state, so callers see an empty
        // list, not the old one.
        String[] availableServices;
        // get the list of available services
        try
        {
            availableServices = connector.getServiceList();
        }
        catch (EreCommunicationException ex)
        {
            ExceptionUtil.handleException(ex, "service", 2, "Failed to retrieve service list.", false);
            return;
        }
        // fill the list with serviceProxies
        for (String serviceName : availableServices)
        {
            // A service that fails to load is reported and skipped, so the list can hold fewer
            // entries than the connector returned.
            try
            {
                ServiceProxy serviceProxy = connector.getProxyFactory().createServiceProxy(connector, this, serviceName);
                serviceProxies.add(serviceProxy);

                // The counter only moves for services that loaded, so failed services leave the
                // progress short of the total.
                progress.progressIncrement(); // increment the progresswrapper to integrate with the progress window
                
            }
            catch (EreCommunicationException ex)
            {
                ExceptionUtil.handleException(ex, "service", 2, "Failed to load service '"
                        + serviceName + "'.", false);
            }
        }
       
    }

    /**
     * @return the serviceProxies
     */
    public Vector<ServiceProxy> getServiceList()
    {
        // This is the live list that refresh() clears and refills, not a copy; callers holding it
        // see those changes.
        return serviceProxies;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getId()
     */
    public String getId()
    {
        return connector.getId();
    }
    
    /**
     * Returns a Document Element with all ServiceDefinition Elements as children
     * 
     * @return an Element
     */
    public Element getXML()
    {
        // Builds a fresh document on each call. A service whose XML cannot be fetched is reported
        // and left out, so the result may have fewer children than the list.
        Element result = null;
        Document resultDocument = null;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            resultDocument = builder.newDocument();
            result = resultDocument.createElement(ELEMENT_TYPE);
            resultDocument.appendChild(result);
            for (Iterator<ServiceProxy> it = serviceProxies.iterator(); it.hasNext();)
            {
                ServiceProxy currentService = it.next();
                try
                {
                    Element serviceXML = currentService.getServiceXML();
                    // The service XML belongs to another document, so it must be imported before
                    // it can be appended here.
                    Node importedNode = resultDocument.importNode(serviceXML, true);
                    result.appendChild(importedNode);
                }
                catch (EreCommunicationException e)
                {
                    ExceptionUtil.handleException(e, "service", 1,
                            "Failed to fetch service XML for '" + currentService.getName() + "'.", false);
                }
            }
        }
        catch (DOMException e)
        {
            // After a DOM error the document may already hold the root, so the partial tree is
            // still returned.
            ExceptionUtil.handleException(e, "service", 2, "Error when parsing service XML.", false);
        }
        catch (ParserConfigurationException e)
        {
            // The default factory with no custom features is expected always to yield a builder,
            // so this is treated as impossible.
            throw new AssertionError(e);
        }
        // The only child appended to the document is the ServiceList root, so this is the same
        // element as result; it is null only if no document was made.
        return resultDocument == null ? null : (Element) resultDocument.getFirstChild();
    }
    
    /**
     * Creates a new service. There are two mandatory properties, Name and Service definition file. Any path is
     * stripped from the Service definition file value before the service is created.
     * 
     * @param propertyMap The various properties. Contains at least two properties, Name and Service definition file.
     * @param structureElement The XML containing the service structure
     * @param conditionElement The service condition part of the XML
     * @throws EreCommunicationException If the request could not be executed for various reasons.
     */
    public void createService(SettingsMap propertyMap, Element structureElement, Element conditionElement)
            throws EreCommunicationException
    {
        Parameter definitionParameter = propertyMap.getParameter("Service definition file");
        String file = definitionParameter.getValue();
        // Only the last part after the platform separator is kept, e.g. "dir/x.xml" becomes
        // "x.xml" on a system whose separator is "/". A separator from another platform is not
        // stripped.
        if (file.contains(File.separator))
            file = file.substring(file.lastIndexOf(File.separator) + 1, file.length());
        // The parameter is unlocked only around the write and locked again, so the stripped name
        // is fixed for the later steps.
        definitionParameter.setLocked(false);
        definitionParameter.setValue(file);
        definitionParameter.setLocked(true);
        connector.createService(this, propertyMap, structureElement, conditionElement);
        // The document is refreshed before refresh() so the rebuilt list and the tree event match
        // the new state.
        getEreProxy().refreshRatingManagerDocument(); // update Application tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // create node.
        
    }
    
    /**
     * Creates a new service. The new service will be a duplicate of the given Element. The Name and the Service
     * definition file are both taken from the Name attribute of the element; the Service condition file is left empty.
     * 
     * @param serviceElement The XML containing the service structure for the new ServiceProxy
     * @throws EreCommunicationException If the request could not be executed for various reasons.
     */
    public void createService(Element serviceElement) throws EreCommunicationException
    {
        SettingsMap propertyMap = new SettingsMap();

        // One Name attribute supplies both the service name and its definition file name.
        String serviceName = serviceElement.getAttribute("Name");
        
        propertyMap.setParameter("Name", serviceName);
        propertyMap.setParameter("Service definition file", serviceName);
        propertyMap.setParameter("Service condition file", "");

        Element definition = XMLUtil.getNamedElement("ServiceDefinition", serviceElement.getChildNodes());
        // A missing ServiceDefinition child makes definition null, and this line then throws a
        // NullPointerException before the Settings check.
        Element settings = XMLUtil.getNamedElement("Settings", definition.getChildNodes());

        if (settings == null)
        {
            throw new IllegalArgumentException("No Settings element found.");
        }

        createService(propertyMap, definition, settings);        
    }

    /**
     * Creates a skeleton for a service structure, containing all mandatory tags.
     * 
     * @return The newly created service
     * @throws EreCommunicationException If the service could not be created.
     */
    public ServiceProxy createEmptyServiceSkeleton() throws EreCommunicationException
    {
        String name = "Default Service Name";
        SettingsMap properties = new SettingsMap();
        properties.setParameter("Name", name);
        properties.setParameter("Service definition file", name);

        Element structureElement, conditionElement;
        try
        {
            // The placeholder document only serves as a factory for the two new elements; its root
            // is never used.
            Document document = XMLUtil.documentFromString("<UNDEFINED></UNDEFINED>");

            structureElement = document.createElement("ServiceDefinition");

            conditionElement = document.createElement("Settings");

            createService(properties, structureElement, conditionElement);

            // createService already fires a structure event, so this fires a second one for the
            // same change.
            getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // create node.
        }
        catch (EreCommunicationException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, parsing included, is wrapped so callers only need to handle
            // EreCommunicationException.
            throw new EreCommunicationException(connector, e.getMessage(), e);
        }
        // Returns null if the connector stored the service under a name that no longer matches
        // "Default Service Name", ignoring case.
        return getServiceProxy(properties.getParameterAsString("Name"));
    }
    
    /**
     * Gives the existence state of a Service with a given name
     * 
     * @param serviceName
     * @return the state of existence of service with the given name
     */
    public boolean serviceExists(String serviceName)
    {
        for (Iterator<ServiceProxy> it = serviceProxies.iterator(); it.hasNext();)
        {
            ServiceProxy service = it.next();
            // Names are compared without case, so "Foo" and "foo" count as the same service.
            if (service.getName().equalsIgnoreCase(serviceName))
                return true;
        }
        return false;
    }
    
    /**
     * Delete the given ServiceProxy
     * 
     * @param someServiceProxy
     * @throws EreCommunicationException if the Service could not be removed
     */
    public void deleteService(ServiceProxy someServiceProxy) throws EreCommunicationException
    {
        connector.removeService(someServiceProxy);
        getEreProxy().refreshRatingManagerDocument(); // update Application tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // notify about the structure change
    }
    
    /**
     * Returns a Service with a given name
     * 
     * @param serviceName the Service we want
     * @return the Service with the given name
     */
    public ServiceProxy getServiceProxy(String serviceName)
    {
        for (Iterator<ServiceProxy> it = serviceProxies.iterator(); it.hasNext();)
        {
            ServiceProxy serviceProxy = it.next();
            if (serviceProxy.getName().equalsIgnoreCase(serviceName))
                return serviceProxy;

        }
        return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getAbstractParentProxy()
     */
    @Override
    protected AbstractEreProxy getAbstractParentProxy()
    {
        return parentProxy;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#isImportableUnder(com.ericsson.ere.proxy.AbstractEreProxy)
     */
    @Override
    public boolean isImportableUnder(AbstractEreProxy destination)
    {
        // A service list can only be imported under another service list.
        return destination instanceof ServiceListProxy;
    }
    /**
     * Creates a new empty service.
     * 
     * @param newSettings transfer property map.
     */
    public final void createNewService(SettingsMap newSettings) throws Exception
    {
        String newServiceName = newSettings.getParameterAsString("Name");
        Element structureElement = getNewServiceDefinition(newServiceName);
        Element conditionElement = getNewServiceSettings();
        // The file reference is set in newSettings before it is passed on, since createService
        // reads "Service definition file" from it.
        ServiceProxy.createFileRef(newSettings);
        this.createService(newSettings, structureElement, conditionElement);
    }

    /**
     * Returns the new "structure" or "definition" element as given by subclass.
     * 
     * @param name the service name to create the new structure Element with.
     * @return the new "structure" or "definition" element as given by subclass.
     */
    protected Element getNewServiceDefinition(String name) throws Exception {
        // Subclasses override this and getNewServiceSettings to supply other default XML.
        return ServiceProxy.createDefaultServiceDefinitionXML(name);
    }

    /**
     * Returns the new "settings" element as given by subclass.
     * 
     * @return the new "settings" element as given by subclass.
     */
    protected Element getNewServiceSettings() throws Exception {
        return ServiceProxy.createDefaultServiceConditionXML();
    }
}
