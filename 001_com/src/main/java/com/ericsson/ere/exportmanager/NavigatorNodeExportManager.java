/*
 * Writes a chosen set of rating proxies into a UTF-8 XML file under one EreExport root element.
 * doExport keeps six recognized proxy types, rotates the service list to the front, opens the
 * writer and calls processProxyList. processProxyList writes the header and repeatedly calls
 * recProcessProxy, which consumes the list head and, for container proxies, writes an opening tag
 * and recursively consumes the children that directly follow it. The list must therefore be
 * ordered parent first, then its children, which the static extractProxyVector and
 * addRequiredServiceProxies produce from tree nodes. The proxy list, writer, progress indicator
 * and success flag are instance fields shared by all of these calls.
 */
package com.ericsson.ere.exportmanager;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ProxyHelper;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.management.DateUtil;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

/**
 * <p>
 * Title: NavigatorNodeExportManager
 * </p>
 * <p>
 * Description: export manager for export of service selection trees and service configs
 * </p>
 */

public class NavigatorNodeExportManager implements ExportManager {
  /** Member variables */
  private PrintWriter myPrintWriter = null;
  private ProgressVisualizer myVisualizer = null;
  private ProgressIndicator myProgressIndicator = null;
  /**
   * Set to true at the end of processProxyList, after the writer is closed, whether or not the
   * export succeeded.
   */
  private boolean hasCompleted = false;
  private boolean exportSuccessful = true;
  /**
   * Work queue consumed from the front by recProcessProxy; whatever remains after a failure is
   * left in place.
   */
  private Vector<AbstractEreProxy> myExportProxyList = new Vector<AbstractEreProxy>();
  private File myExportFile;
  SimpleDateFormat myDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public NavigatorNodeExportManager() {
  }
  @Override
  public void doExport(
      ExportContext theContext) throws ExportFailedException {
    
    // Throws ClassCastException for any other ExportContext implementation.
    NavigatorNodeExportContext theNavigatorNodeContext = (NavigatorNodeExportContext)theContext;
    // Keep only the proxy types that can be exported
    Vector<AbstractEreProxy> temporaryProxyVector = extractRecognizedProxies(theNavigatorNodeContext.getProxiesToExport());
    // Needs at least one recognized proxy, because extractSortedProxyVector reads element 0 of the
    // filtered vector.
    myExportFile = theNavigatorNodeContext.getExportFile();
    // Cleared so that proxies left over from an earlier failed run on this instance are not
    // exported again.
    myExportProxyList.clear();
    myExportProxyList.addAll(extractSortedProxyVector(temporaryProxyVector));
    
    myVisualizer = theNavigatorNodeContext.getVisualizer();
    
    try {
      // Creates or truncates the file; a failure here is rethrown before anything is written, and
      // no file is deleted.
      myPrintWriter = new PrintWriter(myExportFile, "UTF-8");
    } catch (Exception e) {
      throw new ExportFailedException("Failed to create PrintWriter.", e);
    }
    
    // Reset because an earlier failed run on this instance leaves it false, which would skip the
    // export loop.
    exportSuccessful = true;
    processProxyList();

  }

  private static Vector<AbstractEreProxy> extractSortedProxyVector(
      Vector<AbstractEreProxy> temporaryProxyVector) {    
    // Looks up the service list of the rating manager that owns the first proxy, and rotates the
    // vector so that the service list leads while relative order is kept. For example, [SPList,
    // SP, Plan, SL, S1] with index 3 becomes [SL, S1, SPList, SP, Plan]. An index of 0, or -1 when
    // the service list is absent, returns the vector unchanged.
    ServiceListProxy serviceListProxy = temporaryProxyVector.get(0).getRatingManagerProxy().getServiceListProxy();
    int serviceListIndex = temporaryProxyVector.indexOf(serviceListProxy);
    if (serviceListIndex > 0) {
      Vector<AbstractEreProxy> sortedVector = new Vector<>(temporaryProxyVector.size());
      // Move the service list and everything after it to the front
      sortedVector.addAll(temporaryProxyVector.subList(serviceListIndex, temporaryProxyVector.size()));
      sortedVector.addAll(temporaryProxyVector.subList(0, serviceListIndex));
      return sortedVector;
    }
    return temporaryProxyVector;
  }
  
