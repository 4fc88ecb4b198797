package ericsson.ere.integration.connector;

import ericsson.ere.integration.settingsmap.SettingsMap;

import org.w3c.dom.Element;

/**
 * The interface ServiceConnector defines the interface to a service,
 * i.e. to be able to obtain sub elements from the remote server.
 */
public interface ServiceConnector {
    /**
     * Write (i.e. update) the service definition to the remote system.
     * @param serviceDefinition - the XML-model for the service definition
     * @param condition         - the XML-model for the service condition
     * @param force             - executed replacement on top of checks, if that is specified
     * @throws EreCommunicationException
     */
    void updateService(Element serviceDefinition, Element condition, boolean force) throws EreCommunicationException;

    /**
     * As above, also sending user properties with the update.
     */
    void updateService(Element serviceDefinition, Element condition, SettingsMap userProperties, boolean force) throws EreCommunicationException;

    /**
     * Returns the id of the service connector.
     * @return Id of the connector.
     */
    String getId();
}
