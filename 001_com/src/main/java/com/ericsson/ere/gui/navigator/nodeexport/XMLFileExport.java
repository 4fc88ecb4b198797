/*
 * Writes the selected navigator nodes to the target file as one UTF-8 XML document wrapped in an
 * EreExport element. The constructor opens the writer and turns the tree nodes into a queue of
 * proxies, adding the services that rating plans and periods need when that option is set.
 * processNodes then drains the queue through recProcessProxy. recProcessProxy removes the head
 * proxy, writes it, and recurses on following proxies of a nested or same type, so the queue order
 * decides how elements nest. Writer, progress indicator and queue are shared by these steps, and
 * each export needs a new instance.
 */
package com.ericsson.ere.gui.navigator.nodeexport;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.SavedListNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.ere.xml.DomWriter;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

@Deprecated
public class XMLFileExport {
	private PrintWriter myWriter;
	private ProgressVisualizer myVisualizer;
	private ProgressIndicator myProgress;

	/**
	 * Set once processNodes has run past the writer check, whether or not the export raised an
	 * error.
	 */
	public boolean hasCompleted = false;

	/**
	 * Copy of the nodes passed in; its size is the total given to the progress indicator.
	 */
	Vector<DefaultMutableTreeNode> exportNodeList = new Vector<>();

	/**
	 * Queue of proxies still to write; recProcessProxy consumes it from the front.
	 */
	Vector<AbstractEreProxy> exportProxyList = new Vector<>();

	public XMLFileExport(ExportWizardOptions options,
			Vector<DefaultMutableTreeNode> exportNodes, ProgressVisualizer visualizer) {

		myVisualizer = visualizer;

		exportNodeList.addAll(exportNodes);

		try {
			// If the file cannot be opened, an error dialog is shown and myWriter stays null, so
			// processNodes returns before writing anything or setting hasCompleted.
			myWriter = new PrintWriter(options.selectedTargetFile, "UTF-8");
		} catch (FileNotFoundException e) {
			DialogFactory.getErrorDialog(GuiServiceCenter.getInstance()
					.getMainWindow(), "File Error!", e.getMessage());
		} catch (UnsupportedEncodingException e) {
			DialogFactory.getErrorDialog(GuiServiceCenter.getInstance()
					.getMainWindow(), "Encoding Error!", e.getMessage());
		}

		buildProxyList();

		if (options.defaultExportRequiredService)
			addRequiredServiceProxies();
	}

	private void buildProxyList() {
		for (DefaultMutableTreeNode tNode : exportNodeList) {
			// Saved-list nodes are skipped; every other node must be an AbstractNavigatorNode or
			// the cast fails.
			if (!(tNode instanceof SavedListNode)) {
				exportProxyList.add(((AbstractNavigatorNode) tNode).getProxy());
			}
		}
	}

