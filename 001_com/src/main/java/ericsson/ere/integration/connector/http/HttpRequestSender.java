/*
 * Opens a plain socket for each request to the host and port held in a settings map, sends an XML
 * command as an HTTP POST body, and returns the reply with XML processing instructions stripped.
 * Nearly every public operation follows the same cycle. connect() logs in and stores the returned
 * session id, then one command built by EreXmlCommandHelper is sent carrying that id.
 * checkResponse() turns any Error element into an EreCommunicationException, and disconnect() in a
 * finally block logs out and marks the session as logged out. Credentials come first from the
 * settings map and then from a login dialog whenever the server rejects them; accepted credentials
 * are written back to the map. The session id and the credentials flag are instance state shared
 * by all these calls.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.util.HttpCommunicator;
import com.ericsson.ere.util.TypedKey;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.Config;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.CanceledEreLoginException;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.defs.EreXmlCommand;
import ericsson.ere.integration.defs.EreXmlCommandHelper;
import ericsson.ere.integration.management.EreProvisioningException;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.Service;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.net.Socket;
import java.util.Objects;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The <code>HttpRequestSender</code> class is able to connect to a rating engine (ERE)
 * and to send and receive XML messages.
 *
 * This class is basically a simplified HTTP client capable of sending POST requests and reading replies.
 *
 */
public class HttpRequestSender {

    /**
     * Session id stored after a logout; like DEFAULT_SESSION_ID, it makes isLoggedIn() return
     * false.
     */
    public static final String DISCONNECTED_SESSION_ID = "loggedOut";
    /**
     * Session id held before any login; while the id has this value, disconnect() sends no logout
     * request.
     */
    public static final String DEFAULT_SESSION_ID = "0";
    /**
     * Replaced by the SessionId text of each successful login and reset to DISCONNECTED_SESSION_ID
     * by disconnect(); every command request embeds the current value.
     */
    private String myCurrentSessionId = DEFAULT_SESSION_ID;
    /**
     * Source of host, port, server name, type and credentials; connect() and forgetCredentials()
     * also write the username and password back into it.
     */
    private SettingsMap mySettingsMap = null;

    private static final String HTTP_CONTENT_TYPE_TEXT = "text/xml";
    private static final String HTTP_USER_AGENT = "HttpRequestSender";

    /**
     * HTTP request path used for every POST that send() makes.
     */
    private String myRequestURI = "/NewRequest/";
    /**
     * Recomputed at each login from the "type" setting and passed into the login request; if that
     * setting is absent, the value from an earlier login is kept.
     */
    private boolean myIsInternalEre = false;

    //Set while a request carrying credentials is sent, so its body is kept out of the log
    private boolean myRequestHasCredentials = false;

    public static final String SETTING_USERNAME = "Username";
    public static final String SETTING_PASSWORD = "Password";
    public static final String SETTING_DEST_HOST = "DestinationHost";
    public static final String SETTING_PORT = "Port";
    public static final String SETTING_SERVER_NAME = "Name";
    public static final String SETTING_TYPE = "type";
    public static final String INTERNAL_ERE = "Internal ERE";

    /**
     * Keeps a reference to the given map, and host, port and credentials are read from it on each
     * use, so later changes to the map affect subsequent requests.
     */
    public HttpRequestSender(SettingsMap settings) {
        mySettingsMap = settings;
    }

    private void setSessionId(String sessionId) {
        myCurrentSessionId = sessionId;
    }

    public String getSessionId() {
        return myCurrentSessionId;
    }

    /**
     * Builds a "host:port" label from the raw settings, for example host "localhost" and port
     * "8080" give "localhost:8080"; it is used in log and exception messages.
     */
    public String getId() {
        return getHost() + ":" + getPortAsString();
    }

    private String getHost() {
        return mySettingsMap.getParameter(SETTING_DEST_HOST).getValue();
    }

    /**
     * Returns the port text unparsed; getPort() is the variant that validates it.
     */
    private String getPortAsString() {
        return mySettingsMap.getParameter(SETTING_PORT).getValue();
    }