  private Vector<AbstractEreProxy> extractRecognizedProxies(
      Vector<AbstractEreProxy> proxyVector) {
    Vector<AbstractEreProxy> recognizedProxies = new Vector<>();
    for (AbstractEreProxy currentProxy : proxyVector) {
      // Other proxy types, such as a rating manager, are dropped; the order of the kept proxies is
      // preserved.
      if (((currentProxy instanceof ServiceListProxy) || 
          (currentProxy instanceof ServiceProxy) || 
          (currentProxy instanceof ServiceProviderListProxy) || 
          (currentProxy instanceof ServiceProviderProxy) || 
          (currentProxy instanceof RatingPlanProxy) || 
          (currentProxy instanceof RatingPeriodProxy))) {
        recognizedProxies.add(currentProxy);
      }
    }
    return recognizedProxies;
  }
  private void processProxyList() {
    if (myPrintWriter == null) {
      return;
    }
    
    // Sized to the proxy count; recProcessProxy increments once per removed proxy, so a complete
    // run reaches the total.
    myProgressIndicator = createProgressIndicator();
    if (myProgressIndicator != null) {
      myProgressIndicator.setInfo("Export Start");
    }
  
    // The root Type is RatingManager when both list proxies are present and ServiceList when only
    // the service list is. Otherwise it is ServiceProviderList, including when neither list proxy
    // is present.
    boolean containsServices = false;
    boolean containsSelectionTrees = false;
    for (AbstractEreProxy proxy : myExportProxyList) {
      if (proxy instanceof ServiceListProxy) {
        containsServices = true;
      } else if (proxy instanceof ServiceProviderListProxy) {
        containsSelectionTrees = true;
      }

      if (containsServices && containsSelectionTrees) {
        break;
      }
    }
    
    // Perform the export
    myPrintWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    String now = DateUtil.formatISODateTime(Calendar.getInstance(), false);
    if (containsServices && containsSelectionTrees) {
      myPrintWriter.println("<EreExport Type=\"RatingManager\" exportDate=\""+now+"\">");
    } else if (containsServices) {
      myPrintWriter.println("<EreExport Type=\"ServiceList\" exportDate=\""+now+"\">");
    } else {
      myPrintWriter.println("<EreExport Type=\"ServiceProviderList\" exportDate=\""+now+"\">");
    }
    myPrintWriter.flush();
    // Each pass removes one top-level proxy together with its nested children; the loop stops at
    // the first failure.
    while (exportSuccessful && myExportProxyList.size() > 0) {
      try{
        recProcessProxy();
      } catch (ExportFailedException ex) {
        // The reported text uses the cause's message when there is one, otherwise the exception's
        // own message.
        ExceptionUtil.handleException(
            ex,
            "distribution",
            2,
            "Export failed: "+(ex.getCause()== null? ex.getMessage() : ex.getCause().getMessage()),
            myProgressIndicator == null
            );
        exportSuccessful = false;
      }
    }
    
    // The closing tag is written and the writer closed even after a failure, so the file handle is
    // released before the file is deleted.
    myPrintWriter.println("</EreExport>");
    myPrintWriter.flush();
    myPrintWriter.close();

    if (myProgressIndicator != null) {
      myProgressIndicator.setInfo("");
      if (exportSuccessful) {
          myProgressIndicator.setInfo("Export End");
      } else {
        myProgressIndicator.showAdditionalInfo("Export Failed");
      }

      myProgressIndicator.progressFinished();
    }

    if (!exportSuccessful) {
      // delete the exported file in case of a failure
      myExportFile.delete();
    }

    hasCompleted = true;

  }

  private ProgressIndicator createProgressIndicator() {

    // Returns null when no visualizer was supplied, which turns every later progress call into a
    // skipped null check.
    ProgressIndicator pi =
        (myVisualizer == null) ? null :
          SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(
            myVisualizer,
            myExportProxyList.size()
          );

    return pi;
  }

