package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyStructureEvent;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.ChargingConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.proxy.RatingPlanAndPeriodProxy;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.XMLUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Instances of this class represent a ServiceProvider of the EREngine configuration, holding its rating plans.
 */
public class ServiceProviderProxy extends AbstractEreProxy
{
    
    /**
     * List of defined RatingPlans
     */
    transient Vector<RatingPlanProxy> ratingPlanList = new Vector<RatingPlanProxy>();

    /**
     * The ServiceProviderList instance this proxy belongs to
     */
    private transient ServiceProviderListProxy parentProxy = null;
    

    /**
     * Constructor
     * 
     * @param connector the Connector Object
     * @param serviceName The name of the new ServiceProvider
     * @param parentProxy 
     */
    public ServiceProviderProxy(AbstractConnector connector, ServiceProviderListProxy parentProxy, String serviceName)
    {    
        this.connector = connector;
        this.parentProxy = parentProxy;

        setName(serviceName);
        myURI = buildURI(URIScheme.SERVICEPROVIDER);

        if (getAbortRefresh())
            return;
        refresh();
    }

    /**
     * (Re)load a ServiceProvider.
     * 
     * @see com.ericsson.ere.proxy.AbstractEreProxy#refresh()
     */
    @Override
    public void refresh()
    {
        // The settings map is replaced, which drops the name, so the name is saved and restored
        // around the reset.
        String savedName = getName();
        myEreSettings = new SettingsMap();
        setName(savedName);
        try
        {
            // The plan list is cleared only after the fetch, so a communication failure, which is
            // only printed, keeps the plans loaded before.
            List<String> ratingPlanNameList = connector.getRatingPlanNameList(savedName);
            ratingPlanList.clear();
            ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper()
                    .splitProgress(ratingPlanNameList.size());
            for (String ratingPlanName : ratingPlanNameList)
            {
                // Each plan loads under its own slice of the progress. With duplicate names
                // indexOf returns the first index, so later duplicates reuse that slice.
                EreProxyManager.getInstance().setProgressWrapper(
                        progressArray[ratingPlanNameList.indexOf(ratingPlanName)]);
                (progressArray[ratingPlanNameList.indexOf(ratingPlanName)]).progressStart();
                ratingPlanList.add(connector.getProxyFactory().createRatingPlanProxy(connector, this, ratingPlanName));
                (progressArray[ratingPlanNameList.indexOf(ratingPlanName)]).progressFinished();
            }
        }
        catch (EreCommunicationException ex)
        {
            ex.printStackTrace(System.err);
        }
    }

    /**
     * Updates the ServiceProvider through the connector and then the (local) proxy with the properties contained in
     * the supplied property map.
     * 
     * @param newPropertyMap new properties to be set on this object.
     * @throws PropertiesException if the update of the new properties fails for some reason
     */
    private void updateProperties(SettingsMap newPropertyMap) throws PropertiesException
    {
        try
        {
            connector.updateServiceProvider(this, newPropertyMap);
            // Local settings change only after the connector accepted the update, so a failure
            // leaves them as they were.
            myEreSettings.update(newPropertyMap);
        }
        catch (Exception e)
        {
            throw new PropertiesException(e.getMessage(), e);
        }
    }

    /**
     * @return the ratingPlanList
     */
    public Vector<RatingPlanProxy> getRatingPlanList()
    {
        return ratingPlanList;
    }

    /**
     * Returns the RatingPlan with the specified name
     * 
     * @param name The name of the wanted RatingPlan
     * @return The wanted RatingPlan proxy
     */
    public RatingPlanProxy getRatingPlanProxy(String name)
    {
        for (Iterator<RatingPlanProxy> it = ratingPlanList.iterator(); it.hasNext();)
        {
            RatingPlanProxy ratingPlanProxy = it.next();
            // Plan names are matched ignoring case.
            if (ratingPlanProxy.getName().equalsIgnoreCase(name))
                return ratingPlanProxy;
            
        }
        return null;
        
    }
    
    /**
     * Returns one value of the properties connected to the connector
     * 
     * @param propertyName the property to request
     * @return the value of the given property
     */
    public Object getProperty(String propertyName)
    {
        return connector.getProperty(propertyName);
    }
    