    /**
     * Only the number format is checked: text such as "80x" is logged at SEVERE and rethrown as a
     * plain Exception with the message "80x is not a valid port number." A port outside 0 to 65535
     * is rejected later by the Socket constructor.
     */
    private int getPort() throws Exception {
        int portNumber = 0;
        try {
            portNumber = Integer.parseInt(getPortAsString());
        } catch(NumberFormatException nfe) {
            String msg = getPortAsString() + " is not a valid port number.";
            RmaDefs.loggerRatingManager.log(Level.SEVERE, msg);
            throw new Exception(msg);
        }
        return portNumber;
    }

    private String getUserName() {
        return mySettingsMap.getParameter(SETTING_USERNAME).getValue();
    }

    /**
     * Unlike getUserName(), this tolerates a missing password parameter and returns null, which
     * connect(String, String) treats as a rejected login.
     */
    private String getPassword() {
        Parameter pwParam = mySettingsMap.getParameter(SETTING_PASSWORD);
        return (pwParam != null) ? pwParam.getValue() : null;
    }

    /**
     * Shows the login dialog prefilled with the stored username, and also names the server when
     * the "Name" setting is non-empty; connect() treats a null result as the user cancelling.
     */
    private Config.UserInfo askForUserInfo() {
        String serverName = mySettingsMap.getParameter(SETTING_SERVER_NAME).getValue();
        Config.UserInfo ui;
        if (serverName == null || serverName.equals(""))
            ui = DialogFactory.showLoginDialog(getUserName());
        else
            ui = DialogFactory.showLoginDialog(serverName, getUserName());
        return ui;
    }

    /**
     * Sends a raw request as given, without logging in, checking the reply for errors or logging
     * out.
     */
    public String sendRequest(String request) throws Exception {return send(request);}

    /**
     * "." does not cross line breaks, so a match runs from "<?" to the last "?>" on the same line,
     * because ".*" is greedy.
     */
    private static final Pattern PROCINSTR_PATTERN = Pattern.compile("<\\?.*\\?>");
    /** Sends a request to the configured server and returns the reply.
     *
     * @param theRequest The XML request to send
     * @return The response with XML processing instructions removed
     * @throws java.lang.Exception
     */
    protected String send(String theRequest) throws Exception {

        // The level check avoids building the log text when FINEST is off; requests sent during
        // login or logout appear only as a placeholder, so the password stays out of the log.
        if (RmaDefs.loggerRma.isLoggable(Level.FINEST))
            RmaDefs.loggerRma.finest("Sending request:\n"
                    + (myRequestHasCredentials ? "<request with credentials not logged>" : theRequest));

        //Connect to host/port and send a request. Read and return reply
        try (Socket aSocket = new Socket(getHost(), getPort())) {
        // A read that waits longer than 10000 ms (10 seconds) for data throws
        // SocketTimeoutException instead of blocking forever; the try-with-resources closes the
        // socket on every path, so each call uses a fresh connection.
        aSocket.setSoTimeout(10000);

        //Wrap a socket into HttpClientCommunicator. This will perform HTTP requests for us
        HttpCommunicator.HttpClientCommunicator client = new HttpCommunicator.HttpClientCommunicator(aSocket, "UTF-8");
        client.setUserAgent(HTTP_USER_AGENT);

        //Send the request itself. This will block until all data has been sent
        client.sendPostRequest(myRequestURI, theRequest, HTTP_CONTENT_TYPE_TEXT,
                "Host", getHost());

        //Read the response. Block until all data is received
        String response = client.readResponse().intern();

        //Remove XML Processing instructions
        if (response.indexOf("<?") >= 0)
            response = PROCINSTR_PATTERN.matcher(response).replaceAll("");
        
        if (RmaDefs.loggerRma.isLoggable(Level.FINEST))
            RmaDefs.loggerRma.finest("Received response:\n" + response);
        // The returned text has processing instructions removed; for example, '<?xml
        // version="1.0"?><Reply/>' becomes '<Reply/>'.
        return response;
        }
    }

