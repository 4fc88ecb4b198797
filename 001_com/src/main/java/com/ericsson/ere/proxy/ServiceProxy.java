/*
 * Represents one named service from a connector's service list, keeping its definition and
 * condition file names in a local SettingsMap that refresh rebuilds from the service list XML. The
 * constructor stores the connector and parent list proxy, then calls refresh, so every instance is
 * populated as soon as it is built. Reads fetch the service XML through the connector and pull out
 * the ServiceDefinition and Settings elements with XPath. The updateService overloads push changes
 * through the connector and then run triggerRefresh, which reloads the rating manager document and
 * rebuilds this proxy. Static helpers validate service XML, build default definition and condition
 * trees, and derive file reference names from a service name.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.DefaultDataSetFactory;
import com.ericsson.ere.defs.GuiService;
import com.ericsson.ere.gui.simulator.GroupedDataSetSimulationFactory;
import com.ericsson.ere.proxy.event.ProxyPropertyEvent;
import com.ericsson.ere.proxy.exception.ServiceValidationException;
import com.ericsson.ere.util.RemotePropertyDefinitions;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.Config;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.ServiceConnector;
import ericsson.ere.integration.connector.http.RemotePropertyHandler;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.Service;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.util.Vector;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceProxy extends AbstractEreProxy {

    /**
     * Parent list proxy, which is the only route to the rating manager proxy and the abstract
     * parent. It is transient, so Java serialization skips it.
     */
    private transient ServiceListProxy parentProxy = null;

    public static final String TAG_SERVICEDEFINITION = "ServiceDefinition";

    public static final String TAG_SETTING = "Settings";

    /* Create a simple instance of a service */
    public ServiceProxy(AbstractConnector anyConnector, ServiceListProxy parentProx, String serviceName) throws EreCommunicationException {
        // The connector and name must be set before buildURI and refresh run, because both read
        // them.
        this.connector = anyConnector;
        this.parentProxy = parentProx;
        this.setName(serviceName);
        this.myURI = buildURI(URIScheme.SERVICE);

        this.refresh();
    }

    @Override
    public void refresh() throws EreCommunicationException {
        // Create a progress bar counter for this operation.
        ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
        progress.setInfo("Building ServiceProxy");
        String serviceName = this.getName();

        // A fresh SettingsMap replaces any earlier one, so settings from a previous refresh do not
        // carry over.
        myEreSettings = new SettingsMap();
        this.setName(serviceName);

        Element serviceListElement = connector.getServiceListElement();
        Element serviceElement = null;
        try {
            XPath xPath = javax.xml.xpath.XPathFactory.newInstance().newXPath();
            // the service name is bound as an XPath variable instead of being pasted into the expression
            xPath.setXPathVariableResolver(variableName -> serviceName);
            String pattern = "Service[@Name=$serviceName]";
            // The pattern is relative to the service list element, so it matches a direct Service
            // child whose Name attribute equals the name. NODE mode returns the first such match
            // in document order.
            serviceElement = (Element) xPath.evaluate(pattern, serviceListElement, XPathConstants.NODE);
        } catch (Exception e) {
            // XPath failures are rethrown as communication errors carrying this connector.
            throw new EreCommunicationException(connector, e.getMessage(), e);
        }
        String definitionFile = serviceElement.getAttribute("DefinitionFile");
        String conditionFile = serviceElement.getAttribute("ConditionFile");

        try {
            // Both file attributes are converted through StringUtil before they are stored.
            // getServiceDefinitionFileName and getServiceConditionFileName read them back under
            // these same keys.
            myEreSettings.setParameter("Service definition file", StringUtil.convertFilePathString(definitionFile), 1, true);
            myEreSettings.setParameter("Service condition file", StringUtil.convertFilePathString(conditionFile), 1, true);

            progress.progressIncrement();
        } catch (Exception e) {
            throw new EreCommunicationException(connector, e.getMessage(), e);
        }
    }

    public Element getServiceXML() throws EreCommunicationException {
        return connector.getServiceElement(getName());
    }

    public String getId() {
        return this.getName();
    }

    public Service instantiateServiceObject() throws Exception {
        // The GuiService gets this proxy, then starts from the merged element that
        // getServiceDefinition builds.
        Service serviceObject = new GuiService(this.getName(), this);
        serviceObject.startService(this.getServiceDefinition());
        return serviceObject;
    }

    /**
     * Normalizes the XML so that Settings sits inside ServiceDefinition, then test-starts a
     * throwaway Service to check it. It throws ServiceValidationException if the check fails, and
     * note that it changes configurationXML in place.
     */
    public static void prepareXMLForServiceCreation(Element configurationXML) throws ServiceValidationException {
        try {
            String serviceName = configurationXML.getAttribute("Name");
            Element structureElement = XMLUtil.getFirstElementNamed(TAG_SERVICEDEFINITION, configurationXML);
            Element conditionElement = XMLUtil.getFirstElementNamed(TAG_SETTING, configurationXML);
            if (conditionElement == null) {
                throw new ServiceValidationException("Could not find a Settings element in the service XML.");
            }
            // In DOM, appendChild detaches a node from its current parent. A Settings element that
            // was a sibling of ServiceDefinition therefore moves inside it rather than being
            // copied.
            if (conditionElement.getParentNode() != structureElement) {
                structureElement.appendChild(conditionElement);
            }
            // try to start a new Service with this information
            Service tService = new Service(serviceName);
            tService.startService(structureElement, conditionElement);
        } catch (ServiceValidationException svex) {
            // A ServiceValidationException is passed on unchanged so its message is not wrapped a
            // second time by the general handler below.
            throw svex;
        } catch (Exception e) {
            throw new ServiceValidationException("The service XML is not valid (" + e.getMessage() + ").", e);
        }
    }

    @Deprecated
    public static boolean xmlIsValidForService(Element configurationXML) {
        try {
            String serviceName = configurationXML.getAttribute("Name");
            Element structureElement = XMLUtil.getNamedElement(TAG_SERVICEDEFINITION, configurationXML.getChildNodes());
            Element conditionElement = XMLUtil.getNamedElement(TAG_SETTING, configurationXML.getChildNodes());
            if (conditionElement == null) {
                // still came back null, let's look in the structure element to see if we find it
                conditionElement = XMLUtil.getNamedElement(TAG_SETTING, structureElement.getChildNodes());
            }
            // try to start a new Service with this information
            Service tService = new Service(serviceName);
            tService.startService(structureElement, conditionElement);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** @return This returns a merged version of the ServiceDefinition and Settings XML elements */
    public Element getServiceDefinition() throws EreCommunicationException {
        Element elementToReturn = null;
        Element serviceElement = null;
        serviceElement = getServiceXML();
        try {
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            elementToReturn = (Element) xpath.evaluate("//Service/" + TAG_SERVICEDEFINITION, serviceElement, XPathConstants.NODE);
            Element settingsElement = (Element) xpath.evaluate("//Service/" + TAG_SETTING, serviceElement, XPathConstants.NODE);

            if (settingsElement != null) {
                elementToReturn.appendChild(settingsElement);
            }
        } catch (Exception e) {
            throw new EreCommunicationException(connector, "Could not understand the service definition XML: " + e.getMessage(), e);
        }
        // A document with no ServiceDefinition fails here with a specific message, unless the null
        // had already caused an exception inside the try block.
        if (elementToReturn == null) {
            throw new EreCommunicationException(connector, "Could not understand the service definition XML: NO " + TAG_SERVICEDEFINITION + " tag found.");
        }
        return elementToReturn;
    }

    /**
     * Looks for Settings nested under ServiceDefinition first, which is where getServiceDefinition
     * and prepareXMLForServiceCreation put it.
     */
    public Element getServiceCondition() throws EreCommunicationException {
        Element elementToReturn = null;
        Element serviceElement = null;
        serviceElement = getServiceXML();
        try {
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            elementToReturn = (Element) xpath.evaluate("//Service/" + TAG_SERVICEDEFINITION + "/" + TAG_SETTING, serviceElement, XPathConstants.NODE);
            if (elementToReturn == null) {
                // fall back to a Settings element placed directly under the Service element
                elementToReturn = (Element) xpath.evaluate("//Service/" + TAG_SETTING, serviceElement, XPathConstants.NODE);
            }
        } catch (Exception e) {
            throw new EreCommunicationException(connector, "Could not understand the service definition XML: " + e.getMessage(), e);
        }
        if (elementToReturn == null) {
            throw new EreCommunicationException(connector, "Could not understand the service definition XML: NO " + TAG_SETTING + " tag found.");
        }
        return elementToReturn;
    }

    public String getServiceDefinitionFileName() {
        return myEreSettings.getParameterAsString("Service definition file");
    }

    public ServiceConnector getServiceConnector() throws EreCommunicationException {
        return connector.getServiceConnector(this);
    }

    public String getServiceConditionFileName() {
        return myEreSettings.getParameterAsString("Service condition file");
    }

    public String getConnectorId() {
        return connector.getId();
    }

    /**
     * Scans every rating plan of every service provider and returns true on the first plan whose
     * service name exactly equals this name. It is false when no provider or plan refers to it.
     */
    public boolean isServiceUsed() {
        Vector<ServiceProviderProxy> serviceProviders = this.getRatingManagerProxy().getServiceProviderListProxy().getServiceProviderList();
        for (ServiceProviderProxy serviceProvider : serviceProviders) {
            Vector<RatingPlanProxy> ratingPlans = serviceProvider.getRatingPlanList();
            for (RatingPlanProxy ratingPlan : ratingPlans) {
                if (ratingPlan.getServiceName().equals(this.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public RatingManagerProxy getRatingManagerProxy() {
        return this.parentProxy.getRatingManagerProxy();
    }

    @Override
    protected AbstractEreProxy getAbstractParentProxy() {
        return this.parentProxy;
    }

    /** @deprecated This operation always returns null. */
    @Deprecated
    public ClassRepository getClassRepository() {
        return null;
    }

    /**
     * Does nothing at all when any rating plan uses this service, without throwing or reporting.
     */
    public void updateService(SettingsMap model) throws EreCommunicationException {
        if (!isServiceUsed()) {
            boolean updated = false;

            ServiceConnector serviceConnector = connector.getServiceConnector(this);
            // Connectors that handle remote properties are asked to rename the service directly.
            // The generic connector update below runs only when this path is absent or reports
            // UnsupportedOperationException.
            if (serviceConnector instanceof RemotePropertyHandler) {
                String newName = model.getParameter("Name").getValue();
                try {
                    ((RemotePropertyHandler) serviceConnector).setRemoteProperty(RemotePropertyDefinitions.SERVICE_NAME_KEY, newName);
                    updated = true;
                } catch (UnsupportedOperationException e) {
                    // remote handler doesn't support this operation
                }
            }
            if (!updated) {
                connector.updateService(this, model);
            }
            // The local settings are merged from the model whichever path did the remote update. A
            // full refresh and a property event to listeners then follow.
            this.myEreSettings.updateParametersFrom(model);

            this.triggerRefresh();
            this.getEreProxy().fireProxyPropertyEvent(new ProxyPropertyEvent(this));
        }
    }

    public void updateService(Element structureElement, Element conditionElement, boolean forceUpdate) throws EreCommunicationException {
        // The connector update runs first, then the refresh, so the refresh reads the state after
        // the update.
        connector.getServiceConnector(this).updateService(structureElement, conditionElement, forceUpdate);
        this.triggerRefresh();
    }

    /**
     * Only the file name part of the definition path is sent. For example, with separator "/",
     * "defs/Voice_Definition" becomes "Voice_Definition", and a value without a separator is kept
     * as it is.
     */
    public void updateService(Element structureElement, Element conditionElement, SettingsMap settings, boolean forceUpdate) throws EreCommunicationException {
        // fix path style to match requirements
        Parameter definitionParameter = settings.getParameter("Service definition file");
        String file = definitionParameter.getValue();
        if (file.contains(File.separator)) {
            file = file.substring(file.lastIndexOf(File.separator) + 1, file.length());
        }
        // The parameter is unlocked only for the change and locked again afterwards, so it ends up
        // locked even if it was not locked before.
        definitionParameter.setLocked(false);
        definitionParameter.setValue(file);
        definitionParameter.setLocked(true);
        connector.getServiceConnector(this).updateService(structureElement, conditionElement, settings, forceUpdate);
        this.triggerRefresh();
    }

    /**
     * Reloads the rating manager document first and then rebuilds this proxy's settings from the
     * connector's service list.
     */
    private void triggerRefresh() throws EreCommunicationException {
        // trigger a full refresh
        this.getEreProxy().refreshRatingManagerDocument();
        this.refresh();
    }

    /**
     * Builds a ServiceDefinition element with the trimmed service name, created and saved dates
     * taken from one Time value, an empty Description and Fields, and the default data set and
     * simulation factory classes. The element belongs to a new empty document and is not attached
     * to it, so callers working in another document must import or adopt it.
     */
    public static Element createDefaultServiceDefinitionXML(String serviceName) throws Exception {
        try {
            Time date = new Time();

            Document newSD = XMLUtil.getEmptyDocument();

            Element sdElement = newSD.createElement(ServiceProxy.TAG_SERVICEDEFINITION);
            sdElement.setAttribute("Service", serviceName.trim());

            // <CreatedDate>
            Element createDateElement = newSD.createElement("CreatedDate");
            createDateElement.setAttribute("date", date.toString());

            // <SavedDate>
            Element savedDateElement = newSD.createElement("SavedDate");
            savedDateElement.setAttribute("date", date.toString());

            // <Description>
            Element descriptionElement = newSD.createElement("Description");

            // <DataSetFactory>
            Element dataSetFactoryElement = newSD.createElement("DataSetFactory");
            dataSetFactoryElement.setAttribute("class", DefaultDataSetFactory.class.getName());

            // <SimulationFactory>
            Element simulationFactoryElement = newSD.createElement("SimulationFactory");
            simulationFactoryElement.setAttribute("class", GroupedDataSetSimulationFactory.class.getName());

            // <Fields>
            Element fieldsElement = newSD.createElement("Fields");

            sdElement.appendChild(createDateElement);
            sdElement.appendChild(savedDateElement);
            sdElement.appendChild(descriptionElement);
            sdElement.appendChild(dataSetFactoryElement);
            sdElement.appendChild(simulationFactoryElement);
            sdElement.appendChild(simulationFactoryElement);
            sdElement.appendChild(fieldsElement);

            return sdElement;

        } catch (Exception e) {
            throw new Exception("Failed to create new " + TAG_SERVICEDEFINITION + " XML", e);
        }
    }

    /**
     * Try to fetch the default Service Condition from the configuration, if it can not be found, create
     * an empty one
     */
    public static Element createDefaultServiceConditionXML() throws Exception {
        try {
            // Nodes configured under DefaultServiceCondition take priority. When there are none,
            // or the result is null, a default Settings tree is built instead.
            Vector<Node> vector = Config.getInstance().getConfigFor("DefaultServiceCondition");
            if (vector == null || vector.size() == 0) {
                Document newDS = XMLUtil.getEmptyDocument();

                // <Settings>
                Element settingsElement = newDS.createElement(ServiceProxy.TAG_SETTING);

                // <TariffStructures>
                Element structuresElement = newDS.createElement("TariffStructures");

                // <TariffStructure>
                Element structureElement = newDS.createElement("TariffStructure");
                structureElement.setAttribute("name", "TariffStructure");
                structureElement.setAttribute("class", "ericsson.ere.RatingStructure");
                structureElement.setAttribute("profile", "ericsson.ere.RatingStructureProfile");

                // <Nodes>
                Element nodesElement = newDS.createElement("Nodes");

                // <Node>
                Element nodeDefsElement = newDS.createElement("Node");
                nodeDefsElement.setAttribute("name", "Defs");
                nodeDefsElement.setAttribute("class", "ericsson.ere.statement.DefsStatement");
                nodeDefsElement.setAttribute("profile", "ericsson.ere.statement.DefsStatementProfile");

                // <Node>
                Element nodeNodeElement = newDS.createElement("Node");
                nodeNodeElement.setAttribute("name", "Node");
                nodeNodeElement.setAttribute("class", "ericsson.ere.statement.NodeStatement");
                nodeNodeElement.setAttribute("profile", "ericsson.ere.statement.NodeStatementProfile");

                // <GenericConditions>
                Element genericElement = newDS.createElement("GenericConditions");

                // <Modifiers>
                Element modifiersElement = newDS.createElement("Modifiers");

                // Build the tree
                settingsElement.appendChild(structuresElement);
                structuresElement.appendChild(structureElement);
                nodesElement.appendChild(nodeDefsElement);
                nodesElement.appendChild(nodeNodeElement);

                settingsElement.appendChild(nodesElement);
                settingsElement.appendChild(genericElement);
                settingsElement.appendChild(modifiersElement);
                return settingsElement;
            } else {
                // Only the first configured node is used, and it is cast to Element, so a
                // non-element node would fail here and be wrapped below.
                return (Element) vector.get(0);
            }
        } catch (Exception e) {
            throw new Exception("Failed to create new Plug-in tree", e);
        }
    }

    /**
     * Derives both file references from the Name parameter. For example, "My Service" gives
     * "My_Service_Definition" and "My_Service_Condition".
     */
    public static void createFileRef(SettingsMap settings) {
        String serviceName = settings.getParameterAsString("Name");

        String definitionRef = fixFileName(serviceName) + "_Definition";
        String conditionRef = fixFileName(serviceName) + "_Condition";

        settings.setParameter("Service definition file", definitionRef);
        settings.setParameter("Service condition file", conditionRef);
    }

    private static String fixFileName(String str) {
        // Only spaces are replaced, and every other character is left as it is.
        return str.replace(' ', '_');
    }

    @Override
    public boolean isImportableUnder(AbstractEreProxy destination) {
        // A service can be imported under another service, a service list or a rating manager, and
        // under no other kind of proxy.
        return (destination instanceof ServiceProxy)
                || (destination instanceof ServiceListProxy)
                || (destination instanceof RatingManagerProxy);
    }

    @Override
    public String getDefaultWindowTitle() {
        // For example, id "Voice" on connector "c1" gives "Service - Voice[c1]", with no space
        // before the bracket.
        return "Service - " + getId() + "[" + getConnectorId() + "]";
    }
}
