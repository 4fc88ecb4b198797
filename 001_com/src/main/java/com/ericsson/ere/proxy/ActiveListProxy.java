package com.ericsson.ere.proxy;

import com.ericsson.ere.exportmanager.NonExportable;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.xml.ElementIterator;

import java.util.Vector;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  Class to represent the node in the navigator
 *  that is parent to the activated rating periods
 *
 */
public class ActiveListProxy extends AbstractEreProxy implements NonExportable
{
   /**
    * The rating plan this list belongs to; it is both the navigator parent and the URI parent.
    */
   private transient RatingPlanProxy parentProxy = null;
   private transient Vector<RatingPeriodProxy> ratingPeriodList = new Vector<RatingPeriodProxy>();

    /**
    * Construct an <code>ActiveListProxy</code> and populate it from the connector.
    *
    * @param connector The connector
    * @param parentProxy The parent rating plan proxy.
    * @param ratingPlanName The name of the rating plan.
    */
   public ActiveListProxy(final AbstractConnector connector,
                          final RatingPlanProxy parentProxy,
                          final String ratingPlanName)
   {
      this.connector = connector;
      this.parentProxy = parentProxy;
      // Name and URI must be set before refresh, because refresh looks the plan up by getName().
      setName(ratingPlanName);
      myURI = buildURI(URIScheme.PLAN);
      // Reads the abort flag through the parent chain, so an aborted tree build skips loading the
      // periods.
      if (getAbortRefresh()) return;
      refresh();
   }

   /**
    *  Method for refreshing the data identified and connected to the
    *  <code>ActiveListProxy</code>
    */
   @Override
   public void refresh()
   {
      // Every exception, including one from a period constructor, is only printed, so a refresh
      // that fails while building the periods leaves a partly filled list.
      try
      {
         final Element rpElement = connector.getRatingPlanElement(parentProxy.getServiceProviderProxy().getName(), getName());
         // Cleared after the fetch, so a refresh replaces the list rather than appending
         // duplicates, and a failed fetch keeps the periods loaded before.
         ratingPeriodList.clear();
         XPath xpath = XPathFactory.newInstance().newXPath();
         String activePeriodPath = "Active/RatingPeriod";
         NodeList activePeriodNodes = (NodeList) xpath.evaluate(activePeriodPath, rpElement, XPathConstants.NODESET);
         final ElementIterator eIter = new ElementIterator(activePeriodNodes);
         // Splits the current progress into one part per active period, and each period gets its
         // own wrapper while it is built.
         final ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper().splitProgress(eIter.getElementCount());
         int progressIdCounter = 0;
         for (Element e : eIter)
         {
            // Each child constructor reads the global progress wrapper, so it is switched before
            // building the period.
            EreProxyManager.getInstance().setProgressWrapper(progressArray[progressIdCounter]);
            // Each period is given three progress steps.
            progressArray[progressIdCounter].progressStart(3);
            RatingPeriodProxy newPeriodProxy = new ActiveSavedRatingPeriodProxy(connector, this, e.getAttribute("Name"), e.getAttribute("StartDate"));
            ratingPeriodList.add(newPeriodProxy);
            progressArray[progressIdCounter].progressFinished();
            progressIdCounter++;
         }

      }
      catch (final Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    *  Method to get the <code>Vector</code> containing the
    *  active <code>RatingPeriodProxy</code>'s of this list
    *
    * @return The active <code>RatingPeriodProxy</code> objects
    */
   public Vector<RatingPeriodProxy> getRatingPeriodList()
   {
      return ratingPeriodList;
   }

   /**
    * Method for retrieving the
    * <code>RatingPeriodProxy</code> with a given name and start date.
    *
    * @param ratingPeriodName The name of the RatingPeriod wanted
    * @param startTime The start time of the RatingPeriod wanted
    * @return The ratingPeriodProxy with a given name and startTime, otherwise null
    */
   public RatingPeriodProxy getRatingPeriodProxy(final String ratingPeriodName, final String startTime)
   {
      RatingPeriodProxy found = null;

      for(final RatingPeriodProxy ratingPeriodProxy : ratingPeriodList)
      {
         // Names are matched ignoring case, but start times must match exactly; the first match
         // wins.
         if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName) &&
             ratingPeriodProxy.getRatingPeriodStartTime().equals(startTime))
         {
            found = ratingPeriodProxy;
            break;
         }
      }

      return found;
   }

   /**
    * Method for retrieving the
    * <code>RatingPeriodProxy</code> with a given name
    *
    * @param ratingPeriodName The name of the RatingPeriod wanted
    * @return The ratingPeriodProxy with a given name, otherwise null
    */
   public RatingPeriodProxy getRatingPeriodProxy(final String ratingPeriodName)
   {
      for(final RatingPeriodProxy ratingPeriodProxy : ratingPeriodList)
      {
         if (ratingPeriodProxy.getName().equalsIgnoreCase(ratingPeriodName))
         {
            return ratingPeriodProxy;
         }
      }
      return null;
   }
   /**
    *  Method for getting the associated <code>RatingManagerProxy</code>
    *
    * @return The associated <code>RatingManagerProxy</code>
    */
   @Override
   public RatingManagerProxy getRatingManagerProxy()
   {
      return parentProxy.getRatingManagerProxy();
   }

   /**
    * Method for retrieving the name of the RatingPlan
    * identified by the <code>ActiveListProxy</code>
    *
    * @return The name of the RatingPlan
    */
   public String getRatingPlanName()
   {
      return parentProxy.getName();
   }

   /**
    * Method for retrieving the name of the Service
    * identified by the <code>ActiveListProxy</code>
    *
    * @return The name of the Service
    */
   public String getServiceName()
   {
      return parentProxy.getServiceName();
   }
   /**
    * Method for getting the id representing
    * this <code>ActiveListProxy</code>
    *
    * @return id representation of <code>ActiveListProxy</code>
    */
   public String getId()
   {
      return connector.getId();
   }

   /**
    * Method for obtaining the <code>ServiceProviderProxy</code> parent for
    * the current <code>ActiveListProxy</code>
    *
    * @return The parent <code>ServiceProviderProxy</code>
    */
   public ServiceProviderProxy getServiceProviderProxy()
   {
      return parentProxy.getServiceProviderProxy();
   }

   /**
    * Method for obtaining the <code>RatingPlanProxy</code> parent to the
    * current <code>ActiveListProxy</code>
    *
    * @return The parent <code>RatingPlanProxy</code>
    */
   public RatingPlanProxy getRatingPlanProxy()
   {
      return parentProxy;
   }

   @Override
   protected AbstractEreProxy getAbstractParentProxy()
   {
      return parentProxy;
   }

   @Override
   public boolean isImportableUnder(final AbstractEreProxy destination)
   {
      return false;
   }

   @Override
   protected String getURIPath()
   {
      // Overrides the base path so the segment is the fixed "Active" instead of the encoded plan
      // name; for "Ere/Sp/Plan" it gives "Ere/Sp/Plan/Active".
      String path = "";
      if (parentProxy != null)
      {
         path = parentProxy.getURIPath();
      }

      return path + "/Active";
   }
}