    /** Logs out and releases the current session.
     * 
     * @throws java.lang.Exception
     */
    private void disconnect() throws Exception {
        // Sends a logout only while a real session id is held, so a second call sends nothing.
        // Public operations call this in finally, so it also runs when connect() threw before any
        // session existed.
        if (isLoggedIn()) {
            // Set before the logout is sent so that send() masks the credentials in its log, and
            // cleared in finally even if send() throws.
            myRequestHasCredentials = true;
            try {
                send(EreXmlCommandHelper.logoutRequest(getUserName(), getPassword(), getSessionId()));
            } finally {
                myRequestHasCredentials = false;
            }
            // Reached only when the logout request returned without an exception; if send()
            // throws, the old session id stays and isLoggedIn() keeps returning true.
            setSessionId(DISCONNECTED_SESSION_ID);
        }
    }

    /**
     * Both "0" and "loggedOut" count as having no session; any other id counts as logged in.
     */
    private boolean isLoggedIn() {
        return !myCurrentSessionId.equals(DEFAULT_SESSION_ID) && !myCurrentSessionId.equals(DISCONNECTED_SESSION_ID);
    }

    /**
     * Logs in to establish a session.
     * If that fails because of incorrect login info, ask user for new info and try again.
     * The accepted username and password are stored in the settings map.
     *
     * @throws java.lang.Exception
     */
    protected void connect() throws Exception {
        // Starts from the stored credentials; a null password makes the first attempt fail locally
        // and go straight to the dialog without contacting the server.
        String username = getUserName();
        String password = getPassword();

        // Loops until the server accepts a pair. Each rejection, meaning an Error element in the
        // reply, asks the user again. Only a cancelled dialog or an exception from connect(String,
        // String) ends the loop without success; such an exception can be a reply without
        // SessionId or a network failure.
        while (true) {
            //Try to login
            if (connect(username, password))
                break;
            //Request user info again if the server did not accept the previous ones
            else {
                Config.UserInfo loginInfo = askForUserInfo();
                if (loginInfo == null)
                    throw new CanceledEreLoginException(null, "User cancelled the login.");
                username = loginInfo.myUsername;
                password = loginInfo.myPassword;
            }
        }

        // Stored only after the server accepted them, so rejected input from the dialog never
        // replaces the saved credentials.
        mySettingsMap.setParameter(SETTING_USERNAME, username, 1, false);
        mySettingsMap.setParameter(SETTING_PASSWORD, password, 1, false);
    }

    /**
     * Always throws UnsupportedOperationException, whatever the request.
     */
    @Deprecated
    public void connectFds(String request) throws Exception {
        throw new UnsupportedOperationException("Not supported in ERE.");
    }
    /**
     * Logs in with the given credentials to establish a session.
     * 
     * @return true if login successful, false if there is no password or the server reported an error
     *
     * @throws java.lang.Exception
     */
    private boolean connect(String userName, String password) throws Exception {
        // A null password counts as a rejected login without any request being sent, which makes
        // connect() prompt the user.
        if (password == null)
            return false;
        //Check if this is internal or external ERE
        if (Objects.nonNull(mySettingsMap.getParameter(SETTING_TYPE)))
            myIsInternalEre = mySettingsMap.getParameter(SETTING_TYPE).getValue().equals(INTERNAL_ERE);
        
        
        // The internal-ERE flag chosen above is passed into the login request built here.
        String request = EreXmlCommand.loginRequest(userName, password, myIsInternalEre);
        String loginResponse;
        // Masks this request in send()'s FINEST log; the finally resets the flag so later requests
        // are logged normally even if the login fails.
        myRequestHasCredentials = true;
        try {
            loginResponse = send(request);
        } finally {
            myRequestHasCredentials = false;
        }
        Element responseElement = XMLUtil.buildDocumentFromString(loginResponse).getDocumentElement();
        // Error and SessionId are searched among the root element's child nodes. Error is checked
        // first, so a reply that has both is treated as a rejected login.
        Element errorElement = XMLUtil.getNamedElement("Error", responseElement.getChildNodes());
        Element sessionIdElement = XMLUtil.getNamedElement("SessionId", responseElement.getChildNodes());
        if (errorElement != null) {
            RmaDefs.loggerRatingManager.log(Level.WARNING, "Error when logging in to " +
                    getHost() + ": " + errorElement.getTextContent());
            return false;
        }
        else if (sessionIdElement == null) {
            // A reply with neither Error nor SessionId is not treated as bad credentials: the full
            // reply is logged, and the exception ends connect()'s loop instead of prompting again.
            RmaDefs.loggerRatingManager.log(Level.SEVERE, "No session ID returned from server " +
                    getId() + ". Response is:\n" + loginResponse);
            throw new Exception("No session ID returned from server " +
                    getId() + ".");
        } else {
            // The element's text becomes the session id that every following command carries until
            // disconnect().
            setSessionId(sessionIdElement.getTextContent());
            return true;
        }
    }

