/*
 * Loads and saves the navigator node list kept in an XML file under the user's home directory, in
 * the opposite directions. Reading builds one "SDP" node configuration per System element,
 * renaming each file element to a node parameter name, for example Host to DestinationHost and
 * ConnectAtStartup to "Connect at startup". Saving maps the settings of each "SDP" proxy back to
 * those element names and overwrites the whole file. Loading happens only when the file is
 * readable and the connector factory offers the "SDP" type. Errors in either direction open an
 * error dialog instead of being thrown.
 */
package com.ericsson.ere.gui.navigator.sdp;

import com.ericsson.ere.gui.navigator.interfaces.NavigatorConfigurationHandler;
import com.ericsson.ere.gui.navigator.interfaces.NavigatorNodeConfiguration;
import com.ericsson.ere.gui.navigator.interfaces.NavigatorNodeConfiguration.ParameterType;
import com.ericsson.ere.proxy.EreProxy;

import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.ConnectorFactory;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements the navigator configuration handler for proxies whose type is "SDP", using the file
 * at SMA_NODES_CONFIG_PATH for both loading and saving.
 */
@Deprecated
public class SDPNavigatorConfigLoader implements NavigatorConfigurationHandler {
    /**
     * Path relative to the "user.home" system property, joined with the platform's separator so it
     * resolves on any OS.
     */
    public static final String SMA_NODES_CONFIG_PATH = File.separator + "ericsson" + File.separator
            + "chargingsystem" + File.separator + "sdp" + File.separator + "config" + File.separator
            + "SystemNodes.xml";
    public static final String CONNECTOR_TYPE_CS40 = "SDP";

    /**
     * Element names as they appear in the XML file; the TAG_RMA_* constants below are the matching
     * node parameter names.
     */
    public static final String TAG_SMA_SYSTEM_LIST = "SystemList";
    public static final String TAG_SMA_SYSTEM = "System";
    public static final String TAG_SMA_SERVER_INFO = "ServerInfo";
    public static final String TAG_SMA_NAME = "Name";
    public static final String TAG_SMA_HOST = "Host";
    public static final String TAG_SMA_PORT = "Port";
    public static final String TAG_SMA_DESCRIPTION = "Description";
    public static final String TAG_SMA_ENABLED = "Enabled";
    public static final String TAG_SMA_CONNECT_AT_STARTUP = "ConnectAtStartup";
    public static final String TAG_SMA_USERNAME = "Username";
    /**
     * Parameter names used in node configurations and settings maps; several differ from the file
     * tags, so the two sets must stay paired one to one.
     */
    public static final String TAG_RMACONFIG = "RmaConfig";
    public static final String TAG_RMA_NAME = "Name";
    public static final String TAG_RMA_HOST = "DestinationHost";
    public static final String TAG_RMA_PORT = "Port";
    public static final String TAG_RMA_DESCRIPTION = "Description";
    public static final String TAG_RMA_ENABLED = "Enabled";
    public static final String TAG_RMA_CONNECT_AT_STARTUP = "Connect at startup";
    public static final String TAG_RMA_USERNAME = "Username";

