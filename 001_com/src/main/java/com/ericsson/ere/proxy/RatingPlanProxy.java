/*
 * Wraps one rating plan of a service provider and keeps its rating period proxies in step with the
 * connector's copy of the plan. refresh() reads the plan element and rebuilds the period list; the
 * create and delete methods change the connector, then refresh the manager document and this
 * proxy, then fire a structure event, and the create methods then look the new period up by name
 * and start time. getRatingPlanObject turns the proxy tree into a runtime RatingPlan in two
 * overridable steps, construct then populate, which can share a Service through a JumpContext that
 * is also a ServiceCache. The validation helpers check names and start dates against the loaded
 * period list.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.jump.JumpContext;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;
import com.ericsson.ere.proxy.exception.BuildFailedException;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.RatingJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.RatingRuleFrameJumper;
import ericsson.ere.gui.ratingrules.RatingRuleFrameOpener;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPlanProxy extends AbstractEreProxy {

	// inner members
	private transient Vector<RatingPeriodProxy> ratingPeriodList = new Vector<RatingPeriodProxy>();
	protected transient ServiceProviderProxy parentProxy = null;

	public static final int OK = 0;
	public static final int INVALID_DATE = 1;

	/**
	 * Text to append to a user message about bad names; validateName itself checks the
	 * invalidCharacters array.
	 */
	public static final String CHARACTER_INFO = "\nCharacters \\ / : * ? ; \" are not valid.";

	public RatingPlanProxy(AbstractConnector connect, ServiceProviderProxy parentProxy, String ratingPlanName) {
		connector = connect;
		setName(ratingPlanName);
		this.parentProxy = parentProxy;
		// The URI is built from the name and parent set just above, so those two assignments must
		// come first.
		myURI = buildURI(URIScheme.PLAN);
		// When a refresh abort is set, the proxy is left with a name and URI but no settings or
		// periods.
		if (this.getAbortRefresh()) {
			return;
		}
		refresh();
	}

	@Override
	public void refresh() {
		// fetch this info from connector
		String savedName = getName();
		// This wrapper is captured before the loop swaps the manager's current wrapper, so the
		// final increment still lands on the plan's own progress.
		ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
		progress.setInfo("Building RatingPlan: " + savedName);
		String ratingPlanService = "UNDEFINED";
		try {
			Element rpElement = connector.getRatingPlanElement(parentProxy.getName(), savedName);
			ratingPlanService = rpElement.getAttribute("Service");
			// The settings map is replaced only after the fetch, so a failed fetch keeps the name
			// and the "Service" setting.
			myEreSettings = new SettingsMap();
			setName(savedName);
			myEreSettings.setParameter("Service", ratingPlanService, 1, true);

			XPath xpath = XPathFactory.newInstance().newXPath();
			String ratingPeriodPath = "RatingPeriod";
			// The relative path "RatingPeriod" matches only direct RatingPeriod children of the
			// plan element, not periods nested deeper such as under a Saved element.
			NodeList ratingPeriodNodes = (NodeList) xpath.evaluate(ratingPeriodPath, rpElement, XPathConstants.NODESET);

			ratingPeriodList.clear();
			if (ratingPeriodNodes.getLength() > 0) {
				ElementIterator eIter = new ElementIterator(ratingPeriodNodes);
				// The progress is split into one slice per period, and each slice is made the
				// manager's current wrapper while its period proxy is built, so work done inside
				// that build reports into its own slice.
				ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper()
						.splitProgress(eIter.getElementCount());
				int progressIdCounter = 0;
				for (Element ratingPeriod : eIter) {
					EreProxyManager.getInstance().setProgressWrapper(progressArray[progressIdCounter]);
					progressArray[progressIdCounter].progressStart();
					RatingPeriodProxy newPeriodProxy = connector.getProxyFactory().createRatingPeriodProxy(connector, this,
							ratingPeriod.getAttribute("Name"), ratingPeriod.getAttribute("StartDate"));

					ratingPeriodList.add(newPeriodProxy);
					progressArray[progressIdCounter].progressFinished();
					progressIdCounter++;
				}
			}
			progress.progressIncrement();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ServiceProviderProxy getServiceProviderProxy() {
		return parentProxy;
	}

	public boolean hasActiveAndSavedPeriods() {
		// Always false here, which makes isValidStartDate, isPeriodNameUnique and validateDate run
		// their checks against the period list.
		return false;
	}

	public SavedListProxy getSavedListProxy() {
		return null;
	}

	public ActiveListProxy getActiveListProxy() {
		return null;
	}

	public Vector<RatingPeriodProxy> getRatingPeriodList() {
		return ratingPeriodList;
	}

	public String getServiceName() {
		return myEreSettings.getParameterAsString("Service");
	}

	public final RatingPlan getRatingPlanObject() {
		return getRatingPlanObject(null);
	}

	/**
	 * Builds the plan in two steps so subclasses can swap the plan type and add periods; a null
	 * context means no jump context and no shared service cache.
	 */
	public RatingPlan getRatingPlanObject(JumpContext jctx) {
		RatingPlan plan = constructRatingPlanObject(jctx);
		return populateRatingPlanObject(plan, jctx, ratingPeriodList);
	}

	protected RatingPlan constructRatingPlanObject(JumpContext jctx) {
		ServiceProvider provider = new ServiceProvider(getServiceProviderProxy().getName());
		return new RatingPlan(provider, getName(), getName(), getServiceName());
	}

	/**
	 * The service comes from the context when it is a ServiceCache holding one for this service
	 * name, and is otherwise instantiated from the service list and stored back into the cache.
	 * Any exception in that part is printed and the plan still gets whatever service was found,
	 * which can be null. Each period is then built on its own, so one failing period is printed
	 * and skipped while the rest are added.
	 */
	protected RatingPlan populateRatingPlanObject(RatingPlan plan, JumpContext jctx, List<RatingPeriodProxy> periods) {
		Service service = null;
		ServiceCache serviceCache = null;
		String serviceName = getServiceName();

		try {

			JumperSupport jumper = new RatingRuleFrameJumper(getRatingManagerProxy(), null);
			if (jctx != null) {

				jumper.setJumpContext(jctx);

				if (jctx instanceof ServiceCache) {

					serviceCache = (ServiceCache) jctx;
					service = serviceCache.getService(serviceName);
				}
			}

			if (service == null) {

				service = getRatingManagerProxy().getServiceListProxy().getServiceProxy(serviceName).instantiateServiceObject();
			}

			if (serviceCache != null) {

				serviceCache.setService(service);
			}

			service.setJumperSupport(jumper);

		} catch (Exception e) {
			e.printStackTrace();
		}
		plan.setService(service);

		for (RatingPeriodProxy ratingPeriodProxy : periods) {

			try {

				plan.addRatingPeriod(constructRatingPeriod(plan, ratingPeriodProxy));
			} catch (Exception e) {

				e.printStackTrace(System.err);
			}
		}

		return plan;
	}

	/**
	 * The proxy's start time string is parsed into the period's start time, and only the first
	 * TariffStructure element of the proxy's rule tree is passed to startStructure.
	 */
	public RatingPeriod constructRatingPeriod(RatingPlan plan, RatingPeriodProxy proxy) throws Exception {

		RatingPeriod period = new RatingPeriod(plan, proxy.getName(), proxy.getServiceProviderName());

		period.setStartTime(DateUtil.parse(proxy.getRatingPeriodStartTime()));
		Element element = proxy.getRatingPeriodRuleTree();
		element = XMLUtil.getFirstElementNamed("TariffStructure", element);
		period.startStructure(element);
		return period;
	}

	@Override
	public RatingManagerProxy getRatingManagerProxy() {
		return parentProxy.getRatingManagerProxy();
	}

	public RatingPeriodProxy createRatingPeriod(SettingsMap settings, Element structureElement)
			throws EreCommunicationException {
		// create the rating periods structure on tree
		RatingPeriodProxy.createFileRef(settings);
		connector.createRatingPeriod(this, settings, structureElement);
		// The manager document is refreshed before this proxy so refresh() reads the plan element
		// with the new period; the lookup below depends on the rebuilt list.
		getEreProxy().refreshRatingManagerDocument();
		refresh();
		// fire created event
		getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this));
		String name = settings.getParameterAsString("Name");
		String startTime = settings.getParameterAsString("Start date");
		return getRatingPeriodProxy(name, startTime);
	}

	/**
	 * Unlike the other overload, this one derives the settings from the element and builds the
	 * structure twice, first as a GUI tree and then as a selection tree, before anything is sent
	 * to the connector; a failure in either build throws BuildFailedException and leaves the
	 * connector unchanged.
	 */
	public RatingPeriodProxy createRatingPeriod(Element ratingPeriodElement) throws EreCommunicationException, Exception {

		Element structureElement = getTariffStructureElement(ratingPeriodElement);
		String ratingPeriodName = ratingPeriodElement.getAttribute("Name");
		String ratingPeriodStartTime = ratingPeriodElement.getAttribute("StartDate");

		// create the file reference path
		String filePath = fixDirName(getServiceProviderProxy().getName()) + "/"
				+ fixDirName(getName() + "/" + fixDirName(ratingPeriodName));
		SettingsMap settings = new SettingsMap();
		settings.setParameter("Name", ratingPeriodName);
		settings.setParameter("Start date", ratingPeriodStartTime);
		settings.setParameter("Selection Tree file", filePath);
		settings.setParameter("Service", getServiceName());

		// find service
		ServiceProxy serviceProxy = getRatingManagerProxy().getServiceListProxy().getServiceProxy(getServiceName());

		Service service = serviceProxy.instantiateServiceObject();
		ClassRepository repository = service.getClassRepository(new FieldContext(getServiceProviderProxy()
				.getName(), getName()));

		// create node factory
		RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(serviceProxy.getId(), repository);
		// create error handler
		RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();

		RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory, errorHandler);

		XMLInitializable guiRoot;
		try {
			guiRoot = builder.build(structureElement);
		} catch (Exception ex) {
			throw new BuildFailedException("Could not build configuration tree.", ex);
		}

		// Checked only when assertions are on; otherwise any root type built without an exception
		// is accepted.
		assert guiRoot instanceof TSTariffStructure : "Invalid structure root type.";

		// create node factory

		SelectionTreeNodeFactory stFactory = new SelectionTreeNodeFactoryImpl(repository);
		errorHandler = new RatingBuilderErrorHandler();

		builder = new RatingRuleBuilder(stFactory, errorHandler);

		try {
			// The resulting tree is not kept; this build only proves the structure can be built
			// for execution.
			builder.build(structureElement);
		} catch (Exception ex) {
			throw new BuildFailedException("Could not build execution tree.", ex);
		}

		connector.createRatingPeriod(this, settings, structureElement);
		getEreProxy().refreshRatingManagerDocument();
		refresh();
		// fire created event
		getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this));
		return getRatingPeriodProxy(ratingPeriodName, ratingPeriodStartTime);

	}

	/**
	 * Method for deleting a ratingPeriod from RM Connector and RatingPlanProxy ratingPeriodList.
	 * 
	 * @param toDelete Proxy to delete
	 */
	public void deleteRatingPeriod(RatingPeriodProxy toDelete) {
		try {
			connector.removeRatingPeriod(toDelete);
			getEreProxy().refreshRatingManagerDocument();
			// A null plan element after the removal means the plan is gone from the connector, so
			// the service provider is refreshed and its event fired instead of this proxy's.
			if (connector.getRatingPlanElement(parentProxy.getName(), getName()) == null) {
				getServiceProviderProxy().refresh();
				getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(getServiceProviderProxy()));
			} else {
				refresh();
				getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(this));
			}
		} catch (Exception e) {
			// Every failure is reported to the user in an information dialog rather than thrown.
			String msg = "Could not delete the selected Rating period\n" + "Reason:" + e.getMessage();
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
					"Problem deleting Rating period", msg);
		}
	}

	private static String fixDirName(String name) {
		// Replaces spaces only; other characters pass through unchanged.
		return name.replace(' ', '_');
	}

	/**
	 * Use {@link #getName()} instead.
	 */
	@Deprecated
	public String getRatingPlanName() {
		return getName();
	}

	/**
	 * Method for getting RatingPeriodProxy from this proxy
	 * 
	 * @param ratingPeriodName
	 * @param startTime
	 * @return RatingPeriodProxy
	 */
	public RatingPeriodProxy getRatingPeriodProxy(String ratingPeriodName, String startTime) {
		// Name matching ignores case; the start time takes part only for periods that use one, as a
		// time (the manager document and the editors write it in different forms). The first match
		// wins.
		for (RatingPeriodProxy ratingPeriodProxy : ratingPeriodList) {
			if (ratingPeriodProxy.isStartTimeUsed()) {
				if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName)
						&& ratingPeriodProxy.getRatingPeriodTime().equals(new Time(startTime))) {
					return ratingPeriodProxy;
				}
			} else {
				if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName)) {
					return ratingPeriodProxy;
				}
			}
		}
		return null;
	}

	@Override
	protected AbstractEreProxy getAbstractParentProxy() {
		return parentProxy;
	}

	@Override
	public boolean isImportableUnder(AbstractEreProxy destination) {
		// A plan can go under another plan with the same service name, compared without case, or
		// under a service provider whose rating manager's service list has a service of that name;
		// every other destination is refused.
		if (destination instanceof RatingPlanProxy) {
			if (getServiceName().equalsIgnoreCase(((RatingPlanProxy) destination).getServiceName()))
				return true;
		} else if (destination instanceof ServiceProviderProxy) {
			ServiceListProxy slp = ((ServiceProviderProxy) destination).getRatingManagerProxy().getServiceListProxy();
			Vector<ServiceProxy> sp = slp.getServiceList();
			for (ServiceProxy s : sp) {
				if (getServiceName().equalsIgnoreCase(s.getName()))
					return true;
			}
		}
		return false;
	}

	/**
	 * This method controls whether the date is available or NOT and returns a RatingPeriodProxy
	 * if another Rating Period exists with this startTime, otherwise returns null if date is
	 * available.
	 * 
	 * @param startDate
	 * 
	 * @return RatingPeriodProxy
	 */
	public RatingPeriodProxy isValidStartDate(String startDate) {
		if (hasActiveAndSavedPeriods()) {
			return null;
		}
		Vector<RatingPeriodProxy> periods = getRatingPeriodList();
		if (periods == null || periods.isEmpty()) {
			return null;
		}

		RatingPeriodProxy proxy;

		for (Iterator<RatingPeriodProxy> iterator = periods.iterator(); iterator.hasNext();) {
			proxy = iterator.next();
			// Compares the raw start date strings exactly, so the same instant written in another
			// format is not found as a clash.
			if (startDate.equals(proxy.getRatingPeriodStartTime())) {
				return proxy;
			}
		}

		return null;
	}

	/**
	 * This method controls whether the periodName is available or NOT and returns a
	 * RatingPeriodProxy if another rating period exists with this periodName. Otherwise returns
	 * null if Rating Period name is available.
	 * 
	 * @return RatingPeriodProxy
	 */
	public RatingPeriodProxy isPeriodNameUnique(String periodName) {
		if (hasActiveAndSavedPeriods()) {
			return null;
		}
		Vector<RatingPeriodProxy> periods = getRatingPeriodList();
		if (periods == null || periods.isEmpty()) {
			return null;
		}

		RatingPeriodProxy proxy;

		for (Iterator<RatingPeriodProxy> iterator = periods.iterator(); iterator.hasNext();) {
			proxy = iterator.next();
			// Names are compared without case, so "Peak" clashes with an existing "PEAK".
			if (periodName.equalsIgnoreCase(proxy.getName())) {
				return proxy;
			}
		}

		return null;
	}

	/**
	 * This method controls the date validity
	 * 
	 * @param startDate
	 * @return int
	 */
	public int validateDate(String startDate) {

		// Starts at OK (0) and is raised by one to INVALID_DATE (1) when a period with the same
		// start date string already exists; for example, a second period starting on an existing
		// period's exact start string returns 1.
		int result = OK;
		if (!hasActiveAndSavedPeriods() && isValidStartDate(startDate) != null) {
			result++;
		}

		return result;
	}

	/**
	 * A name fails if it holds any one of these characters; the empty string passes.
	 */
	private static char[] invalidCharacters = {
		'\\', '/', ':', '*', '"', '<', '>', '|', ';', '\'', '?'
	};

	/**
	 * This method controls the rating period's name validity
	 * 
	 * @param name
	 * @return boolean
	 */
	public static boolean validateName(String name) {
		for (int i = 0; i < invalidCharacters.length; i++) {
			if (name.indexOf(invalidCharacters[i]) != -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The tariff structure is written as UTF-8 to a temp file and the rule editor is opened on it
	 * in a dialog; the lines after run once showInDialog returns. The file's modification time
	 * tells whether the editor saved it: if it changed, the edited structure is wrapped in a copy
	 * of the original period element, otherwise the original element is used unchanged. Either way
	 * the period is created through createRatingPeriod(Element), and the temp file is deleted even
	 * on failure.
	 */
	public RatingPeriodProxy createRatingPeriodViaEditor(Element ratingPeriodElement, String message) throws Exception {

		Service service = getRatingManagerProxy().getServiceListProxy().getServiceProxy(getServiceName())
				.instantiateServiceObject();
		File temp = File.createTempFile("rma", "tmp");

		try {
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(temp), Charset.forName("UTF-8"));
			try {
				Element ts = getTariffStructureElement(ratingPeriodElement);
				DomWriter.nodeToWriter(ts, writer, false, true);
			} finally {
				writer.close();
			}

			long modifiedBefore = temp.lastModified();
			RatingRuleFrame rrf = RatingRuleFrameOpener.openFromFile(service, this, temp, false, null);
			RatingRuleFrameOpener
					.showInDialog((GuiServiceCenter.getInstance().getMainWindow()), rrf, message, true, new Dimension(
							600, 500));
			long modifiedAfter = temp.lastModified();
			RatingPeriodProxy proxy = null;
			// checking that, if any content changed
			if (modifiedAfter != modifiedBefore) {
				Element newRatingPeriod = buildRatingPeriodElementFromFile(temp, ratingPeriodElement);
				proxy = createRatingPeriod(newRatingPeriod);
			} else {
				proxy = createRatingPeriod(ratingPeriodElement);
			}

			return proxy;
		} finally {
			temp.delete();
		}

	}

	private Element buildRatingPeriodElementFromFile(File file, Element originalElement) throws Exception {
		Document doc = XMLUtil.buildDocumentFromFile(file);
		// creating Node from xml-element
		Node ratingPeriod = originalElement.cloneNode(false);
		// The clone must belong to the new document before that document's root can be appended to
		// it.
		ratingPeriod = doc.adoptNode(ratingPeriod);
		// Moves the file's root element under the period element, so the returned element carries
		// the edited TariffStructure.
		ratingPeriod.appendChild(doc.getDocumentElement());
		return (Element) ratingPeriod;
	}

	/**
	 * Accepts either a TariffStructure element itself or an element that contains one, returning
	 * the first element of that name found in it.
	 */
	private Element getTariffStructureElement(Element xml) {
		Element ts = xml;
		if (!"TariffStructure".equals(xml.getNodeName())) {
			ts = XMLUtil.getFirstElementNamed("TariffStructure", xml);
		}
		return ts;
	}

}