  private void recProcessProxy() throws ExportFailedException {
    AbstractEreProxy currentProxy = null;
    if (myExportProxyList.isEmpty()) {
      return;
    } else {
      // The head is removed before it is dispatched, so a proxy whose fetch fails is consumed and
      // not retried.
      currentProxy = myExportProxyList.remove(0);
      if (myProgressIndicator != null) {
        myProgressIndicator.progressIncrement();
        myProgressIndicator.setInfo("");
      }
    }
    
    if (currentProxy instanceof ServiceProxy) {
      ServiceProxy serviceProxy = (ServiceProxy) currentProxy;
      Element serviceElement = null;
      try {
        serviceElement = serviceProxy.getServiceXML();
      } catch (EreCommunicationException e) {
        if (myProgressIndicator != null) {
          myProgressIndicator.showAdditionalInfo("Failed to export service: "+serviceProxy.getName()+":\r\n"+e.getMessage()+"\r\nCheck the log for more info.");
        }
        // Propagates up through every enclosing recursive call to processProxyList, so the closing
        // tags of the open containers are not written; the file is then deleted there.
        throw new ExportFailedException("Failed to fetch service XML.", e);
      }
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting service: " + serviceProxy.getName());
      }
      DomWriter.elementToStream(serviceElement, myPrintWriter);

    } else if (currentProxy instanceof ServiceListProxy) {
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting services...");
      }
      myPrintWriter.println("<ServiceList>");
      // Consumes every consecutive ServiceProxy head as a child. For example, [SL, S1, S2, SPList]
      // writes <ServiceList>, S1, S2 and </ServiceList>, then stops at SPList for the outer loop.
      while (!myExportProxyList.isEmpty() && myExportProxyList.elementAt(0) instanceof ServiceProxy) {
        recProcessProxy();
      }
      myPrintWriter.println("</ServiceList>");
    } else if (currentProxy instanceof RatingPeriodProxy) {
      RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy)currentProxy;
      Element ratingPeriodElement = null;
      try {
        ratingPeriodElement = ratingPeriodProxy.getRatingPeriodRuleTree();
      } catch (EreCommunicationException e) {
        if (myProgressIndicator != null) {
          myProgressIndicator.showAdditionalInfo("Failed to export rating period: "+ratingPeriodProxy.getName()+":\r\n"+e.getMessage()+"\r\nCheck the log for more info.");
        }
        throw new ExportFailedException("Failed to fetch rating period XML.", e);
      }
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting rating period: " + ratingPeriodProxy.getName());
      }
      DomWriter.elementToStream(ratingPeriodElement, myPrintWriter);
    } else if (currentProxy instanceof RatingPlanProxy) {
      RatingPlanProxy ratingPlanProxy = (RatingPlanProxy)currentProxy;
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting rating plan: " + ratingPlanProxy.getName());
      }
      myPrintWriter.println("<RatingPlan" +
          XMLUtil.wrapInAttribute("Name", ratingPlanProxy.getName()) +
          XMLUtil.wrapInAttribute("Service", ratingPlanProxy.getServiceName())+
          ">");
      // Nesting is ServiceProviderList, then ServiceProvider, then RatingPlan, then RatingPeriod;
      // each level only swallows the immediately following proxies of the next type down.
      while (!myExportProxyList.isEmpty() && myExportProxyList.elementAt(0) instanceof RatingPeriodProxy) {
        recProcessProxy();
      }
      myPrintWriter.println("</RatingPlan>");
    } else if (currentProxy instanceof ServiceProviderProxy) {
      ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy)currentProxy;
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting service provider: " + serviceProviderProxy.getName());
      }
      myPrintWriter.println("<ServiceProvider" +
          XMLUtil.wrapInAttribute("Name", serviceProviderProxy.getName())+
          ">");
      while (!myExportProxyList.isEmpty() && myExportProxyList.elementAt(0) instanceof RatingPlanProxy) {
        recProcessProxy();
      }
      myPrintWriter.println("</ServiceProvider>");
    } else if (currentProxy instanceof ServiceProviderListProxy) {
      if (myProgressIndicator != null) {
        myProgressIndicator.setInfo("Exporting service providers...");
      }
      myPrintWriter.println("<ServiceProviderList>");
      while (!myExportProxyList.isEmpty() && myExportProxyList.elementAt(0) instanceof ServiceProviderProxy) {
        recProcessProxy();
      }
      myPrintWriter.println("</ServiceProviderList>");
    }
    // Flushes after every proxy, including nested ones, so output written before a failure has
    // already reached the file.
    myPrintWriter.flush();
  }


  /**
   * The nodes must be NavigatorNodeInterface instances, and the list must not be empty because the
   * first node decides the ancestry. When the first node is not a rating manager, each ancestor is
   * inserted at index 0 until a rating manager or null is reached. For example, with parents P1,
   * then P2, then the manager, the result starts [P2, P1, first, ...]. When the first node is the
   * rating manager, only that manager is removed.
   */
  public static Vector<AbstractEreProxy> extractProxyVector(
      Vector<DefaultMutableTreeNode> nodesVector,
      boolean exportRequiredServices) {
    Vector<AbstractEreProxy> proxyVector = new Vector<>();
    // Add all selected proxies
    for (DefaultMutableTreeNode node : nodesVector) {
      proxyVector.add(((NavigatorNodeInterface)node).getProxy());
    }
    
    AbstractEreProxy currentProxy = ((NavigatorNodeInterface)nodesVector.get(0)).getProxy();
    if (currentProxy instanceof RatingManagerProxy) {
      // Remove the manager proxy from the proxies to export
      proxyVector.remove(0);
    } else {
      // Add parent proxies to the export list until reaching a rating manager
      currentProxy = ProxyHelper.getParentProxyOf(currentProxy);
      while ((currentProxy != null) && (!(currentProxy instanceof RatingManagerProxy))) {
        proxyVector.add(0, currentProxy);
        currentProxy = ProxyHelper.getParentProxyOf(currentProxy);
      }
    }
    if (exportRequiredServices) {
      addRequiredServiceProxies(proxyVector);
    }
    return proxyVector;
  }

  /**
   * Collects, without duplicates, the service proxy named by each rating plan and rating period,
   * looked up in the first proxy's service list. If any are found, the service list is put at the
   * head, and each service not yet in the vector is inserted at index 1, which reverses the
   * collection order: collected [A, B] gives [SL, B, A, ...]. A service already present elsewhere
   * in the vector is not moved.
   */
  private static void addRequiredServiceProxies(
      Vector<AbstractEreProxy> exportProxyVector) {
    Vector<AbstractEreProxy> serviceProxies = new Vector<AbstractEreProxy>();
    ServiceListProxy serviceListProxy = exportProxyVector.get(0).getRatingManagerProxy().getServiceListProxy();
    
    for (AbstractEreProxy tProxy : exportProxyVector) {
      if (tProxy instanceof RatingPlanProxy) {
        RatingPlanProxy ratingPlanProxy = (RatingPlanProxy)tProxy;
        ServiceProxy serviceProxy = serviceListProxy.getServiceProxy(ratingPlanProxy.getServiceName());
        if (!serviceProxies.contains(serviceProxy)) {
          serviceProxies.add(serviceProxy);
        }
      }
      if (tProxy instanceof RatingPeriodProxy) {
        RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy)tProxy;
        ServiceProxy serviceProxy = serviceListProxy.getServiceProxy(ratingPeriodProxy.getServiceName());
        if (!serviceProxies.contains(serviceProxy)) {
          serviceProxies.add(serviceProxy);
        }
      }
    }
    if (!serviceProxies.isEmpty()) {
      // set the service list proxy as the head of the list
      if (!(exportProxyVector.get(0) instanceof ServiceListProxy)) {
        exportProxyVector.add(0, serviceListProxy);
      }
      // put all the services directly after the service list proxy
      for (AbstractEreProxy proxy : serviceProxies) {
        if (!exportProxyVector.contains(proxy)) {
          exportProxyVector.add(1, proxy);
        }
      }

    }
  }


  /**
   * Create a proxy vector and add all proxies associated with the given tree nodes
   *
   * @param nodes The tree nodes
   * @return the created proxy vector
   */
  public static Vector<AbstractEreProxy> createProxyVector(
      Vector<DefaultMutableTreeNode> nodes) {
    Vector<AbstractEreProxy> proxies = new Vector<AbstractEreProxy>();

    for (DefaultMutableTreeNode tNode : nodes) {
      // Unlike extractProxyVector, this casts to AbstractNavigatorNode and adds no ancestors, no
      // filtering and no required services.
      proxies.add(((AbstractNavigatorNode)tNode).getProxy());
    }

    return proxies;
  }

}
