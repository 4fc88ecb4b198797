/*
 * Connects the rating-tree editor to an ERE server through an XML/HTTP client. connect() logs in
 * through dialogs; for HTTPS it can load a trust store, and it handles a forced password change.
 * refreshRatingManagerDocument() then loads the user's permissions and caches the manager
 * document. The service, provider and rating plan queries read only that cached document, while
 * the tree operations (get, create, move, activate, deactivate, remove) build a request from a
 * period's provider, service, plan, name and start date and reach the server through send, get or
 * put. The client and manager document are the shared state: isAlive needs both, disConnect clears
 * both, and getStateForFunction turns the cached permission names into ON/OFF states for GUI
 * functions.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.em.emc.util.XmlFactory;
import com.ericsson.em.emm.ere.operations.request.ActivateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.CreateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.DeactivateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.GetManagerRequest;
import com.ericsson.em.emm.ere.operations.request.GetTreeRequest;
import com.ericsson.em.emm.ere.operations.request.MoveTreeRequest;
import com.ericsson.em.emm.ere.operations.request.MultipartRequest;
import com.ericsson.em.emm.ere.operations.request.RemoveTreeRequest;
import com.ericsson.em.emm.ere.operations.response.ActivateTreeResponse;
import com.ericsson.em.emm.ere.operations.response.DeactivateTreeResponse;
import com.ericsson.em.emm.ere.operations.response.MoveTreeResponse;
import com.ericsson.em.emm.ere.operations.response.RemoveTreeResponse;
import com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin.GetAdminUserLastLoginRequest;
import com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin.GetAdminUserLastLoginResponse;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionController;
import com.ericsson.ere.functioncontrol.FunctionControllerProvider;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNewServiceProxyEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultRatingPeriodProxySettingsEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultSaveAsRatingPeriodProxyEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultServiceProxySettingsEditor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.lwac.http.types.ChangePasswordRequest;
import com.ericsson.lwac.http.types.Credential;
import com.ericsson.lwac.http.types.GetPermissionsRequest;
import com.ericsson.lwac.http.types.GetPermissionsResponse;
import com.ericsson.lwac.http.types.LoginRequest;
import com.ericsson.lwac.http.types.Permission;
import com.ericsson.lwac.utilities.XmlUtils;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.ActiveSavedConnector;
import ericsson.ere.integration.connector.CanceledEreLoginException;
import ericsson.ere.integration.connector.ChargingConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.RatingRuleTreeConnector;
import ericsson.ere.integration.proxy.RatingPlanAndPeriodProxy;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * getFunctionController and getSpecialProxy both return this instance, so one object serves as
 * connector, function controller and plan-and-period proxy at the same time.
 */
