/*
 * Represents one rating period under a rating plan and keeps its settings in sync with the rating
 * plan element that the connector returns. Construction stores the parent, records the name and an
 * optional start date, and normally calls refresh. Refresh finds the matching RatingPeriod element
 * by XPath and caches its RatingStructureFile attribute as "Rating Tree file". Updates go through
 * the rule-tree connector's remote properties when it supports them, and otherwise through the
 * connector, before local settings are re-synced and listeners notified. The start date, when
 * present, changes the XPath predicate, the URI path and the window title.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyPropertyEvent;
import com.ericsson.ere.proxy.util.ProxyUtil;
import com.ericsson.ere.util.RemotePropertyDefinitions;
import com.ericsson.ere.util.TypedKey;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.RatingRuleTreeConnector;
import ericsson.ere.integration.connector.http.RemotePropertyHandler;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.Service;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;

/**
 * Proxy object for a Rating period in the RatingManager document. Corresponds to a
 * <code>RatingPeriod</code> XML element.
 *
 */
public class RatingPeriodProxy extends AbstractEreProxy  {

    /**
     * Parent plan proxy, needed by refresh, the name getters and getRatingManagerProxy, so it must
     * be non-null before any of them run.
     */
    private transient RatingPlanProxy myParentProxy = null;

    /**
     * Optional extra element attached from outside; it is only stored and handed back by the
     * accessors below.
     */
    private transient Element myExtraInfoElement = null;

    /**
     * Set once in init from whether a non-empty start date was given; getDatePath, refresh and the
     * window title read it.
     */
    transient boolean myIsStartTimeUsed;

    /**
     * Constructor.
     *
     * @param connector
     * @param parentProxy
     * @param ratingPeriodName
     * @param startDate
     */
    public RatingPeriodProxy(AbstractConnector connector, RatingPlanProxy parentProxy, String ratingPeriodName, String startDate) {
        // Assigned before init because init may call refresh, which reaches the parent through
        // getParentRatingPlanProxy.
        myParentProxy = parentProxy;

        init(connector, ratingPeriodName, startDate);

        // Built only after init has stored the name and any start date.
        myURI = buildURI(URIScheme.PERIOD);
    }

    /**
     * Initialize the proxy object. Called by the constructor.
     *
     * @param connector
     * @param ratingPeriodName
     * @param startDate
     */
    protected void init(AbstractConnector connector, String ratingPeriodName, String startDate) {
        this.connector = connector;
        setName(ratingPeriodName);

        // Null and empty strings both count as having no start date, and then no "Start date"
        // parameter is written.
        myIsStartTimeUsed = startDate != null && !startDate.isEmpty();
        if (myIsStartTimeUsed) {
            myEreSettings.setParameter("Start date", startDate, 4, false);
        }

        // Refresh is skipped when getAbortRefresh returns true, leaving only the name and start
        // date set.
        if (!getAbortRefresh()) {
            refresh();
        }
    }

    String getDatePath() {
        String datePath = "";
        if (myIsStartTimeUsed) {
            String startDate = myEreSettings.getParameterAsString("Start date");

            datePath = " and @StartDate=" + xpathLiteral(startDate);
        }
        return datePath;
    }

    /**
     * Quotes a value as an XPath string literal, so that quotes inside the value cannot alter the expression.
     *
     * @param value
     * @return
     */
    private static String xpathLiteral(String value) {
        // String.valueOf turns a null value into the text "null", not an exception.
        String text = String.valueOf(value);
        // Single quotes are used when the value has no apostrophe.
        if (text.indexOf('\'') < 0) {
            return "'" + text + "'";
        }
        // Double quotes are used when it has an apostrophe but no double quote.
        if (text.indexOf('"') < 0) {
            return "\"" + text + "\"";
        }
        // With both kinds of quote the value is split at each apostrophe: a'b"c becomes
        // concat('a',"'",'b"c').
        return "concat('" + text.replace("'", "',\"'\",'") + "')";
    }