	private void addRequiredServiceProxies() {
		Vector<AbstractEreProxy> serviceProxies = new Vector<AbstractEreProxy>();
		// The service list is taken from the rating manager of the first proxy and is used to look
		// up every required service.
		ServiceListProxy serviceListProxy = exportProxyList.get(0)
				.getRatingManagerProxy().getServiceListProxy();
		for (AbstractEreProxy tProxy : exportProxyList) {
			// get Requiring Services of RatingPlans
			if (tProxy instanceof RatingPlanProxy) {
				RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) tProxy;
				ServiceProxy serviceProxy = serviceListProxy
						.getServiceProxy(ratingPlanProxy.getServiceName());
				// Plans or periods that share a service add it only once, e.g. plans P1 and P2 on
				// service A give [A].
				if (!serviceProxies.contains(serviceProxy))
					serviceProxies.add(serviceProxy);
			}

			// get Requiring Services of RatingPeriods
			if (tProxy instanceof RatingPeriodProxy) {
				RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) tProxy;
				ServiceProxy serviceProxy = serviceListProxy
						.getServiceProxy(ratingPeriodProxy.getServiceName());
				if (!serviceProxies.contains(serviceProxy))
					serviceProxies.add(serviceProxy);
			}
		}

		// don't export Services' ServiceList if there are none defined in the
		// export
		if (!serviceProxies.isEmpty()) {
			// add Service List ahead of the required services
			serviceProxies.add(0, serviceListProxy);
			// With the list in front, the queue for P1, P2 becomes [P1, P2, ServiceList, A], so
			// service A is later written inside the ServiceList element; proxies already queued
			// are not added twice.
			for (AbstractEreProxy proxy : serviceProxies) {
				if (!exportProxyList.contains(proxy))
					exportProxyList.add(proxy);
			}
		}
	}

	public void processNodes() {
		// make sure we have a proper writer
		if (myWriter == null)
			return;

		try {
			// Progress is created per run, so each recProcessProxy call can advance it.
			myProgress = createProgressIndicator();
			myProgress.setInfo("Export Start");
			myProgress.setInfo("");

			// get first proxy to find type of export
			AbstractEreProxy tProxy = exportProxyList.firstElement();

			myWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

			// The Type attribute comes from the first proxy only; a first proxy of another type
			// gets no opening tag.
			if (tProxy instanceof ServiceProxy)
				myWriter.println("<EreExport Type=\"ServiceNode\">");
			else if (tProxy instanceof ServiceListProxy)
				myWriter.println("<EreExport Type=\"ServiceList\">");
			else if (tProxy instanceof RatingPeriodProxy)
				myWriter.println("<EreExport Type=\"RatingPeriodNode\">");
			else if (tProxy instanceof RatingPlanProxy)
				myWriter.println("<EreExport Type=\"RatingPlanNode\">");
			else if (tProxy instanceof ServiceProviderProxy)
				myWriter.println("<EreExport Type=\"ServiceProviderNode\">");
			else if (tProxy instanceof ServiceProviderListProxy)
				myWriter.println("<EreExport Type=\"ServiceProviderListNode\">");
			else if (tProxy instanceof RatingManagerProxy)
				myWriter.println("<EreExport Type=\"RatingManager\">");

			myWriter.flush();
			// recProcessProxy may consume several proxies per call through its sibling recursion;
			// the loop restarts it at each proxy it left behind, such as the ServiceList after the
			// plans above.
			while (exportProxyList.size() > 0) {
				recProcessProxy();
			}

			myWriter.println("</EreExport>");
			myWriter.flush();
			myWriter.close();

			myProgress.setInfo("");
			myProgress.setInfo("Export End");
			myProgress.progressFinished();
		} catch (Exception e) {
			// Any failure, including a rule tree read error passed on from recProcessProxy, stops
			// the export, is logged and is shown in the progress text; the closing tag is then not
			// written.
			ExceptionUtil
					.handleException(e, "navigator", 1, "Export problems", false);
			myProgress
					.setInfo("An error occurred while exporting. Check the log for details. Error message: "
							+ e.getMessage());
		}

		hasCompleted = true;
	}

	private ProgressIndicator createProgressIndicator() {
		return SynchronizedEDTProgressVisualizer
				.createThreadSafeProgressIndicator(myVisualizer,
						exportNodeList.size());
	}

	/**
	 * Escapes a value for use inside an XML attribute.
	 */
	private static String escapeAttribute(Object value) {
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped again; "A<B" becomes "A&lt;B".
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	private void recProcessProxy() throws EreCommunicationException {
		AbstractEreProxy currentProxy = null;
		try {
			// remove(0) on an empty queue throws, and that case is treated as the end of the list.
			currentProxy = exportProxyList.remove(0);
			myProgress.progressIncrement();
			myProgress.setInfo("");
		} catch (Exception ex) {
			// end of list
			return;
		}

		if (currentProxy instanceof ServiceProxy) {
			ServiceProxy serviceProxy = (ServiceProxy) currentProxy;
			Element tElement = serviceProxy.getServiceXML();
			myProgress.setInfo("Exporting Service : " + serviceProxy.getName());
			DomWriter.elementToStream(tElement, myWriter);

			try {
				// A following service is written by the same call, so a run of services stays
				// together, e.g. inside a ServiceList element.
				if (exportProxyList.elementAt(0) instanceof ServiceProxy) {
					recProcessProxy();
				}
			} catch (IndexOutOfBoundsException ex) {
				// end of list reached
				return;
			}
		} else if (currentProxy instanceof ServiceListProxy) {
			myWriter.println("<ServiceList>");
			// Only one proxy is taken directly here; its own sibling recursion pulls in the rest
			// of the services before the list is closed.
			recProcessProxy();
			myWriter.println("</ServiceList>");
		} else if (currentProxy instanceof RatingPeriodProxy) {
			RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) currentProxy;

			myProgress.setInfo("Exporting RatingPeriodNode : "
					+ ratingPeriodProxy.getName());

			Element tElement = null;
			try {
				tElement = ratingPeriodProxy.getRatingPeriodRuleTree();
			} catch (EreCommunicationException e) {
				System.out.println("Faield to export Rating Period : "
						+ ratingPeriodProxy.getName());
				// Rethrowing aborts the whole export in processNodes.
				throw e;
			}
			// If the rule tree could not be read the error is passed on and nothing is
			// written.
			DomWriter.elementToStream(tElement, myWriter);

			try {
				if (exportProxyList.elementAt(0) instanceof RatingPeriodProxy) {
					recProcessProxy();
				}
			} catch (IndexOutOfBoundsException ex) {
				// end of list reached
				return;
			}
		} else if (currentProxy instanceof RatingPlanProxy) {
			RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) currentProxy;

			myProgress.setInfo("Exporting Rating Plan Node : "
					+ ratingPlanProxy.getName());
			myWriter.println("<RatingPlan Name=\"" + escapeAttribute(ratingPlanProxy.getName())
					+ "\" Service=\"" + escapeAttribute(ratingPlanProxy.getServiceName())
					+ "\" >");

			try {
				// Rating periods that follow a plan are written inside its RatingPlan element.
				if (exportProxyList.elementAt(0) instanceof RatingPeriodProxy) {
					recProcessProxy();
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// no further proxies
			}

			myWriter.println("</RatingPlan>");
			try {
				// The next plan is handled only after this plan is closed, so sibling plans are
				// not nested.
				if (exportProxyList.elementAt(0) instanceof RatingPlanProxy) {
					recProcessProxy();
				}
			} catch (IndexOutOfBoundsException ex) {
				// end of list reached
				return;
			}
		} else if (currentProxy instanceof ServiceProviderProxy) {
			ServiceProviderProxy tNode = (ServiceProviderProxy) currentProxy;

			myProgress.setInfo("Exporting Service Provider: " + tNode.getName());
			myWriter.println("<ServiceProvider Name=\"" + escapeAttribute(tNode.getName())
					+ "\" >");

			// Plans that follow a service provider are nested inside it; the empty check replaces
			// the exception catch used elsewhere.
			if (!exportProxyList.isEmpty()
					&& exportProxyList.elementAt(0) instanceof RatingPlanProxy) {
				recProcessProxy();
			}

			myWriter.println("</ServiceProvider>");

			try {
				if (exportProxyList.elementAt(0) instanceof ServiceProviderProxy) {
					recProcessProxy();
				}
			} catch (IndexOutOfBoundsException ex) {
				// end of list reached
				return;
			}
		} else if (currentProxy instanceof ServiceProviderListProxy) {
			myProgress.setInfo("Exporting Service Provider List");
			myWriter.println("<ServiceProviderList>");

			// The provider list wraps whatever run of proxies the next call consumes, normally the
			// service providers that follow.
			recProcessProxy();

			myWriter.println("</ServiceProviderList>");
		}

		// Flushing after each proxy writes the output to the file as the export proceeds.
		myWriter.flush();
	}

}
