package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.jump.JumpContext;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.RatingPlan;

import org.w3c.dom.Element;

/**
 *   Class for bundling up the SavedList- and ActiveList-proxies together
 *   as a container class.
 *
 */
public class ActiveSavedRatingPlanProxy extends RatingPlanProxy
{
    /**
     * Both child lists are null until the first refresh creates them.
     */
    protected transient SavedListProxy savedListProxy;
    protected transient ActiveListProxy activeListProxy;

   /**
    * Construct a <code>ActiveSavedRatingPlanProxy</code> and populate it from the
    * connector.
    *
    * @param connector The connector
    * @param parentProxy The parent service provider proxy.
    * @param ratingPlanName The name of the rating plan.
    */
   public ActiveSavedRatingPlanProxy(final AbstractConnector connector,
                                     final ServiceProviderProxy parentProxy,
                                     final String ratingPlanName)
   {
      super(connector, parentProxy, ratingPlanName);
   }

   /**
    * Method for getting the RatingPlanProxy <code>SavedListProxy</code> child.
    *
    * @return The <code>SavedListProxy</code>
    */
   @Override
   public SavedListProxy getSavedListProxy()
   {
       return savedListProxy;
   }

   /**
    * Method for getting the RatingPlanProxy <code>ActiveListProxy</code> child.
    *
    * @return The <code>ActiveListProxy</code>
    */
   @Override
   public ActiveListProxy getActiveListProxy()
   {
       return activeListProxy;
   }
   /**
    * Method for setting the RatingPlanProxy <code>SavedListProxy</code> child.
    *
    */
   public void setSavedListProxy(final SavedListProxy savedListProxy)
   {
      this.savedListProxy = savedListProxy;
   }
   /**
    * Method for setting the RatingPlanProxy <code>ActiveListProxy</code> child.
    *
    */
   public void setActiveListProxy(final ActiveListProxy activeListProxy)
   {
      this.activeListProxy = activeListProxy;
   }
   /**
    * Method for refreshing the data identified and connected to the
    * <code>RatingPlanProxy</code>.
    */
   @Override
   public void refresh()
   {
      final String name = getName();
      final ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
      progress.setInfo("Building RatingPlan: " + name);
      String ratingPlanService = "UNDEFINED";
      try
      {
         // parentProxy is the service provider, whose name is used together with this plan's name
         // to find the plan element.
         final Element rpElement = connector.getRatingPlanElement(parentProxy.getName(), name);
         ratingPlanService = rpElement.getAttribute("Service");
         // A fresh settings map replaces the old one only once the plan element is fetched, so a
         // failed fetch keeps the name and service; the name must be set again below before
         // anything else reads it.
         myEreSettings = new SettingsMap();
         // Put back into the new map; getName() would return null until this line runs.
         setName(name);
         myEreSettings.setParameter("Service",ratingPlanService, 1, true);
         // The first refresh creates both lists, each of which loads itself in its constructor;
         // later refreshes reload the existing lists instead.
         if(activeListProxy == null && savedListProxy == null)
         {
            setActiveListProxy(new ActiveListProxy(connector, this, name));
            setSavedListProxy(new SavedListProxy(connector, this, name));
         }
         else
         {
            getActiveListProxy().refresh();
            getSavedListProxy().refresh();
         }
         // Only reached when the refresh succeeded; on an exception the progress is not advanced.
         progress.progressIncrement();
      }
      catch (final Exception e)
      {
         e.printStackTrace();
      }
   }
   /**
	 * Validate start date
	 *
	 * @param startDate The start date
	 * @return error code
	 */
	@Override
	public int validateDate(final String startDate) {
        // Always reports success (0), whatever date is given.
        return 0;
	}

	/**
	 *  Method for constructing a RatingPlan object from the
	 *  <code>ActiveSavedRatingPlanProxy</code>
	 *
	 * @param jctx
	 *            jctx
	 * @return the <code>RatingPlan</code> object built
	 */
   @Override
	public RatingPlan getRatingPlanObject(final JumpContext jctx)
   {
	   RatingPlan out = constructRatingPlanObject(jctx);
	   // Only the active periods are put into the built rating plan.
	   out = populateRatingPlanObject(out, jctx, activeListProxy
					.getRatingPeriodList());
	   return out;
   }

   /* (non-Javadoc)
	 * @see com.ericsson.ere.proxy.RatingPlanProxy#getRatingPeriodProxy(java.lang.String, java.lang.String)
	 */
	@Override
	public RatingPeriodProxy getRatingPeriodProxy(final String ratingPeriodName, final String startTime) {
		// Only the saved list is searched, so an active period is not found by this lookup.
		return savedListProxy.getRatingPeriod(ratingPeriodName, startTime);
	}

	@Override
	public boolean hasActiveAndSavedPeriods() {
	    // Only false before the first refresh has created the child lists.
	    if (savedListProxy == null && activeListProxy == null) {
	        return false;
	    } else {
	        return true;
	    }
	}
}
