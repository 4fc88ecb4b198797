package ericsson.ere.integration.connector;

import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.Service;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The interface EreConnector defines the interface for the protocol that the client uses
 * to connect to the server.
 */
public interface EreConnector {
    /**
     * The initialization method must be called after the connector has been created.
     * It initializes the connection members and establishes the reference for the
     * remote system.
     * @param ntype - the connector type
     * @param props - the connector settings
     */
    void init(String ntype, SettingsMap props) throws EreCommunicationException;

    /**
     * Settings the connector was initialised with.
     */
    SettingsMap getErePropertyMap();

    String getRatingManagerName();

    /**
     * Closes the connection to the remote system.
     */
    void disConnect();

    /**
     * Get the name of the remote reference that this connection uses.
     * The name is intended to be used in the contect with node management.
     * @return Name of the remote reference.
     */
    String getId();

    /**
     * True while the remote connection is usable.
     */
    boolean isAlive();

    /**
     * Method to get the Service with the specified service name from the EreServer.
     * @param serviceName
     *               the name of the Service
     * @return The Service found.
     */
    Service getService(String serviceName) throws EreCommunicationException;

    /**
     * Connector for writing a single service back to the server.
     */
    ServiceConnector getServiceConnector(ServiceProxy serviceProxy) throws EreCommunicationException;

    /**
     * Returns a list of all service names.
     * @return A String array of service names
     */
    String[] getServiceList() throws EreCommunicationException;

    /**
     * Service list as XML.
     */
    Element getServiceListElement() throws EreCommunicationException;

    /**
     * Single service as XML, looked up by id.
     */
    Element getServiceElement(String id) throws EreCommunicationException;

    List<String> getServiceProviderList() throws EreCommunicationException;

    /**
     * Writes the service definition to the server.
     */
    void updateServiceDefinition(Service service) throws EreCommunicationException;

    /**
     * Writes the service condition to the server.
     */
    void updateServiceCondition(Service service) throws EreCommunicationException;

    void createService(ServiceListProxy serviceListProxy, SettingsMap newProperties, Element serviceDefinition,
            Element serviceSettings) throws EreCommunicationException;

    void updateService(ServiceProxy serviceProxy, SettingsMap newProperties) throws EreCommunicationException;

    void createServiceProvider(SettingsMap newProperties) throws EreCommunicationException;

    void updateServiceProvider(ServiceProviderProxy serviceProviderProxy, SettingsMap newProperties)
            throws EreCommunicationException;

    void removeServiceProvider(ServiceProviderProxy serviceProviderProxy) throws EreCommunicationException;

    void removeService(ServiceProxy serviceProxy) throws EreCommunicationException;

    void createRatingPlan(ServiceProviderProxy serviceProviderProxy, SettingsMap newProperties)
            throws EreCommunicationException;

    void updateRatingPlan(RatingPlanProxy ratingPlanProxy, SettingsMap newProperties) throws EreCommunicationException;

    void updateRatingPeriod(RatingPeriodProxy ratingPeriodProxy, SettingsMap newProperties)
            throws EreCommunicationException;

    void removeRatingPlan(RatingPlanProxy ratingPlanProxy) throws EreCommunicationException;

    void createRatingPeriod(RatingPlanProxy ratingPlanProxy, SettingsMap newProperties, Element ratingTree)
            throws EreCommunicationException;

    void removeRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException;

    void updateRatingManager(RatingManagerProxy ratingManagerProxy, SettingsMap newProperties)
            throws EreCommunicationException;

    /**
     * Rating period as XML.
     */
    Element getRatingPeriodElement(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException;

    Element getRatingPeriodRuleTree(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException;

    Element getRatingPlanElement(String ratingPlanName, String ratingPeriodName) throws EreCommunicationException;

    List<String> getRatingPlanNameList(String ratingPeriodName) throws EreCommunicationException;

    /**
     * Connector for writing a rating period's rule tree.
     */
    RatingRuleTreeConnector getRatingRuleTreeConnector(RatingPeriodProxy ratingPeriodProxy)
            throws EreCommunicationException;

    /**
     * Reads a single named connector property.
     */
    String getProperty(String propertyName);

    /**
     * Reloads the cached rating manager document from the server.
     */
    void refreshRatingManagerDocument() throws EreCommunicationException;

    /**
     * Editor class for editing proxies of the given class.
     */
    Class<?> getEditProxyEditorForClass(Class<?> proxyClass);

    /**
     * Editor class for creating proxies of the given class.
     */
    Class<?> getCreateProxyEditorForClass(Class<?> proxyClass);

    Class<?> getSaveAsProxyEditorForClass();
}
