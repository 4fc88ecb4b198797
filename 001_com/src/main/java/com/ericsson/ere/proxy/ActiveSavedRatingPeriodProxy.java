package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyStructureEvent;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.ActiveSavedConnector;

/**
 * A container class to represent a <code>RatingPeriodProxy</code>
 * present under the node <code>ActiveListProxy</code> or
 * <code>SavedListProxy</code>.
 *
 */
public class ActiveSavedRatingPeriodProxy extends RatingPeriodProxy
{

   private transient ActiveListProxy myActiveListParentProxy = null;
   private transient SavedListProxy mySavedListParentProxy = null;

   /**
	 * Construct a <code>ActiveSavedRatingPeriodProxy</code> and populate it from
	 * the connector.
	 *
	 * @param connector
	 *            The connector.
	 * @param parentProxy
	 *            The parent <code>ActiveListProxy</code> of this
	 *            <code>ActiveSavedRatingPeriodProxy</code>
	 * @param ratingPeriodName
	 * @param startDate
	 */
	public ActiveSavedRatingPeriodProxy(final AbstractConnector connector,
            final ActiveListProxy parentProxy,
            final String ratingPeriodName,
            final String startDate) {
		// Passes no parent to the superclass; the parent is kept in the list-specific field set on
		// the next line.
		super(connector, null, ratingPeriodName, startDate);
		myActiveListParentProxy = parentProxy;
		// The URI is built only after the parent field is set, because the path is taken from that
		// parent.
		myURI = buildURI(URIScheme.PERIOD);
		// Only the constructor for the active list loads data here; the saved-list constructor
		// never calls refresh.
		if (getAbortRefresh())
			return;
		refresh();
	}

	/**
	 * Called from the superclass constructor, before the subclass's own fields are assigned, so it
	 * must not use either parent field.
	 */
	@Override
	protected void init(final AbstractConnector connector,
			final String ratingPeriodName, String startDate) {
		this.connector = connector;
		setName(ratingPeriodName);
		// An empty or null start date leaves out the "Start date" parameter, and the date is then
		// not used to identify the period.
		myIsStartTimeUsed = startDate != null && !startDate.isEmpty();
		if (myIsStartTimeUsed)
			myEreSettings.setParameter("Start date", startDate, 4, false);
	}

   /**
    * Construct a <code>ActiveSavedRatingPeriodProxy</code> and populate it from
    * the connector.
    *
    * @param connector
    *           The connector.
    * @param parentProxy
    *           The parent <code>SavedListProxy</code> of this
    *           <code>ActiveSavedRatingPeriodProxy</code>
    * @param ratingPeriodName
    * @param startDate
    */
   public ActiveSavedRatingPeriodProxy ( final AbstractConnector connector,
                                         final SavedListProxy   parentProxy,
                                         final String           ratingPeriodName,
                                         final String           startDate)
   {
      super(connector, null , ratingPeriodName, startDate);
      mySavedListParentProxy = parentProxy;
      myURI = buildURI(URIScheme.PERIOD);
   }

   /**
    * When both parents are set, the active list is preferred; null when neither is set.
    */
   @Override
   public Object getParentProxy()
   {
      Object val = null;
      if (myActiveListParentProxy != null)
      {
         val = myActiveListParentProxy;
      }
      else if (mySavedListParentProxy != null)
      {
         val = mySavedListParentProxy;
      }
      return val;
   }

   @Override
   public boolean hasActiveOrSavedParentProxy()
   {
      return ((myActiveListParentProxy != null) || (mySavedListParentProxy != null));
   }

	@Override
	public boolean isSelectedActive()
	{
		return myActiveListParentProxy != null;
	}

   /**
    *  Method to get the the <code>RatingPlanProxy</code> that is the
    *  parent of the <code>ActiveSavedRatingPeriodProxy</code>
    *
    * @returns Parent <code>RatingPlanProxy</code>
    */
   @Override
   public RatingPlanProxy getParentRatingPlanProxy()
   {
      RatingPlanProxy plan = null;
      if (myActiveListParentProxy != null)
      {
         plan = myActiveListParentProxy.getRatingPlanProxy();
      }
      else if (mySavedListParentProxy != null)
      {
         plan = mySavedListParentProxy.getRatingPlanProxy();
      }
      return plan;
   }