public final class EreConnector extends AbstractConnector implements FunctionControllerProvider,
                                                         FunctionController,
                                                         ActiveSavedConnector,
                                                         ChargingConnector,
                                                         RatingPlanAndPeriodProxy
{
    /**
     * Key of the settings parameter that holds the server URL; getId, isHttps, getPort and
     * newXmlHttpClient all read it through getURL, so it must be set before connecting.
     */
    private static final String URL = "URL";
    /**
     * Key of the optional key-store path parameter; when it is absent or blank, connect asks for
     * no key-store password and passes a null path to initTrustStore.
     */
    private static final String KEYSTORE = "KeyStore";

    private static final Logger logger = LoggerFactory.getLogger(EreConnector.class);

    /**
     * Set by the first init call and merged into on later calls; getProperty and getName
     * dereference it, so init must run before either is used.
     */
    private SettingsMap settings;
    /**
     * Non-null from a successful connect until disConnect; send, get, put and refreshPermissions
     * all go through it, and isConnected only tests this field.
     */
    private XmlHttpClient client;
    /**
     * Root element of the last getmanager response. All list and lookup queries read only this
     * cached element and return empty results or null while it is null.
     */
    private Element managerDocument;
    /**
     * Permission names from the last refreshPermissions call; the field is final, so the set is
     * cleared and refilled in place rather than replaced.
     */
    private final Set<String> permissions = new HashSet<>();

    /**
     * These three capability flags are constant: property reading, activation and deactivation are
     * always offered, whatever the connection state.
     */
    @Override
    public boolean supportGetPropertyCommand()
    {
        return true;
    }

    @Override
    public boolean supportsActivate()
    {
        return true;
    }

    @Override
    public boolean supportsDeactivate()
    {
        return true;
    }

    /**
     * The type argument is not used. On the first call the given map object itself is stored; on
     * later calls its parameters are merged into the stored map, and the client and manager
     * document are left as they are.
     */
    @Override
    public void init(final String type, final SettingsMap settings) throws EreCommunicationException
    {
        //TODO probably should call disconnect first, if already alive
        if (this.settings == null)
        {
            //if not initialised yet
            this.settings = settings;
        }
        else
        {
            // The stored map object is not replaced here, so getErePropertyMap keeps returning the
            // map from the first init call.
            this.settings.updateParametersFrom(settings);
        }
    }

    @Override
    public SettingsMap getErePropertyMap()
    {
        return settings;
    }

    @Override
    public String getId()
    {
        // The URL setting is the identifier, so two connectors configured with the same URL report
        // the same id; a missing URL gives a null id.
        return getURL();
    }

    @Override
    public String getProperty(String key)
    {
        // A missing key yields null instead of an exception, so callers must handle null for
        // optional settings such as the key store.
        Parameter parameter = settings.getParameter(key);
        if (parameter != null)
        {
            return parameter.getValue();
        }
        return null;
    }

    @Override
    public boolean isAlive()
    {
        // After connect alone the client exists but no manager document is loaded yet, so isAlive
        // stays false; if the getmanager request then fails, the next connect shows the login
        // dialog again and replaces the client.
        return client != null && managerDocument != null;
    }

    @Override
    public void disConnect()
    {
        if (client != null)
        {
            try
            {
                // Logout is posted with no request body and no classes; any error is only logged,
                // so the client is still closed and both fields are cleared below.
                client.post("logout", null, null, null);
            }
            catch (Exception e)
            {
                logger.error("Error while disconnecting", e);
            }
            // Closing and clearing happen even when logout failed, so afterwards isAlive and
            // isConnected are both false.
            client.close();
            client = null;
            managerDocument = null;
        }
    }

    @Override
    public String getRatingManagerName()
    {
        // DOM getAttribute returns an empty string when the root has no Name attribute, so
        // "Unknown" appears only when no manager document has been loaded.
        return managerDocument != null ? managerDocument.getAttribute("Name") : "Unknown";
    }

    @Override
    public void refreshRatingManagerDocument() throws EreCommunicationException
    {
        // connect either returns true or throws, so this branch runs whenever no exception
        // escaped; it shows the login dialog whenever the connector is not alive.
        if (connect())
        {
            if (isConnected())
            {
                // Permissions are reloaded before the manager document so getStateForFunction
                // reflects the user who just logged in; if this request fails, the set stays empty
                // and getmanager is not sent.
                refreshPermissions();

                final GetManagerRequest request = new GetManagerRequest();
                // The response stream is closed by try-with-resources once it has been parsed;
                // only the root element is kept, and its owner document stays reachable through
                // it.
                try (InputStream inputStream = get("getmanager", request, GetManagerRequest.class))
                {
                    managerDocument = XmlUtils.getDocument(inputStream).getDocumentElement();
                }
                catch (Exception e)
                {
                    // Any failure in the request, the parse or the close becomes an
                    // EreCommunicationException, and managerDocument keeps its previous value
                    // because the assignment is never reached.
                    throw new EreCommunicationException(this, e.getMessage(), e);
                }

                if (logger.isDebugEnabled())
                {
                    logger.debug(XmlUtils.documentToString(managerDocument.getOwnerDocument()));
                }
            }
        }
    }

    @Override
    public Element getServiceElement(String serviceName) throws EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug(serviceName);
        }

        if (managerDocument != null)
        {
            final Element serviceListElement = XMLUtil.getFirstElementNamed("ServiceList", managerDocument);
            if (serviceListElement != null)
            {
                // Services are matched by exact, case-sensitive Name, and the first match in
                // document order wins when names repeat; serviceName must not be null once a
                // Service element is reached, or equals throws.
                for (final Element serviceElement : XMLUtil.getElementNodesNamed("Service", serviceListElement.getChildNodes()))
                {
                    final String name = XMLUtil.getAttributeFromElement(serviceElement, "Name", null);
                    if (serviceName.equals(name))
                    {
                        if (logger.isDebugEnabled())
                        {
                            logger.debug(XmlUtils.elementToString(serviceElement));
                        }

                        // deep copy, so the manager document stays untouched
                        final Element clonedNode = (Element) serviceElement.cloneNode(true);

                        // the copy becomes the root of its own empty document
                        final Document document = XMLUtil.createEmptyDocument();
                        // The clone still belongs to the manager's owner document; adopting it
                        // moves ownership to the new document, which appendChild requires, since
                        // DOM rejects a child from another document.
                        document.adoptNode(clonedNode);
                        document.appendChild(clonedNode);

                        // The caller gets a copy that is the root of its own document, so edits to
                        // it never reach managerDocument.
                        return clonedNode;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Service getService(String serviceName) throws EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug(serviceName);
        }

        Service service;
        // The service is built from the detached copy returned by getServiceElement, so
        // startService cannot alter the cached manager document.
        final Element serviceElement = getServiceElement(serviceName);
        if (serviceElement != null)
        {
            final Element serviceDefinitionElement = XMLUtil.getFirstElementNamed("ServiceDefinition", serviceElement);
            // A Service element without a ServiceDefinition child is treated like a missing
            // service, and null is returned instead of an empty Service.
            if (serviceDefinitionElement != null)
            {
                service = new Service(serviceName);
                try
                {
                    // Any failure while building the Service from its definition is wrapped, so
                    // callers only ever see EreCommunicationException.
                    service.startService(serviceDefinitionElement);
                }
                catch (Exception e)
                {
                    throw new EreCommunicationException(this, e.getMessage(), e);
                }
                return service;
            }
        }
        return null;
    }

    @Override
    public String[] getServiceList() throws EreCommunicationException
    {
        // Stays empty when no manager document is loaded, so the result is then an empty array,
        // never null.
        final List<String> serviceList = new ArrayList<>();
        if (managerDocument != null)
        {
            final Element serviceListElement = XMLUtil.getFirstElementNamed("ServiceList", managerDocument);
            if (serviceListElement != null)
            {
                for (final Element serviceElement : XMLUtil.getElementNodesNamed("Service", serviceListElement.getChildNodes()))
                {
                    final String serviceName = XMLUtil.getAttributeFromElement(serviceElement, "Name", null);
                    // Service elements without a Name are skipped; duplicate names are kept, in
                    // document order.
                    if (serviceName != null)
                    {
                        serviceList.add(serviceName);
                    }
                }
            }
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("{}", serviceList);
        }
        return serviceList.toArray(new String[serviceList.size()]);
    }

    @Override
    public Element getServiceListElement() throws EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("");
        }
        if (managerDocument != null)
        {
            // Unlike getServiceElement, no clone is made here, so the element returned is part of
            // the cached manager document.
            final Element serviceListElement = XMLUtil.getFirstElementNamed("ServiceList", managerDocument);
            if (serviceListElement != null)
            {
                return serviceListElement;
            }
        }
        return null;
    }

    @Override
    public List<String> getServiceProviderList() throws EreCommunicationException
    {
        // Empty when no manager document is loaded; ServiceProvider elements without a Name are
        // left out, and duplicates are kept in document order.
        final List<String> serviceProviderList = new LinkedList<>();
        if (managerDocument != null)
        {
            final Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", managerDocument);
            if (serviceProviderListElement != null)
            {
                for (final Element serviceProviderElement : XMLUtil.getElementNodesNamed("ServiceProvider", serviceProviderListElement.getChildNodes()))
                {
                    final String serviceProviderName = XMLUtil.getAttributeFromElement(serviceProviderElement, "Name", null);
                    if (serviceProviderName != null)
                    {
                        serviceProviderList.add(serviceProviderName);
                    }
                }
            }
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("{}", serviceProviderList);
        }
        return serviceProviderList;
    }

    @Override
    public List<String> getRatingPlanNameList(String serviceProviderName) throws EreCommunicationException
    {
        final List<String> ratingPlanNameList = new LinkedList<>();
        if (managerDocument != null)
        {
            final Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", managerDocument);
            if (serviceProviderListElement != null)
            {
                for (final Element serviceProviderElement : XMLUtil.getElementNodesNamed("ServiceProvider", serviceProviderListElement.getChildNodes()))
                {
                    final String name = XMLUtil.getAttributeFromElement(serviceProviderElement, "Name", null);
                    // Every provider with a matching name contributes, so if a provider name
                    // occurs twice, the plan names of both are appended in document order;
                    // serviceProviderName must not be null once a provider is reached.
                    if (serviceProviderName.equals(name))
                    {
                        for (final Element ratingPlanElement : XMLUtil.getElementNodesNamed("RatingPlan", serviceProviderElement.getChildNodes()))
                        {
                            final String ratingPlanName = XMLUtil.getAttributeFromElement(ratingPlanElement, "Name", null);
                            if (ratingPlanName != null)
                            {
                                ratingPlanNameList.add(ratingPlanName);
                            }
                        }
                    }
                }
            }
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("{}", ratingPlanNameList);
        }
        return ratingPlanNameList;
    }

    @Override
    public Element getRatingPlanElement(String serviceProviderName, String ratingPlanName) throws EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("{}, {}", serviceProviderName, ratingPlanName);
        }
        if (managerDocument != null)
        {
            final Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", managerDocument);
            if (serviceProviderListElement != null)
            {

                // The helper matches the attribute name ignoring case, so "name" or "NAME" also
                // match here, unlike the exact lookups in the other queries; only the first
                // matching provider is searched for the plan.
                Element serviceProviderElement = (Element) getElementWithNameAndAttribute("ServiceProvider",
                                                                                          "Name",
                                                                                          serviceProviderName,
                                                                                          serviceProviderListElement.getChildNodes());
                if (serviceProviderElement != null)
                {
                    Element ratingPlanElement = (Element) getElementWithNameAndAttribute("RatingPlan",
                                                                                         "Name",
                                                                                         ratingPlanName,
                                                                                         serviceProviderElement.getChildNodes());
                    if (ratingPlanElement != null)
                    {
                        // The element returned is the one inside the cached manager document, not
                        // a copy, and null covers every miss along the way.
                        return ratingPlanElement;
                    }
                }

            }
        }
        return null;
    }

    @Override
    public void createRatingPlan(final ServiceProviderProxy serviceProviderProxy, final SettingsMap newValues) throws
                                                                                                               EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            for (String key : newValues.getParametersKeySet())
            {
                logger.debug("{} = '{}'", key, newValues.getParameterAsString(key));
            }
        }

        //TODO : no interface?
    }

    @Override
    public void createRatingPeriod(final RatingPlanProxy ratingPlanProxy, final SettingsMap newValues, final Element newStructureXML) throws EreCommunicationException
    {
        try
        {
            if (logger.isDebugEnabled())
            {
                for (String key : newValues.getParametersKeySet())
                {
                    logger.debug("{} = '{}'", key, newValues.getParameterAsString(key));
                }

                logger.debug(XmlUtils.elementToString(newStructureXML));
            }

            // Provider, plan and service come from the plan proxy; the period name and start date
            // come from the dialog values stored under "Name" and "Start date".
            final String serviceProviderName = ratingPlanProxy.getServiceProviderProxy().getName();
            final String periodName = newValues.getParameterAsString("Name");
            final String planName = ratingPlanProxy.getName();
            final String serviceName = ratingPlanProxy.getServiceName();
            // The start date is passed on as the entered string, without the formatISODateTime
            // conversion that the move, activate, deactivate and remove requests apply.
            final String startDate = newValues.getParameterAsString("Start date");

            final CreateTreeRequest request = new CreateTreeRequest();
            request.setServiceProviderName(serviceProviderName);
            request.setServiceName(serviceName);
            request.setPlanName(planName);
            request.setPeriodName(periodName);
            request.setStartDate(startDate);

            final ByteArrayOutputStream payload = new ByteArrayOutputStream();
            // A transformer made without a stylesheet copies the DOM tree unchanged into the
            // buffer, giving the XML text that becomes the request payload.
            final Transformer transformer = newTransformer();
            final DOMSource source = new DOMSource(newStructureXML);
            final StreamResult result = new StreamResult(payload);

            transformer.transform(source, result);
            // The whole serialised tree is held in memory and wrapped in a fresh stream that the
            // request reads from.
            request.setPayload(new ByteArrayInputStream(payload.toByteArray()));

            // The request carries a payload, so it goes through put rather than send, and no
            // response is read.
            put("createtree", request, CreateTreeRequest.class);
        }
        catch (Exception e)
        {
            // Every failure is wrapped again with its message, including serialisation errors and
            // an EreCommunicationException already raised by put.
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    @Override
    public Element getRatingPeriodRuleTree(final RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException
    {
        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        // The same formatting call is used by the update, activate, deactivate and remove
        // requests, so all of them identify the period by the same start-date string.
        final String startDate = DateUtil.formatISODateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar(), true);

        if (logger.isDebugEnabled())
        {
            logger.debug("{}/{}/{}", serviceProviderName, planName, periodName);
        }

        final GetTreeRequest request = new GetTreeRequest();
        request.setServiceProviderName(serviceProviderName);
        request.setServiceName(serviceName);
        request.setPlanName(planName);
        request.setPeriodName(periodName);
        request.setStartDate(startDate);

        // The selected-active flag picks the server's active tree; otherwise the saved tree is
        // fetched by the code after this branch.
        if (ratingPeriodProxy.isSelectedActive())
        {
            try (InputStream inputStream = get("getactivetree", request, GetTreeRequest.class))
            {
                final Document document = XmlUtils.getDocument(inputStream);
                // The wrapper is created in the response document, so the root element can be
                // moved under it without adoption.
                final Element periodElement = document.createElement("RatingPeriod");
                periodElement.setAttribute("Name", periodName);
                periodElement.setAttribute("StartDate", startDate);
                final Element tariffElement = document.getDocumentElement();
                // The root is detached first so the wrapper can own it; the wrapper is never
                // attached to the document. For period P1 a response root <X/> becomes
                // <RatingPeriod Name="P1" StartDate="..."><X/></RatingPeriod>.
                document.removeChild(tariffElement);
                periodElement.appendChild(tariffElement);
                return periodElement;
            }
            catch (IOException |
                   ParserConfigurationException |
                   SAXException e)
            {
                // Only IO and parsing errors are caught here; an EreCommunicationException thrown
                // by get passes through unchanged.
                throw new EreCommunicationException(this, e.getMessage(), e);
            }
        }

        // Reached only when the period is not selected active, and it builds the same RatingPeriod
        // wrapper as the active branch.
        try (InputStream inputStream = get("getsavedtree", request, GetTreeRequest.class))
        {
            final Document document = XmlUtils.getDocument(inputStream);
            final Element periodElement = document.createElement("RatingPeriod");
            periodElement.setAttribute("Name", periodName);
            periodElement.setAttribute("StartDate", startDate);
            final Element tariffElement = document.getDocumentElement();
            document.removeChild(tariffElement);
            periodElement.appendChild(tariffElement);
            return periodElement;
        }
        catch (IOException |
               ParserConfigurationException |
               SAXException e)
        {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    @Override
    public RatingRuleTreeConnector getRatingRuleTreeConnector(final RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException
    {
        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        // The tree connector gets the start as a Joda DateTime built from the period's calendar,
        // not as the formatted string, and it gets this instance so its requests use the same
        // client.
        final DateTime startDate = new DateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar());
        return new EreTreeConnector(this, serviceProviderName, serviceName, planName, periodName, startDate);
    }

    @Override
    public void updateRatingPeriod(final RatingPeriodProxy ratingPeriodProxy, final SettingsMap newValues) throws EreCommunicationException
    {
        if (logger.isDebugEnabled())
        {
            for (String key : newValues.getParametersKeySet())
            {
                logger.debug("{} = '{}'", key, newValues.getParameterAsString(key));
            }
        }

        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        final String startDate = DateUtil.formatISODateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar(), true);
        final String newPeriodName = newValues.getParameterAsString("Name");
        // The old name and start identify the tree on the server; the new name and start date are
        // the dialog strings, sent unchanged.
        final String newStartDate = newValues.getParameterAsString("Start date");

        final MoveTreeRequest request = new MoveTreeRequest();
        request.setServiceProviderName(serviceProviderName);
        request.setServiceName(serviceName);
        request.setPlanName(planName);
        request.setPeriodName(periodName);
        request.setStartDate(startDate);
        request.setNewPeriodName(newPeriodName);
        request.setNewStartDate(newStartDate);

        // Active and saved trees use separate move operations; the response object is discarded,
        // so only an exception signals failure.
        if (ratingPeriodProxy.isSelectedActive())
        {
            send("moveactivetree", request, MoveTreeRequest.class, MoveTreeResponse.class);
        }
        else
        {
            send("movetree", request, MoveTreeRequest.class, MoveTreeResponse.class);
        }
    }

    @Override
    public void activateRatingPeriod(final RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException
    {
        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        final String startDate = DateUtil.formatISODateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar(), true);

        final ActivateTreeRequest request = new ActivateTreeRequest();
        request.setServiceProviderName(serviceProviderName);
        request.setServiceName(serviceName);
        request.setPlanName(planName);
        request.setPeriodName(periodName);
        request.setStartDate(startDate);

        // The response is discarded; any failure reaches the caller as the
        // EreCommunicationException raised by send.
        send("activatetree", request, ActivateTreeRequest.class, ActivateTreeResponse.class);
    }

    @Override
    public void deActivateRatingPeriod(final RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException
    {
        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        final String startDate = DateUtil.formatISODateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar(), true);

        if (logger.isDebugEnabled())
        {
            logger.debug("{}", ratingPeriodProxy.isSelectedActive());
        }

        final DeactivateTreeRequest request = new DeactivateTreeRequest();
        request.setServiceProviderName(serviceProviderName);
        request.setServiceName(serviceName);
        request.setPlanName(planName);
        request.setPeriodName(periodName);
        request.setStartDate(startDate);

        // Unlike fetching and moving, the operation does not depend on the selected-active flag,
        // which is only logged.
        send("deactivatetree", request, DeactivateTreeRequest.class, DeactivateTreeResponse.class);
    }

    @Override
    public void removeRatingPeriod(final RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException
    {
        final String serviceProviderName = ratingPeriodProxy.getServiceProviderName();
        final String periodName = ratingPeriodProxy.getName();
        final String planName = ratingPeriodProxy.getParentRatingPlanProxy().getName();
        final String serviceName = ratingPeriodProxy.getServiceName();
        final String startDate = DateUtil.formatISODateTime(ratingPeriodProxy.getRatingPeriodTime().getCalendar(), true);

        if (logger.isDebugEnabled())
        {
            logger.debug("{}", ratingPeriodProxy.isSelectedActive());
        }

        final RemoveTreeRequest request = new RemoveTreeRequest();
        request.setServiceProviderName(serviceProviderName);
        request.setServiceName(serviceName);
        request.setPlanName(planName);
        request.setPeriodName(periodName);
        request.setStartDate(startDate);

        // As with deactivation, removetree is sent whatever the selected-active flag says; the
        // flag is only logged.
        send("removetree", request, RemoveTreeRequest.class, RemoveTreeResponse.class);
    }

    @Override
    public RatingPlanAndPeriodProxy getSpecialProxy(final AbstractEreProxy proxy)
    {
        // The proxy argument is ignored; this connector handles plan-and-period creation for every
        // kind of proxy.
        return this;
    }

    @Override
    public void createRatingPlanAndPeriod(SettingsMap newValues, Element newStructureXML) throws EreCommunicationException
    {
        try
        {
            if (logger.isDebugEnabled())
            {
                for (String key : newValues.getParametersKeySet())
                {
                    logger.debug("{} = '{}'", key, newValues.getParameterAsString(key));
                }

                logger.debug(XmlUtils.elementToString(newStructureXML));
            }

            // Here all five identifying values come from dialog parameters, with the provider
            // under "Service provider" and the plan under "Ratingplan".
            final String serviceProviderName = newValues.getParameterAsString("Service provider");
            final String periodName = newValues.getParameterAsString("Name");
            final String planName = newValues.getParameterAsString("Ratingplan");
            final String serviceName = newValues.getParameterAsString("Service");
            final String startDate = newValues.getParameterAsString("Start date");

            final CreateTreeRequest request = new CreateTreeRequest();
            request.setServiceProviderName(serviceProviderName);
            request.setServiceName(serviceName);
            request.setPlanName(planName);
            request.setPeriodName(periodName);
            request.setStartDate(startDate);

            final ByteArrayOutputStream payload = new ByteArrayOutputStream();
            final Transformer transformer = newTransformer();
            final DOMSource source = new DOMSource(newStructureXML);
            final StreamResult result = new StreamResult(payload);

            transformer.transform(source, result);
            request.setPayload(new ByteArrayInputStream(payload.toByteArray()));

            put("createtree", request, CreateTreeRequest.class);
        }
        catch (Exception e)
        {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    private Transformer newTransformer() throws TransformerConfigurationException
    {
        // A new factory and transformer are created on every call, so no transformer instance is
        // shared between requests.
        TransformerFactory transformerFactory = XmlFactory.newTransformerFactory();
        return transformerFactory.newTransformer();
    }

    @Override
    public Class<?> getEditProxyEditorForClass(final Class<?> editorFor)
    {
        // Classes are compared by identity, so a subclass of RatingPeriodProxy or ServiceProxy
        // falls through to the default navigator editor.
        if (editorFor == RatingPeriodProxy.class)
        {
            //TODO need to use a different editor as some the same fields cannot be modified
            return DefaultRatingPeriodProxySettingsEditor.class;
        }
        else if (editorFor == ServiceProxy.class)
        {
            return DefaultServiceProxySettingsEditor.class;
        }
        else
        {
            return DefaultNavigatorNodeEditor.class;
        }
    }

    @Override
    public Class<?> getCreateProxyEditorForClass(final Class<?> editorFor)
    {
        if (editorFor == RatingPeriodProxy.class)
        {
            // New rating periods get the package's own EreNewRatingPeriodProxyEditor instead of a
            // default editor.
            return EreNewRatingPeriodProxyEditor.class;
        }
        else if (editorFor == ServiceProxy.class)
        {
            return DefaultNewServiceProxyEditor.class;
        }
        else
        {
            return DefaultNavigatorNodeEditor.class;
        }
    }

    @Override
    public Class<?> getSaveAsProxyEditorForClass()
    {
        // The same save-as editor is returned whatever proxy is being saved.
        return DefaultSaveAsRatingPeriodProxyEditor.class;
    }

    @Override
    public FunctionController getFunctionController()
    {
        return this;
    }

    private String getURL()
    {
        return getProperty(URL);
    }

    private String getKeyStore()
    {
        return getProperty(KEYSTORE);
    }

    private String getName()
    {
        return settings.getParameterAsString("Name");
    }

    @Override
    public FunctionState getStateForFunction(FunctionToken token, FunctionContext context)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("{}", token);
        }
        // Tokens not listed fall to default and yield null rather than a state. Every permission
        // check reads the set filled by refreshPermissions, so before the first refresh each
        // permission-gated token is OFF.
        switch (token)
        {
        case SHOW_SERVICE_LIST:
        {
            if (hasPermission("ROLE_ERE_VIEW_SERVICE"))
            {
                return FunctionState.createFunctionState(FunctionState.State.ON);
            }
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        case ALLOW_SERVICEPROVIDERLIST_MENU:
        {
            // ServiceProviderList menu/copy action is not supported by ERE
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        case CHANGE_RATING_PERIOD_PROPERTIES:
        {
            // The context proxy must be a RatingPeriodProxy; any other proxy type makes this cast
            // throw ClassCastException.
            final RatingPeriodProxy proxy = (RatingPeriodProxy) context.getProxy();
            if (proxy.isSelectedActive())
            {
                // ActiveTree cannot be updated, only perform MoveTo on selected trees
                return FunctionState.createFunctionState(FunctionState.State.OFF);
            }
            else if (hasPermission("ROLE_ERE_MOVE_TREE"))
            {
                return FunctionState.createFunctionState(FunctionState.State.ON);
            }
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        // Creating a new period and importing share the create-tree role, so both switch on and
        // off together.
        case NEW_RATING_PERIOD:
        case IMPORT_ALLOWED:
        {
            if (hasPermission("ROLE_ERE_CREATE_TREE"))
            {
                return FunctionState.createFunctionState(FunctionState.State.ON);
            }
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        case SAVE_SELECTION_TREE:
        {
            final RatingPeriodProxy proxy = (RatingPeriodProxy) context.getProxy();
            if (proxy.isSelectedActive())
            {
                // ActiveTree cannot be updated, only selected tree
                return FunctionState.createFunctionState(FunctionState.State.OFF);
            }
            else if (hasPermission("ROLE_ERE_UPDATE_TREE"))
            {
                return FunctionState.createFunctionState(FunctionState.State.ON);
            }
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        // Deletion does not look at the selected-active flag; only the remove-tree role decides.
        case DELETE_RATING_PERIOD:
        {
            if (hasPermission("ROLE_ERE_REMOVE_TREE"))
            {
                return FunctionState.createFunctionState(FunctionState.State.ON);
            }
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }

        default:
            return null;
        }
    }

    /**
     * Makes a typed request/response call. Any exception is wrapped as EreCommunicationException,
     * including the NullPointerException raised when no client is connected.
     */
    public <Rq, Re> Re send(String operation, Rq request, Class<Rq> requestClass, Class<Re> responseClass) throws
                                                                                                      EreCommunicationException
    {
        try
        {
            return client.post(operation, request, requestClass, responseClass);
        }
        catch (Exception e)
        {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    /**
     * Returns the raw response stream, which the caller owns and must close, as the callers here
     * do with try-with-resources; a missing client is wrapped the same way as in send.
     */
    public <Rq> InputStream get(String operation, Rq request, Class<Rq> requestClass) throws EreCommunicationException
    {
        try
        {
            return client.post(operation, request, requestClass);
        }
        catch (Exception e)
        {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    /**
     * Used for multipart requests that carry a payload; null is passed as the fourth argument and
     * nothing is returned.
     */
    public <Rq extends MultipartRequest> void put(String operation, Rq request, Class<Rq> requestClass) throws EreCommunicationException
    {
        try
        {
            client.put(operation, request, requestClass, null);
        }
        catch (Exception e)
        {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    private XmlHttpClient newXmlHttpClient() throws EreCommunicationException
    {
        try
        {
            return new XmlHttpClient(getURL(), 30);
        }
        catch (MalformedURLException mfue)
        {
            // A URL that java.net.URL rejects, including a missing URL setting, ends here with a
            // fixed message.
            throw new EreCommunicationException(this, "ERE Application URL is not correct", mfue);
        }
    }

    /**
     * Returns true or throws, never false. An alive connector is reused with no dialog; otherwise
     * the user logs in again on a new client.
     */
    private boolean connect() throws EreCommunicationException
    {
        if (isAlive())
        {
            return true;
        }

        // The dialog is labelled with the connector's "Name" setting, and the second argument is
        // passed as an empty string.
        final Config.UserInfo userInfo = DialogFactory.showLoginDialog(getName(), "");
        if (userInfo == null)
        {
            // Cancelling raises CanceledEreLoginException, so callers can tell a cancelled login
            // from a failed one.
            throw new CanceledEreLoginException(null, "User cancelled the login.");
        }

        // Only empty strings are rejected; a password made of spaces passes and is sent to the
        // server.
        if (userInfo.myUsername.isEmpty() || userInfo.myPassword.isEmpty())
        {
            throw new EreCommunicationException(this, "User name or password is blank");
        }

        // The old session is closed only after the dialog checks pass, so cancelling or leaving a
        // field blank keeps the existing client.
        disConnect(); // disconnect any existing connection

        // The new client stays in a local variable until login succeeds, so on any exception below
        // this.client stays null.
        final XmlHttpClient tmpClient = newXmlHttpClient();

        try
        {
            // for HTTPS, initialise the trust store from the configured key store
            if(isHttps()){
                // With a configured key store the password dialog is shown; without one,
                // initTrustStore still runs, with a null path and a null password.
                String keyStorePassword = null;
                final String keyStore = getKeyStore();

                if (keyStore != null && !keyStore.isBlank())
                {
                    try
                    {
                        keyStorePassword = KeyStorePasswordDialog.getPassword();
                    }
                    catch (Exception e2)
                    {
                        throw new EreCommunicationException(this, "Unable to get key store password", e2);
                    }

                    // A null password means the user cancelled the key-store dialog, which is
                    // reported as a cancelled login.
                    if (keyStorePassword == null)
                    {
                        throw new CanceledEreLoginException(this, "User cancelled the login.");
                    }
                }

                try {
                    // getPort can throw MalformedURLException, which is an IOException, so it ends
                    // in the last clause below with its message.
                    tmpClient.initTrustStore(keyStore, keyStorePassword, getPort());
                } catch (FileNotFoundException x) {
                    // FileNotFoundException is an IOException, so it has to be caught before the
                    // general IOException clause to keep its own message.
                    throw new EreCommunicationException(this, "KeyStore path does not exist", x);
                } catch (UnrecoverableKeyException x) {
                    throw new EreCommunicationException(this, "KeyStore password is incorrect", x);
                } catch (CertificateException x) {
                    throw new EreCommunicationException(this, "certificates in the keystore could not be loaded", x);
                } catch (NoSuchAlgorithmException x) {
                    throw new EreCommunicationException(this, "No Such Algorithm used to check integrity of the KeyStroe", x);
                } catch (KeyManagementException x) {
                    throw new EreCommunicationException(this, "Either Key Authorization failed or Key already expired", x);
                } catch (KeyStoreException x) {
                    throw new EreCommunicationException(this, "Invalid KeyStore", x);
                } catch (IOException x) {
                    throw new EreCommunicationException(this, "Keystore was tampered with, or password was incorrect", x);
                }
            }

            // The password travels as a Credential of type "password" inside the login request.
            final LoginRequest loginRequest = new LoginRequest(userInfo.myUsername, new Credential(userInfo.myPassword, "password"));

            try
            {
                tmpClient.post("login", loginRequest, LoginRequest.class, null);
            }
            catch (SSLPeerUnverifiedException x)
            {
                // Both TLS exceptions are IOExceptions, so they are caught ahead of the
                // IOException clause to keep their own messages.
                throw new EreCommunicationException(this, "TLS Peer unverified", x);
            }
            catch (SSLHandshakeException x)
            {
                throw new EreCommunicationException(this, "TLS Handshake failed", x);
            }
            catch (IOException x)
            {
                throw new EreCommunicationException(this, "Error occurred while sending request to server", x);
            }
            catch (JAXBException x)
            {
                throw new EreCommunicationException(this, "Error occurred while parsing request", x);
            }
            catch (UrlNotFoundException x)
            {
                throw new EreCommunicationException(this, "URL not found, please check", x);
            }
            catch (CredentialMustBeChangedException | CredentialExpiredException x)
            {
                // handled below, so they must not turn into "Unauthorized Access"
                throw x;
            }
            catch (SecurityException x)
            {
                throw new EreCommunicationException(this, "Unauthorized Access", x);
            }
        }
        catch (CredentialMustBeChangedException e)
        {
            // A forced change shows an error, asks for a new password and posts changepassword on
            // the same client with the old and new credentials; on success control falls through
            // and the client is stored below.
            DialogFactory.getErrorDialog("Authentication failed", "Password must be changed.");
            final String newPassword;
            try
            {
                newPassword = CredentialChangeDialog.newPassword();
            }
            catch (Exception x)
            {
                throw new EreCommunicationException(this, "Failed to get new password", x);
            }

            // A cancelled dialog (null) and an empty entry are both rejected before any request is
            // sent.
            if (newPassword == null || newPassword.isEmpty())
            {
                throw new EreCommunicationException(this, "New password must not be blank");
            }

            final ChangePasswordRequest loginRequest = new ChangePasswordRequest(new Credential(userInfo.myPassword, "password"), new Credential(newPassword, "password"));

            try
            {
                tmpClient.post("changepassword", loginRequest, ChangePasswordRequest.class, null);
            }
            catch (IOException x)
            {
                throw new EreCommunicationException(this, "Server communication error while changing password");
            }
            catch (JAXBException x)
            {
                throw new EreCommunicationException(this, "Parsing error while changing password");
            }
        }
        catch (CredentialExpiredException x)
        {
            // Expired credentials end the login, and no client is stored.
            throw new EreCommunicationException(this, "Credential has expired");
        }

        // Reached only after login or a password change succeeded; from here isConnected is true,
        // but isAlive still waits for the manager document.
        this.client = tmpClient;

        try
        {
            final GetAdminUserLastLoginRequest request = new GetAdminUserLastLoginRequest();
            // Failures in this request are ignored, so a problem with the last-login information
            // never blocks the login.
            final GetAdminUserLastLoginResponse response = client.post("getadminuserlastlogin", request,
                                                                       GetAdminUserLastLoginRequest.class,
                                                                       GetAdminUserLastLoginResponse.class);

            // The information dialog appears only when the server reported a previous login.
            if (response.getLastLogin() != null)
            {
                LoginInformationDialog.showLoginInformation(response);
            }
        }
        catch (Exception x)
        {
            // Ignore any errors here
        }

        return true;
    }

    private int getPort() throws MalformedURLException
    {
        return new URL(getURL()).getPort();
    }

    private void refreshPermissions() throws EreCommunicationException
    {
        // The set is cleared before the request, so a failure or a missing client leaves no stale
        // roles, and getStateForFunction then reports every gated function OFF.
        permissions.clear();
        if (isConnected())
        {
            try
            {
                final GetPermissionsRequest request = new GetPermissionsRequest();
                final GetPermissionsResponse response = client.post("getpermissions",
                                                                    request,
                                                                    GetPermissionsRequest.class,
                                                                    GetPermissionsResponse.class);
                // A null list from the server leaves the set empty; repeated names collapse into
                // one entry in the HashSet.
                if (response.getPermissions() != null)
                {
                    for (Permission permission : response.getPermissions())
                    {
                        permissions.add(permission.getName());
                    }
                }
            }
            catch (Exception e)
            {
                throw new EreCommunicationException(this, e.getMessage(), e);
            }
        }
    }

    private boolean hasPermission(String permission)
    {
        // An exact, case-sensitive lookup of role names such as "ROLE_ERE_CREATE_TREE".
        return permissions.contains(permission);
    }

    private boolean isConnected()
    {
        // Only the client is checked; isAlive also needs the manager document.
        return client != null;
    }

    private boolean isHttps()
    {
        return getURL().startsWith("https:");
    }

    /**
     * Returns the first element in list order named name that has an attribute whose name equals
     * attrName ignoring case and whose value equals attrValue exactly, or null. For
     * RatingPlan/Name/Gold, <RatingPlan NAME="Gold"> matches and <RatingPlan Name="gold"> does
     * not.
     */
    private static Node getElementWithNameAndAttribute(final String name,
                                                       final String attrName,
                                                       final String attrValue,
                                                       final NodeList list)
    {
        final List<Element> elements = XMLUtil.getElementNodesNamed(name, list);
        for (final Element e : elements)
        {
            if (e.hasAttributes())
            {
                final NamedNodeMap attrs = e.getAttributes();
                final int nattr = attrs.getLength();
                // Every attribute is scanned, because the case-insensitive name match rules out a
                // direct getAttribute lookup.
                for (int a = 0; a < nattr; ++a)
                {
                    final Node attr = attrs.item(a);
                    if (attrName.equalsIgnoreCase(attr.getNodeName()) &&
                        attrValue.equals(attr.getNodeValue()))
                    {
                        return e;
                    }
                }
            }
        }
        return null;
    }
}