    /**
     * Modifies this ServiceProvider in the system that the connector is connected to, using the information in a
     * supplied object model.
     * 
     * @param model object model for the ServiceProvider to be modified
     */
    private void modify(SettingsMap model) throws PropertiesException
    {
        try
        {
            connector.updateServiceProvider(this, model);
        }
        catch (Exception e)
        {
            throw new PropertiesException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Removes the specified RatingPlan from the system that the connector is connected to. After the ratingplan has
     * been deleted, the set of ratingplans is refreshed and a structure event is fired. A failure is reported in an
     * information dialog.
     * 
     * @param someRatingPlanProxy The RatingPlan to be deleted
     */
    public void deleteRatingPlan(RatingPlanProxy someRatingPlanProxy)
    {
        try
        {
            connector.removeRatingPlan(someRatingPlanProxy);
            getEreProxy().refreshRatingManagerDocument(); // update RatingManager tree
            refresh();
            getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // notify about the structure change
        }
        catch (Exception e)
        {
            String msg = "Could not delete the selected Rating plan\nReason:" + e.getMessage();
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
                    "Problem deleting RatingPlan ", msg);
        }
    }

    /**
     * Creates a RatingPlan in the system that the connector is connected to and returns the created object. The name
     * and the service of the RatingPlan are taken from the Name and Service attributes of the element
     * <i>ratingPlanElement</i>.
     * 
     * @param ratingPlanElement a specified meta-data model.
     * @return the new RatingPlanProxy if found after creation, null otherwise
     * @throws EreCommunicationException
     */
    public RatingPlanProxy createRatingPlan(Element ratingPlanElement) throws EreCommunicationException
    {
        String ratingPlanName = ratingPlanElement.getAttribute("Name");
        String ratingPlanService = ratingPlanElement.getAttribute("Service");

        SettingsMap properties = new SettingsMap();
        properties.setParameter("Name", ratingPlanName);
        properties.setParameter("Service", ratingPlanService);

        return createRatingPlan(properties, ratingPlanElement);
    }
    
    /**
     * Creates a ratingplan in the system that the connector is connected to, using the information in a supplied
     * metadata model. After the ratingplan has been created, the set of ratingplans is refreshed.
     * 
     * @param properties metadata model for the ratingplan
     * @return new RatingPlanProxy if found after creation, null otherwise
     * @throws EreCommunicationException
     */
    public RatingPlanProxy createRatingPlan(SettingsMap properties) throws EreCommunicationException
    {
        return createRatingPlan(properties, null);
    }

    /**
     * Return <code>true</code> if this proxy has a RatingPlanAndPeriodProxy.
     * 
     * @return if this proxy has a RatingPlanAndPeriodProxy.
     */
    public boolean hasRatingPlanAndPeriodProxy() {
        // A ChargingConnector means plans must go through createRatingPlanAndPeriod, and
        // createRatingPlan refuses them.
        return connector instanceof ChargingConnector;
    }

    /**
     * Creates a rating plan with one rating period for each RatingPeriod element of the given element. Requires a
     * ChargingConnector.
     * 
     * @param ratingPlanElement the rating plan element containing the RatingPeriod elements
     * @return the created RatingPlanProxy if found after creation, null otherwise
     * @throws EreCommunicationException
     */
    public RatingPlanProxy createRatingPlanAndPeriod(Element ratingPlanElement) throws EreCommunicationException {
        if (!(connector instanceof ChargingConnector)) {
            throw new IllegalStateException("Connector must be an instance of ChargingConnector");
        }

        // getElementsByTagName searches all descendants, so RatingPeriod elements nested deeper
        // are also created.
        NodeList periods = ratingPlanElement.getElementsByTagName("RatingPeriod");

        if (periods.getLength() == 0) {
            throw new IllegalArgumentException("No rating period found in XML.");
        }

        String ratingPlanName = ratingPlanElement.getAttribute("Name");
        String serviceName = ratingPlanElement.getAttribute("Service");

        // getAttribute returns an empty string for a missing attribute, so the empty check is what
        // catches an absent name.
        if (ratingPlanName == null || ratingPlanName.equals("")) {
            throw new IllegalArgumentException("The RatingPlan name can not be deduced.");
        }

        RatingPlanAndPeriodProxy ratingPlanAndPeriodProxy = ((ChargingConnector) connector).getSpecialProxy(this);
        // One call per period, each with the same plan name and service; a failure partway leaves
        // the earlier periods created and skips the refresh.
        for (Node currentNode : new NodeListIterable(periods)) {
            Element currentElement = (Element) currentNode;
            SettingsMap properties = createSettingsMapFromPeriodElement(ratingPlanName, serviceName, currentElement);
            // A period with no TariffStructure child passes its lookup result on as the tariff.
            Element tariff = XMLUtil.getFirstElementNamed("TariffStructure", currentElement);
            ratingPlanAndPeriodProxy.createRatingPlanAndPeriod(properties, tariff);
        }

        getEreProxy().refreshRatingManagerDocument(); // update RatingManager tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // creates this node
                                                                              // in the application tree.
        return getRatingPlanProxy(ratingPlanName);
    }

    /**
     * Creates an object model representing a rating period of the rating plan that can be used to create it in the
     * EREngine configuration database.
     *
     * @param ratingPlanName The name of the Ratingplan
     * @param ratingPlanService The name of the service for this ratingplan
     * @param period the RatingPeriod element
     * @return A SettingsMap object holding the service provider, rating plan, service, period name, period file and
     *         start date
     */
    private SettingsMap createSettingsMapFromPeriodElement(String ratingPlanName, String ratingPlanService,
            Element period)
    {
        String ratingPeriodName = period.getAttribute("Name");
        String periodFile = period.getAttribute("TariffStructureFile");
        String startDate = period.getAttribute("StartDate");

        SettingsMap properties = new SettingsMap();
        properties.setParameter("Service provider", getName());
        properties.setParameter("Ratingplan", ratingPlanName);
        properties.setParameter("Service", ratingPlanService);
        properties.setParameter("Name", ratingPeriodName);
        properties.setParameter("RatingperiodFile", periodFile);
        properties.setParameter("Start date", startDate);

        return properties;
    }

    /**
     * Only for connectors that are not ChargingConnector. The element argument is not used here;
     * the plan is built from the properties alone.
     */
    public RatingPlanProxy createRatingPlan(SettingsMap properties, Element ratingPlanElement)
            throws EreCommunicationException
    {
        if (hasRatingPlanAndPeriodProxy()) {
            throw new IllegalStateException("Connector cannot be an instance of ChargingConnector");
        }
        connector.createRatingPlan(this, properties);
        getEreProxy().refreshRatingManagerDocument(); // update RatingManager tree
        refresh();
        getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this)); // creates this node
                                                                              // in the application tree.
        return getRatingPlanProxy(properties.getParameterAsString("Name"));
    }
    
    /**
     * Returns the name of the ServiceProvider.
     * 
     * @return The name of the ServiceProvider
     */
    @Deprecated
    public String getServiceProviderName()
    {
        return getName();
    }
    
    /**
     * Gives a value depending on whether the RatingPlan with a given name is defined in the system or not.
     * 
     * @param ratingPlanName
     * @return the state of existence of RatingPlan with the given name.
     */
    public boolean ratingPlanExists(String ratingPlanName)
    {
        if (getRatingPlanProxy(ratingPlanName) != null)
            return true;
        
        return false;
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
     * @see com.ericsson.ere.proxy.AbstractEreProxy#getRatingManagerProxy()
     */
    @Override
    public RatingManagerProxy getRatingManagerProxy()
    {
        // Fails with a NullPointerException if this proxy was built with a null parent.
        return parentProxy.getRatingManagerProxy();
    }
    
    /**
     * Allows that a ServiceProvider can be imported into every other node in the Application tree.
     * 
     * @return TRUE Since it can be imported into every other node in the Application tree
     * @see com.ericsson.ere.proxy.AbstractEreProxy#isImportableUnder(com.ericsson.ere.proxy.AbstractEreProxy)
     */
    @Override
    public boolean isImportableUnder(AbstractEreProxy destination)
    {
        return true;
    }

}