    /**
     * Returns the first "Manager" element anywhere in the reply, or null if there is none, once
     * checkResponse() has ruled out Error elements; the finally logs out whether or not the call
     * succeeds.
     */
    public Element getRatingManagerElement() throws Exception {
        try {
            connect();
            Document doc = XMLUtil.buildDocumentFromString(send(EreXmlCommandHelper.createRatingManagerGetRequest(getSessionId())));
            checkResponse(doc);
            return (Element)doc.getElementsByTagName("Manager").item(0);
        } finally {
            disconnect();
        }
    }

    /**
     * Builds a Service from the first ServiceDefinition and Settings elements of the reply; unlike
     * most operations here, it does not run checkResponse() before using those elements.
     */
    public Service getService(String serviceName) throws Exception {
        try {
            connect();
            String serviceXML = send(EreXmlCommandHelper.createServiceGetRequest(serviceName, getSessionId()));
            Document serviceDoc = XMLUtil.buildDocumentFromString(serviceXML);
            NodeList list = serviceDoc.getElementsByTagName("ServiceDefinition");
            Node definitionNode = XMLUtil.getNamedElement("ServiceDefinition", list);
            list = serviceDoc.getElementsByTagName("Settings");
            Node conditionNode = XMLUtil.getNamedElement("Settings", list);

            Service service = new Service(serviceName);
            service.startService((Element) definitionNode, (Element) conditionNode);
            return service;
        } finally {
            disconnect();
        }
    }