    /**
     * Re-read all data from configuration.
     */
    @Override
    public void refresh() {
        ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
        String ratingPeriodName = getName();
        // Read before the lookup so the same value can be written back afterwards.
        String startDate = myEreSettings.getParameterAsString("Start date");
        progress.setInfo("Building rating period: " + ratingPeriodName);
        try {
            Element ratingPlanElement = null;
            String pathToRatingPeriods = "UNDEFINED";

            XPath xPath = XPathFactory.newInstance().newXPath();

            RatingPlanProxy ratingPlanProxy = getParentRatingPlanProxy();
            ServiceProviderProxy serviceProviderProxy = ratingPlanProxy.getServiceProviderProxy();
            // The plan element is fetched by service provider name and plan name, so the parent
            // chain must resolve both.
            ratingPlanElement = connector.getRatingPlanElement(serviceProviderProxy.getName(), ratingPlanProxy.getName());
            pathToRatingPeriods = getPathToRatingPeriods();

            // Returns the first matching RatingPeriod element, or null if none matches.
            Element ratingPeriodElement = (Element) xPath.evaluate(pathToRatingPeriods, ratingPlanElement, XPathConstants.NODE);

            if (myIsStartTimeUsed) {
                myEreSettings.setParameter("Start date", startDate, 4, false);
            }

            String ratingStructureFile = "";
            // With no matching element the structure file is stored as an empty string instead of
            // failing.
            if (ratingPeriodElement != null) {
                ratingStructureFile = ratingPeriodElement.getAttribute("RatingStructureFile");
            }
            myEreSettings.setParameter("Rating Tree file", ratingStructureFile, 1, true);
            // Reached only on success; on either caught exception the trace is printed and the
            // progress is not incremented.
            progress.progressIncrement();
        } catch (EreCommunicationException e) {
            e.printStackTrace(System.err);
        } catch (XPathExpressionException e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Constructs the XPath to this rating period within its rating plan element.
     *
     * @return
     */
    protected String getPathToRatingPeriods() {
        // For a period named Peak with no start date this yields RatingPeriod[@Name='Peak']. Both
        // name and date pass through xpathLiteral so quotes in them keep the expression valid.
        return "RatingPeriod[@Name=" + xpathLiteral(getName()) + getDatePath() + "]";
    }

    /**
     * Activate this rating period. Only informs the user that activation is not supported.
     */
    public void activateRatingPeriod() {
        // Only an information dialog is shown. The catch branch runs only if showing that dialog
        // itself throws.
        try {
            String msg = "Activation is not supported by this node's connector.";
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Activation request not supported", msg);
        } catch (Exception e) {
            String msg = "Could not activate the selected Rating period.\nCheck if not already activated\nReason:" + e.getMessage();
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Problem activating Rating period", msg);
        }
    }

    /**
     * De-Activate this rating period. Only informs the user that deactivation is not supported.
     */
    public void deActivateRatingPeriod() {
        // As with activation, only an information dialog is shown, with a fallback dialog if that
        // fails.
        try {
            String msg = "Deactivation is not supported by this node's connector.";
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "DeActivation request not supported", msg);
        } catch (Exception e) {
            String msg = "Could not deactivate the selected Rating period.\nReason:" + e.getMessage();
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Problem deactivating Rating period", msg);
        }
    }

    /**
     * Create the file reference to be used for this Selection Tree and store it in the given settings.
     *
     * @param navigatorNodeData
     */
    public static void createFileRef(SettingsMap navigatorNodeData) {
        // All three parameters must be present, since a null name would make fixDirName or
        // fixFileName throw.
        String ratingPeriodName = navigatorNodeData.getParameterAsString("Name");
        String ratingPlanName = navigatorNodeData.getParameterAsString("Ratingplan");
        String serviceProviderName = navigatorNodeData.getParameterAsString("Service provider");

        // Spaces become underscores in each part, so provider "My SP", plan "Plan A" and period
        // "Peak 1" give My_SP/Plan_A/Peak_1.
        String fileRef = fixDirName(serviceProviderName) + "/" + fixDirName(ratingPlanName) + "/" + fixFileName(ratingPeriodName);
        navigatorNodeData.setParameter("Selection Tree file", fileRef);
    }

    private static String fixDirName(String dirName) {
        return dirName.replace(' ', '_');
    }

    private static String fixFileName(String fileName) {
        return fileName.replace(' ', '_');
    }

    /**
     * Create and return a new Selection Tree with the default structure.
     *
     * @param service
     * @param ratingPeriodName
     * @param ratingPlanName
     * @param serviceProviderName
     * @return
     * @throws Exception
     */
    public static Element createNewRatingPeriodXML(Service service, String ratingPeriodName, String ratingPlanName, String serviceProviderName) throws Exception {
        try {
            // The class repository is looked up for this provider and plan pair, which decides
            // which node types are available.
            ClassRepository rep = service.getClassRepository(new FieldContext(serviceProviderName, ratingPlanName));
            TSTariffStructure ts = new TSTariffStructure(rep);
            ts.init(ratingPeriodName);
            ts.setServiceId(service.getId());

            // A Definitions child with id "defs" is added only when the repository defines a
            // "Defs" node type.
            if (rep.getNodeTypeClassName("Defs") != null) {
                TSNode defs = new TSNode(rep);
                defs.init("Definitions", "Defs");
                defs.setNodeId("defs");
                ts.addChild(defs);
            }

            // The tree model is set before the XML is produced from the structure.
            ts.setTreeModel(new TariffDAGModel(null, ts));

            return (Element) ts.getUpdatedXMLConfiguration();
        } catch (Exception e) {
            // Any failure is rethrown with a readable reason while the cause is kept.
            throw new Exception("Failed to create new Selection Tree\nReason:" + e.getMessage(), e);
        }
    }

    /**
     * Get the parent Rating plan proxy object.
     *
     * @return
     */
    public RatingPlanProxy getParentRatingPlanProxy() {
        return myParentProxy;
    }

    @Override
    public RatingManagerProxy getRatingManagerProxy() {
        return myParentProxy.getRatingManagerProxy();
    }

    /**
     * Get the name of the Service this Rating period belongs to.
     *
     * @return
     */
    public String getServiceName() {
        return getParentRatingPlanProxy().getServiceName();
    }

    /**
     * Get the name of the Rating plan.
     *
     * @return
     */
    public String getRatingPlanName() {
        return getParentRatingPlanProxy().getName();
    }

    /**
     * @deprecated USE {@link #getName()} instead
     * @return
     */
    @Deprecated
    public String getRatingPeriodName() {
        return getName();
    }

    /**
     * Get the name of the Service Provider.
     *
     * @return
     */
    public String getServiceProviderName() {
        return getParentRatingPlanProxy().getServiceProviderProxy().getName();
    }

    /**
     * Get the reference to the Rating Structure.
     *
     * @return
     */
    public String getRatingStructureFileRef() {
        return myEreSettings.getParameterAsString("Rating Tree file");
    }

    /**
     * The id comes from the connector, not from this period.
     */
    public String getId() {
        return connector.getId();
    }

    /**
     * Get the rating period rule tree document.
     *
     * @return
     * @throws EreCommunicationException
     */
    public Element getRatingPeriodRuleTree() throws EreCommunicationException {
        return connector.getRatingPeriodRuleTree(this);
    }

    /**
     * Update the rating period rule tree document.
     *
     * @param newRatingPeriod
     * @throws EreCommunicationException
     */
    public void updateRatingPeriodRuleTree(Element newRatingPeriod) throws EreCommunicationException {
        // Sends the whole new tree through the rule-tree connector chosen for this period.
        connector.getRatingRuleTreeConnector(this).updateRatingPlan(newRatingPeriod);
    }

    /**
     * Update the settings of Rating Period.
     *
     * @param newSettings
     * @throws EreCommunicationException
     */
    public void updateRatingPeriod(SettingsMap newSettings) throws EreCommunicationException {
        RatingRuleTreeConnector ruleTreeConnector = connector.getRatingRuleTreeConnector(this);
        boolean updated = false;
        
        // Name and start date are pushed as remote properties when the rule-tree connector
        // supports them.
        if(ruleTreeConnector instanceof RemotePropertyHandler) {
            TypedKey[] keys = new TypedKey[] {RemotePropertyDefinitions.RATING_PERIOD_NAME_KEY, RemotePropertyDefinitions.RATING_PERIOD_START_TIME_KEY};
            String name = newSettings.getParameterAsString("Name");
            String startTime = newSettings.getParameterAsString("Start date");
            String values[] = new String[] {name, startTime};
            try {
                ((RemotePropertyHandler)ruleTreeConnector).setRemoteProperties(keys, values);
                // An UnsupportedOperationException leaves updated false, so the call falls back to
                // the connector's own update below.
                updated = true;
            } catch (UnsupportedOperationException e) {}
        }
        if(!updated) {
            connector.updateRatingPeriod(this, newSettings);
        }
        // Local settings are updated before refresh so that the new name and start date are used
        // to locate the element.
        myEreSettings.updateParametersFrom(newSettings);
        getEreProxy().refreshRatingManagerDocument();
        refresh();
        // Listeners are told only after the document and this proxy have been refreshed.
        getEreProxy().fireProxyPropertyEvent(new ProxyPropertyEvent(this));

    }

    public Object getParentProxy() {
        return myParentProxy;
    }

    public long getRemoteVersion() {
        // -1 is returned when no version is available: on a communication error, an unsupported
        // call, a null property or text that is not a number.
        Long ratingPeriodVersion = -1L;
        try {
            RatingRuleTreeConnector periodConnector = connector.getRatingRuleTreeConnector(this);
            
            String versionString = ProxyUtil.getPropertyFromConnector(periodConnector, RemotePropertyDefinitions.RATING_PERIOD_VERSION_KEY);
            
            if (versionString != null) {
                ratingPeriodVersion = Long.parseLong(versionString);
            }
        } catch (EreCommunicationException e) {
        } catch (UnsupportedOperationException | NumberFormatException e) {}
        return ratingPeriodVersion;
    }

    /**
     * Gets the start time (not formatted).
     *
     * @return
     */
    public String getRatingPeriodStartTime() {
        Parameter startDate = myEreSettings.getParameter("Start date");
        // An empty string is returned when the "Start date" parameter is absent.
        return startDate == null ? "" : startDate.getValue();
    }

    /**
     * Gets the start time as a Time object.
     *
     * @return
     */
    public Time getRatingPeriodTime() {
        Time startTime = null;
        String startTimeString = getRatingPeriodStartTime();
        // Stays null when there is no start time, so callers must handle null.
        if (!startTimeString.equals("")) {
            startTime = new Time(startTimeString);
        }
        return startTime;
    }

    @Override
    protected AbstractEreProxy getAbstractParentProxy() {
        return (AbstractEreProxy) getParentProxy();
    }

    /**
     * Indicates if the related Rating plan has a parent Service / saved List.
     *
     * @return
     */
    public boolean hasActiveOrSavedParentProxy() {
        // Always false for a rating period.
        return false;
    }

    /**
     * Indicates if the Rating period is selected for active usage.
     *
     * @return
     */
    public boolean isSelectedActive() {
        // Always false for a rating period.
        return false;
    }

    public void setExtraInfoElement(Element extraInfo) {
        myExtraInfoElement = extraInfo;
    }

    public boolean hasExtraInfoElement() {
        return myExtraInfoElement != null;
    }

    public Element getExtraInfoElement() {
        return myExtraInfoElement;
    }

    @Override
    public boolean isImportableUnder(AbstractEreProxy destination) {
        String compareName = null;
        if (destination instanceof RatingPeriodProxy) {
            compareName = ((RatingPeriodProxy) destination).getServiceName();
        } else if (destination instanceof RatingPlanProxy) {
            compareName = ((RatingPlanProxy) destination).getServiceName();
        } else if (destination instanceof SavedListProxy) {
            compareName = ((SavedListProxy) destination).getServiceName();
        }
        return compareName != null && getServiceName().equals(compareName);
    }

    public boolean isStartTimeUsed() {
        return myIsStartTimeUsed;
    }

    @Override
    public String getDefaultWindowTitle() {
        // The title looks like "Rating Period (S) - N (T) - P", plus a formatted start date when
        // one is used. N is the node name, or the connector id when that name is empty.
        String defaultTitle = "Rating Period (" + getServiceName() + ") - ";
        String nodeName = getEreProxy().getName();
        if (nodeName.isEmpty()) {
            defaultTitle += getId();
        } else {
            defaultTitle += nodeName;
        }
        defaultTitle += " (" + getEreProxy().getType() + ")";
        defaultTitle += " - " + getName();
        if (isStartTimeUsed()) {
            defaultTitle += " (" + DateUtil.format(getRatingPeriodTime(), 2) + ")";
        }
        return defaultTitle;
    }

	@Override
	protected String getURIPath() {
		String path = super.getURIPath();
		if(!getRatingPeriodStartTime().isEmpty()) {
			path += ":" + getRatingPeriodStartTime();
		}
		return path;
	}
}