   /**
    * Method for retrieving the associated parent class
    *
    * @return The <code>ActiveListProxy</code> or <code>SavedListProxy</code>
    *         object associated to this <code>RatingPeriodProxy</code>
    */
   @Override
   protected AbstractEreProxy getAbstractParentProxy() {
      // The cast is valid because getParentProxy only returns one of the two list proxies or null.
      return (AbstractEreProxy) getParentProxy();
   }
   /**
    * Get the <code>RatingManagerProxy</code> for
    * <code>RatingPeriodProxy</code>.
    *
    * @return The <code>RatingManagerProxy</code>.
    */
   @Override
   public RatingManagerProxy getRatingManagerProxy()
   {
      RatingManagerProxy mgrProxy = null;
      if (myActiveListParentProxy != null)
      {
         mgrProxy = myActiveListParentProxy.getRatingManagerProxy();
      }
      else if (mySavedListParentProxy != null)
      {
         mgrProxy = mySavedListParentProxy.getRatingManagerProxy();
      }
      return mgrProxy;
   }

	@Override
	public String getDefaultWindowTitle() {
        String prefix = "";
        if (getParentProxy() instanceof ActiveListProxy)
        prefix = "Active ";
		return prefix + super.getDefaultWindowTitle();
	}

    /**
     * Method for getting a xpath statement that hold a path
     * to the <code>ActiveSavedRatingPeriodProxy</code> object
     *
     * @return The xpath statement (String)
     */
    @Override
    protected String getPathToRatingPeriods() {
        String pathToRatingPeriods = "";
        if (myActiveListParentProxy != null) {
            // The name is quoted as an XPath literal, so names containing quotes still give a
            // valid expression.
            pathToRatingPeriods = "Active/RatingPeriod[@Name=" + toXPathLiteral(this.getName()) + getDatePath() + "]";
        } else {
            pathToRatingPeriods = "Saved/RatingPeriod[@Name=" + toXPathLiteral(this.getName()) + getDatePath() + "]";
        }
        return pathToRatingPeriods;
    }

    /**
     * Quotes a value as an XPath string literal, so that quotes in the
     * value cannot break or alter the expression.
     */
    private static String toXPathLiteral(final String value) {
        // A null value becomes the text "null".
        final String text = String.valueOf(value);
        if (text.indexOf('\'') == -1) {
            return "'" + text + "'";
        }
        if (text.indexOf('"') == -1) {
            return "\"" + text + "\"";
        }
        // A value that has both quote kinds is built with concat; for it's "x" the result is
        // concat('it', "'", 's "x"').
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }
       /**
    * Method for activating a <code>ActiveSavedRatingPeriodProxy</code> object
    * selected by the UI.
    */
   @Override
   public void activateRatingPeriod()
   {
      // Taken before the try so the catch block can still fire a structure event on the same plan.
      final RatingPlanProxy ratingPlanProxy = getParentRatingPlanProxy();
      try
      {
         if (connector instanceof ActiveSavedConnector) {
            ((ActiveSavedConnector) connector).activateRatingPeriod(this);
            // The rating manager document is reloaded before the plan refresh so the plan reads
            // the new activation state.
            getEreProxy().refreshRatingManagerDocument();
            ratingPlanProxy.refresh();
            getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(ratingPlanProxy));
         }
      }
      catch (final Exception e)
      {
         // The event is fired on failure too, so the navigator redraws the plan even though the
         // activation did not happen.
         getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(ratingPlanProxy));
         final String msg = "Could not activate the selected Rating period.\nCheck if not already activated\nReason:" + e.getMessage();
         DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Problem activating Rating period", msg);
      }
   }

   /**
    * Method for de-activating a <code>RatingPeriodProxy</code> object
    * selected by the UI
    *
    */
   @Override
   public void deActivateRatingPeriod()
   {
      try
      {
         if (connector instanceof ActiveSavedConnector) {
            ((ActiveSavedConnector) connector).deActivateRatingPeriod(this);
            // The whole service provider is refreshed, not only the plan, after a deactivation.
            final ServiceProviderProxy serviceProviderProxy = getParentRatingPlanProxy().getServiceProviderProxy();
            getEreProxy().refreshRatingManagerDocument();
            serviceProviderProxy.refresh();
            getEreProxy().fireProxyStructureEvent(new ProxyStructureEvent(serviceProviderProxy));
         }
      }
      catch (final Exception e)
      {
         final String msg = "Could not deactivate the selected Rating period.\nReason:" + e.getMessage();
         DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Problem deactivating Rating period", msg);
      }
   }
}