    /**
     * Sends the same request as getService() but returns the reply text after checking it for
     * Error elements; processing instructions were already removed by send().
     */
    public String getServiceXMLString(String serviceName) throws Exception {
        try {
            connect();
            String serviceXML = send(EreXmlCommandHelper.createServiceGetRequest(serviceName, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(serviceXML));
            return serviceXML;
        } finally {
            disconnect();
        }
    }

    /**
     * Retrieves the rating period element of specified rating period.
     *
     * @param ratingPeriodProxy
     * @return the first RatingPeriod element of the response
     */
    public Element getRatingPeriodRuleTree(RatingPeriodProxy ratingPeriodProxy) throws Exception {
        // The reply is checked for Error elements before the RatingPeriod element is looked up
        // under the document root.
        try {
            connect();
            String ratingRuleTreeXML = send(EreXmlCommandHelper.createRatingPeriodGetRequest(ratingPeriodProxy, getSessionId()));
            Document doc = XMLUtil.buildDocumentFromString(ratingRuleTreeXML);
            checkResponse(doc);
            return XMLUtil.getFirstElementNamed("RatingPeriod", doc.getDocumentElement());
        } finally {
            disconnect();
        }
    }

    /**
     * Cuts text out of the raw reply without running checkResponse(). The cut starts at the first
     * "<?" if there is one, else at the first "<TariffStructure ", and ends after the first
     * "</TariffStructure>". For example, "<R><TariffStructure a='1'>x</TariffStructure></R>"
     * yields "<TariffStructure a='1'>x</TariffStructure>".
     */
    @Deprecated
    public String getRatingPeriodRuleTree(RatingPeriod ratingPeriod) throws Exception {
        try {
            connect();
            String ratingRuleTreeXML = send(EreXmlCommandHelper.createRatingPeriodGetRequest(ratingPeriod, getSessionId()));
            int startPos = ratingRuleTreeXML.indexOf("<?");
            int endPos = ratingRuleTreeXML.indexOf("</TariffStructure>");
            if (startPos < 0)
                startPos = ratingRuleTreeXML.indexOf("<TariffStructure ");
            return ratingRuleTreeXML.substring(startPos, endPos+"</TariffStructure>".length());
        } finally {
            disconnect();
        }
    }

    /**
     * Retrieves the list of services.
     *
     * @return an array with the names of the services
     */
    public String[] getServiceList() throws Exception {
        // Collects the Name attribute of every Service element in document order, so a reply with
        // no Service elements gives an empty array; the reply is not passed to checkResponse().
        try {
            connect();
            String serviceListXML = send(EreXmlCommandHelper.createServiceListGetRequest(getSessionId()));
            Document doc = XMLUtil.buildDocumentFromString(serviceListXML);

            NodeList list = doc.getElementsByTagName("Service");
            String[] array = new String[list.getLength()];
            for (int ii=0; ii<list.getLength(); ii++)
                array[ii] = list.item(ii).getAttributes().getNamedItem("Name").getNodeValue();

            return array;
        } finally {
            disconnect();
        }
    }

    /**
     * Returns normally only when the document has no Error element anywhere; otherwise it always
     * throws. For each Error, it appends the non-blank values of the direct child nodes, each
     * followed by a newline; element children have no node value, so only text contributes. Errors
     * reading "A" and "B" give "A\nB\n". The first EreProvisioningException element found under
     * any Error is rebuilt and attached to the exception, and later ones are ignored.
     */
    private void checkResponse(Document responseDoc) throws EreCommunicationException {
        NodeList list = responseDoc.getElementsByTagName("Error");
        if (list.getLength() == 0)
            return;

        String errMsg = "";
        EreProvisioningException epe = null;
        //Go through error list
        for (Node item : new NodeListIterable(list)) {
            //for each error message, append it to the result
            for (Node child : new NodeListIterable(item.getChildNodes()))
                if (child.getNodeValue() != null && child.getNodeValue().trim().length() > 0)
                    errMsg += child.getNodeValue() + "\n";

            //Check for a full Exception
            if (epe == null) {
                NodeList epeList = ((Element)item).getElementsByTagName("EreProvisioningException");
                if (epeList.getLength() != 0) {
                    Element epeElement = (Element) epeList.item(0);
                    epe = EreProvisioningException.createFromXML(epeElement);
                }
            }
        }
        //throw exception with list of all messages
        throw new EreCommunicationException(null, errMsg, epe);
    }

    /**
     * Like the other create, remove and update operations below, this logs in and sends one
     * command with the new session id. It throws through checkResponse() on any Error in the reply
     * and always logs out in finally.
     */
    public void createServiceProvider(SettingsMap model) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceProviderCreateRequest(model, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void removeServiceProvider(ServiceProviderProxy serviceProviderProxy) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceProviderDeleteRequest(serviceProviderProxy, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateServiceProvider(ServiceProviderProxy serviceProviderProxy, SettingsMap newValues) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceProviderSetRequest(serviceProviderProxy, newValues,
                    getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void createRatingPlan(ServiceProviderProxy serviceProviderProxy,
                                 SettingsMap model) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPlanCreateRequest(serviceProviderProxy, model,
                    getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void removeRatingPlan(RatingPlanProxy ratingPlanProxy) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPlanDeleteRequest(ratingPlanProxy, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateRatingPlan(RatingPlanProxy ratingPlanProxy, SettingsMap newValues) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPlanSetRequest(ratingPlanProxy, newValues, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /**
     * Sends the same request as getRatingPeriodRuleTree(RatingPeriodProxy) but returns the whole
     * checked reply text instead of the RatingPeriod element.
     */
    public String getRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPeriodGetRequest(ratingPeriodProxy, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
            return response;
        } finally {
            disconnect();
        }
    }

    public void createRatingPeriod(RatingPlanProxy ratingPlanProxy, SettingsMap model,
                                   Element newStructureXML) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPeriodCreateRequest(ratingPlanProxy, model,
                    newStructureXML, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /**
     * The request builder takes startTime before ratingPeriodName, the reverse of this method's
     * own parameter order.
     */
    public void updateRatingPeriod(String serviceProviderName, String ratingPlanName,
            String ratingPeriodName, String startTime, String ratingStructureXml) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPeriodSetRequest(serviceProviderName,
                    ratingPlanName, startTime, ratingPeriodName, ratingStructureXml, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateRatingPeriod(RatingPeriodProxy ratingPeriodProxy, SettingsMap newValues) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPeriodSetRequest(ratingPeriodProxy, newValues, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    @Deprecated
    public void updateRatingPeriod(String serviceProviderName, String ratingPlanName,
            String ratingPeriodName, BufferedReader source, long srcLen) throws Exception {
    }

    public void removeRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingPeriodDeleteRequest(ratingPeriodProxy, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /**
     * The reply's Service element is read before checkResponse(). Its DefinitionFile and
     * ConditionLeafClassFile attributes are copied into the model's "Service definition file" and
     * "Service condition file" parameters. The model is therefore updated even when an Error in
     * the same reply then raises an exception.
     */
    public void createService(ServiceListProxy serviceListProxy, SettingsMap model,
            Element newDefinitionXml, Element newConditionXml) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceCreateRequest(
                    serviceListProxy, model, newDefinitionXml, newConditionXml, getSessionId()));
            Document responseDoc = XMLUtil.buildDocumentFromString(response);
            Element serviceElement = XMLUtil.getFirstElementNamed("Service", responseDoc.getDocumentElement());
            if (serviceElement != null) {
                if (serviceElement.hasAttribute("DefinitionFile"))
                    model.getParameter("Service definition file").setValue(
                            serviceElement.getAttribute("DefinitionFile"));
                if (serviceElement.hasAttribute("ConditionLeafClassFile"))
                    model.getParameter("Service condition file").setValue(
                            serviceElement.getAttribute("ConditionLeafClassFile"));
            }
            checkResponse(responseDoc);
        } finally {
            disconnect();
        }
    }

    public void removeService(ServiceProxy serviceProxy) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceDeleteRequest(serviceProxy, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateService(ServiceProxy serviceProxy, SettingsMap newValues) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceSetRequest(serviceProxy, newValues, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateService(String serviceName, String definitionRef, String conditionRef,
            String definitionStruct, String conditionStruct, boolean forced) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createServiceSetRequest(serviceName,
                    definitionRef, conditionRef, definitionStruct, conditionStruct, getSessionId(), forced));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    public void updateRatingManager(RatingManagerProxy managerProxy, SettingsMap newValues) throws Exception {
        try {
            connect();
            String response = send(EreXmlCommandHelper.createRatingManagerSetRequest(managerProxy, newValues, getSessionId()));
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /** Update the properties of a rating period.
     *
     * @param serviceName Name of the service to which this rating period belongs
     * @param providerName Name of the provider to which the rating period belongs
     * @param planName Name of the rating plan
     * @param periodName Name of the rating period
     * @param startTimeAsISOString String representation of the start time
     * @param keys Keys for the property
     * @param newProperties The values corresponding to the keys
     * @throws java.lang.Exception Thrown upon any failure
     */
    public void updateRatingPeriodProperties(String serviceName, String providerName,
            String planName, String periodName, String startTimeAsISOString,
            TypedKey[] keys, String[] newProperties) throws Exception {
        // The rating period is identified by service, provider, plan, period name and start time,
        // all passed to the request builder together with the keys and their values.
        try {
            connect();
            String request = EreXmlCommandHelper.createRatingPeriodSetPropertyRequest(serviceName,
                    providerName, planName, periodName, startTimeAsISOString, keys, newProperties, getSessionId());
            String response = send(request);
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /**
     * Updates rating service properties.
     *
     * @param serviceName Name of the service
     * @param keys Keys for the properties
     * @param values The values corresponding to the keys
     * @throws java.lang.Exception
     */
    public void updateServiceProperties(String serviceName, TypedKey[] keys, String[] values) throws Exception {
        try {
            connect();
            String request = EreXmlCommandHelper.createServiceSetPropertyRequest(serviceName, keys, values, getSessionId());
            String response = send(request);
            checkResponse(XMLUtil.buildDocumentFromString(response));
        } finally {
            disconnect();
        }
    }

    /**
     * Retrieves property values
     * @param keys Keys to read for the plan
     * @return Values corresponding to the keys
     * @throws java.lang.Exception If the read fails
     */
    public String[] getRatingPeriodProperties(String serviceName, String providerName,
            String planName, String periodName, String startTimeAsISOString, TypedKey[] keys) throws Exception {
        // After the error check, returns the split "value" attribute of the first Property element
        // through splitValuePropertyString(), or null if the reply has none.
        try {
            connect();
            String request = EreXmlCommandHelper.createRatingPeriodGetPropertyRequest(serviceName,
                    providerName, planName, periodName, startTimeAsISOString, keys, getSessionId());
            String response = send(request);
            Document responseDoc = XMLUtil.buildDocumentFromString(response);
            checkResponse(responseDoc);
            return splitValuePropertyString(responseDoc.getDocumentElement());
        } finally {
            disconnect();
        }
    }

    /**
     * Retrieves (rating) service property values.
     *
     * @param keys Keys to read for the service
     * @return Values corresponding to the keys
     * @throws java.lang.Exception If the read fails
     */
    public String[] getServiceProperties(String serviceName, TypedKey [] keys) throws Exception {
        // Parses the reply the same way as getRatingPeriodProperties(), with the service name as
        // the only target.
        try {
            connect();
            String request = EreXmlCommandHelper.createServiceGetPropertyRequest(serviceName, keys, getSessionId());

            String response = send(request);

            Document responseDoc = XMLUtil.buildDocumentFromString(response);
            checkResponse(responseDoc);
            return splitValuePropertyString(responseDoc.getDocumentElement());
        } finally {
            disconnect();
        }
    }

    /**
     * Reads only the first Property element under the response root and hands its "value"
     * attribute to StringUtil.splitSemiColonSeparatedString; returns null when there is no
     * Property element.
     */
    private String[] splitValuePropertyString(Element responseElement) throws Exception {
        Element propertyElement = XMLUtil.getFirstElementNamed("Property", responseElement);
        String[] values = null;
        if (propertyElement != null) {
            String valueAttr = propertyElement.getAttribute("value");
            values = StringUtil.splitSemiColonSeparatedString(valueAttr);
        }
        return values;
    }

    /**
     * Uses no login and no session id. Returns true when the server answers without Error elements
     * and otherwise throws, either from send() on connection problems or from checkResponse().
     */
    public boolean isAlive() throws Exception {
        String response = send(EreXmlCommandHelper.createIsAliveRequest());
        checkResponse(XMLUtil.buildDocumentFromString(response));
        return true;
    }

    /**
     * Gives subclasses the same settings map this sender reads host, port and credentials from.
     */
    protected SettingsMap getSettingsMap() {
        return mySettingsMap;
    }

    /**
     * Clears the stored username and password in the shared settings map, so the next connect()
     * starts from the cleared values instead of the last accepted ones.
     */
    public void forgetCredentials() {
        mySettingsMap.setParameter(SETTING_USERNAME, null, 1, false);
        mySettingsMap.setParameter(SETTING_PASSWORD, null, 1, false);
    }
}