    @Override
    public List<NavigatorNodeConfiguration> getNavigatorConfiguration() {
        // Nodes are added one at a time, so if an exception occurs the caller still receives the
        // nodes parsed before it.
        List<NavigatorNodeConfiguration> configList = new ArrayList<NavigatorNodeConfiguration>();
        try {
            // SDP NODES
            Logger.getLogger("rma").finest("loadSDPConfig - hasSMAconfig: " + hasSMAConfig());
            // Without a readable file or a registered "SDP" connector, an empty list is returned
            // and the file is never parsed.
            if (!hasSMAConfig()) {
                return configList;
            }

            File systemNodesFile = new File(System.getProperty("user.home") + SMA_NODES_CONFIG_PATH);
            Document systemNodes = XMLUtil.buildDocumentFromFile(systemNodesFile);
            Logger.getLogger("rma").finest("loadSDPConfig - systemNodes: " + DomWriter.nodeToString(systemNodes, true));

            // The root name is compared case-insensitively; any other root gives an empty list
            // rather than an error.
            if (!systemNodes.getDocumentElement().getNodeName().equalsIgnoreCase(TAG_SMA_SYSTEM_LIST)) {
                return configList;
            }

            List<Element> sdpNodes = XMLUtil.getElementNodesNamed(TAG_SMA_SYSTEM, systemNodes.getDocumentElement().getChildNodes());
            for (Element sdpNode : sdpNodes) {

                // Only the first ServerInfo of each System is read, and the seven values below
                // come from its children.
                Node server = XMLUtil.getNamedElement(TAG_SMA_SERVER_INFO, sdpNode.getChildNodes());
                NodeList attributes = server.getChildNodes();
                String name = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_NAME, attributes));
                String host = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_HOST, attributes));
                String port = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_PORT, attributes));
                String description = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_DESCRIPTION, attributes));
                String enabled = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_ENABLED, attributes));
                // ConnectAtStartup and Username are optional; a missing element becomes "false" or
                // an empty string. The other five elements are read without this check.
                String connectAtStartup = (XMLUtil.getNamedElement(TAG_SMA_CONNECT_AT_STARTUP, attributes) != null) ?
                        XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_CONNECT_AT_STARTUP, attributes)) :
                        "false";
                String username = (XMLUtil.getNamedElement(TAG_SMA_USERNAME, attributes) != null) ? XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_SMA_USERNAME, attributes)) : "";

                // Every value is escaped before it is stored. Port is typed as an integer, and
                // Enabled and "Connect at startup" as booleans.
                NavigatorNodeConfiguration config = new NavigatorNodeConfiguration.Builder(CONNECTOR_TYPE_CS40).
                        setParameter(TAG_RMA_NAME, XMLUtil.escape(name), ParameterType.TYPE_STRING).
                        setParameter(TAG_RMA_HOST, XMLUtil.escape(host), ParameterType.TYPE_STRING).
                        setParameter(TAG_RMA_PORT, XMLUtil.escape(port), ParameterType.TYPE_INTEGER).
                        setParameter(TAG_RMA_DESCRIPTION, XMLUtil.escape(description), ParameterType.TYPE_STRING).
                        setParameter(TAG_RMA_ENABLED, XMLUtil.escape(enabled), ParameterType.TYPE_BOOLEAN).
                        setParameter(TAG_RMA_CONNECT_AT_STARTUP, XMLUtil.escape(connectAtStartup), ParameterType.TYPE_BOOLEAN).
                        setParameter(TAG_RMA_USERNAME, XMLUtil.escape(username), ParameterType.TYPE_STRING).build();
                configList.add(config);
            }
        } catch (Exception e) {
            // The dialog adds the exception message in parentheses when there is one and ends with
            // a period otherwise. The full stack trace goes to the "rma" logger as a warning.
            DialogFactory.getErrorDialog("Loading Node Config", "Failed to load SMA node configuration" + (e.getMessage() != null ? " (" + e.getMessage() + ")" : ".") + "\nCS40 nodes that are added will be saved to config!");
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            e.printStackTrace(new PrintStream(baos));
            Logger.getLogger("rma").warning(baos.toString());
        }

        return configList;
    }

    /**
     * Both conditions must hold. A null array of connector types counts as "SDP" not being
     * available.
     */
    private static boolean hasSMAConfig() {
        File smaNodesFile = new File(System.getProperty("user.home") + SMA_NODES_CONFIG_PATH);
        boolean hasSMAConfig = smaNodesFile.canRead();
        String[] connectorTypes = ConnectorFactory.getInstance().getTypes();
        boolean canCreateCS40Nodes = ( connectorTypes == null ? false : Arrays.asList(connectorTypes).contains(CONNECTOR_TYPE_CS40) );

        return hasSMAConfig && canCreateCS40Nodes;
    }



    @Override
    public boolean saveNavigatorConfiguration(List<EreProxy> ereProxyList) {
        // The SystemList element is built in a new document but never attached to it; that element
        // alone is serialized.
        Element smaSystemListElement;
        boolean retVal = true;

        try {
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            Document cfgDoc = docBuilderFactory.newDocumentBuilder().newDocument();

            // SMA
            smaSystemListElement = cfgDoc.createElement(TAG_SMA_SYSTEM_LIST);
            // Proxies that handles() rejects are skipped. If none match, an empty SystemList still
            // overwrites the file.
            for (EreProxy ereProxy : ereProxyList) {
                if (this.handles(ereProxy)) {
                    SettingsMap properties = ereProxy.getSettingsMap();
                    Element system = cfgDoc.createElement(TAG_SMA_SYSTEM);
                    Element serverInfo = cfgDoc.createElement(TAG_SMA_SERVER_INFO);

                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_NAME)).
                            setTextContent(properties.getParameterAsString(TAG_RMA_NAME));
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_HOST)).
                            setTextContent(properties.getParameterAsString(TAG_RMA_HOST));
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_PORT)).
                            setTextContent(properties.getParameterAsString(TAG_RMA_PORT));
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_DESCRIPTION)).
                            setTextContent(properties.getParameterAsString(TAG_RMA_DESCRIPTION));
                    // Enabled and connect-at-startup are written from the parameter's raw
                    // getValue(), while the other fields use getParameterAsString.
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_ENABLED)).
                            setTextContent(properties.getParameter(TAG_RMA_ENABLED).getValue());
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_CONNECT_AT_STARTUP)).
                            setTextContent(properties.getParameter(TAG_RMA_CONNECT_AT_STARTUP).getValue());
                    serverInfo.appendChild(cfgDoc.createElement(TAG_SMA_USERNAME)).
                            setTextContent(properties.getParameterAsString(TAG_RMA_USERNAME));

                    system.appendChild(serverInfo);
                    smaSystemListElement.appendChild(system);
                }
            }

            // The file is opened for overwrite and encoded as UTF-8; the old contents are lost
            // even if serialization then fails.
            File systemNodesFile = new File(System.getProperty("user.home") + SMA_NODES_CONFIG_PATH);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(systemNodesFile), "UTF-8");
            BufferedWriter fileWriter = new BufferedWriter(outputStreamWriter);

            try {
                DomWriter.nodeToWriter(smaSystemListElement, fileWriter, true, false);
                fileWriter.flush();
            } finally {
                // Closing in finally releases the file handle even when writing throws; the outer
                // catch then reports the failure.
                fileWriter.close();
            }
        } catch (Exception e) {
            DialogFactory.getErrorDialog("Saving Node Config", "Failed to save node configuration:\n" + e.getMessage());
            // Any failure, whether building, serializing or opening the file, ends as false after
            // the dialog is shown.
            retVal = false;
        }

        return retVal;
    }


    @Override
    public boolean handles(EreProxy ereProxy) {
        // An exact, case-sensitive match against "SDP", the same type tested in hasSMAConfig and
        // used when loading.
        return CONNECTOR_TYPE_CS40.equals(ereProxy.getType());
    }
}
