/*
 * Loads and looks up the saved rating periods of one rating plan, the RatingPeriod elements under
 * the plan's Saved element. It takes the plan's name and reads the plan element from the connector
 * through the parent plan's service provider, wrapping each saved period in an
 * ActiveSavedRatingPeriodProxy built with this list as its parent. Service name, provider and
 * rating manager are all taken from the parent plan proxy, and its URI path is the parent's path
 * plus "/Saved".
 */
package com.ericsson.ere.proxy;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.xml.ElementIterator;

import java.util.Vector;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SavedListProxy extends AbstractEreProxy {

	// Inner members
	private transient RatingPlanProxy parentProxy = null; // RatingPlanProxy parent
	private transient Vector<RatingPeriodProxy> ratingPeriodList = new Vector<RatingPeriodProxy>();

	public SavedListProxy(AbstractConnector connector, RatingPlanProxy parentProxy, String ratingPlanName) {
		this.connector = connector;
		this.parentProxy = parentProxy;
		setName(ratingPlanName);

		// The URI is built from the name and parent set above, so those assignments must come
		// first.
		myURI = buildURI(URIScheme.PLAN);
		if (getAbortRefresh()) {
			return;
		}
		refresh(); // fetch this info from connector
	}

	@Override
	public void refresh() {
		try {
			Element rpElement = connector.getRatingPlanElement(parentProxy.getServiceProviderProxy().getName(), getName());
			// The list is cleared only after the fetch, so a failed fetch keeps the periods loaded
			// before, as RatingPlanProxy.refresh() keeps its settings.
			ratingPeriodList.clear();
			XPath xpath = XPathFactory.newInstance().newXPath();
			// Only RatingPeriod elements directly under the plan's Saved child are read.
			String activePeriodPath = "Saved/RatingPeriod";
			NodeList activePeriodNodes = (NodeList) xpath.evaluate(activePeriodPath, rpElement, XPathConstants.NODESET);
			ElementIterator eIter = new ElementIterator(activePeriodNodes);
			// One progress slice per saved period, each made the manager's current wrapper while
			// that period proxy is built.
			ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper()
					.splitProgress(eIter.getElementCount());
			int progressIdCounter = 0;
			for (Element ratingPeriod : eIter) {
				EreProxyManager.getInstance().setProgressWrapper(progressArray[progressIdCounter]);
				progressArray[progressIdCounter].progressStart();
				RatingPeriodProxy newPeriodProxy = new ActiveSavedRatingPeriodProxy(connector, this,
						ratingPeriod.getAttribute("Name"), ratingPeriod.getAttribute("StartDate"));
				ratingPeriodList.add(newPeriodProxy);
				progressArray[progressIdCounter].progressFinished();
				progressIdCounter++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Vector<RatingPeriodProxy> getRatingPeriodList() {
		return ratingPeriodList;
	}

	/**
	 * Always requires both a name match without case and an exact start time string match, unlike
	 * getRatingPeriod.
	 */
	public RatingPeriodProxy getRatingPeriodProxy(String ratingPeriodName, String startTime) {
		for (RatingPeriodProxy ratingPeriodProxy : ratingPeriodList) {
			if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName)
					&& ratingPeriodProxy.getRatingPeriodStartTime().equals(startTime)) {
				return ratingPeriodProxy;
			}
		}
		return null;
	}

	public String getRatingPlanName() {
		return parentProxy.getName();
	}

	public String getServiceName() {
		return parentProxy.getServiceName();
	}

	public String getId() {
		return connector.getId();
	}

	public ServiceProviderProxy getServiceProviderProxy() {
		return parentProxy.getServiceProviderProxy();
	}

	/**
	 * Uses the start time only for periods that use one; for the others the name must match
	 * exactly, with case.
	 */
	public RatingPeriodProxy getRatingPeriod(String ratingPeriodName, String startTime) {
		for (RatingPeriodProxy ratingPeriodProxy : ratingPeriodList) {
			if (ratingPeriodProxy.isStartTimeUsed()) {
				if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName)
						&& ratingPeriodProxy.getRatingPeriodStartTime().equals(startTime)) {
					return ratingPeriodProxy;
				}
			} else {
				if (ratingPeriodProxy.getName().equals(ratingPeriodName)) {
					return ratingPeriodProxy;
				}
			}
		}
		return null;
	}

	/**
	 * Not implemented; only prints a notice.
	 * 
	 * @param proxy
	 */
	public void copyCreateRatingPeriodProxy(RatingPeriodProxy proxy) {
		System.out.println("-- copyCreateRatingPeriodProxy(RatingPeriodProxy proxy) has not been implemented");
	}

	public RatingPlanProxy getRatingPlanProxy() {
		return parentProxy;
	}

	@Override
	public RatingManagerProxy getRatingManagerProxy() {
		return getRatingPlanProxy().getRatingManagerProxy();
	}

	@Override
	protected AbstractEreProxy getAbstractParentProxy() {
		return parentProxy;
	}

	@Override
	public boolean isImportableUnder(AbstractEreProxy destination) {
		// A saved list can go under a saved list, plan or rating period whose service name equals
		// its own, ignoring case; anything else is refused.
		if (destination instanceof SavedListProxy) {
			if (getServiceName().equalsIgnoreCase(((SavedListProxy) destination).getServiceName()))
				return true;
		} else if (destination instanceof RatingPlanProxy) {
			if (getServiceName().equalsIgnoreCase(((RatingPlanProxy) destination).getServiceName()))
				return true;
		} else if (destination instanceof RatingPeriodProxy) {
			if (getServiceName().equalsIgnoreCase(((RatingPeriodProxy) destination).getServiceName()))
				return true;
		}
		return false;
	}

	@Override
	protected String getURIPath() {
		String path = "";
		if (parentProxy != null)
			path = parentProxy.getURIPath();
		// With no parent the path is just "/Saved".
		return path + "/" + "Saved";
	}
}
