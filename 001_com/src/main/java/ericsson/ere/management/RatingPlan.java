package ericsson.ere.management;

import ericsson.ere.defs.EreDefs;
import ericsson.ere.exception.RatingException;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a rating plan. A rating plan is identified by its identity.
 * It can have several periods.
 *
 * This class is not thread-safe.
 */
public class RatingPlan {

    private String TAG_NAME = "RatingPlan";

    private String m_name;
	private String m_identity;

    // service could be a part of rating plan
    private String  m_serviceId;
    private ServiceProvider m_provider;
    private Service m_service;

	// List of RatingPeriod objects
	private List<RatingPeriod> m_ratingPeriods = new ArrayList<RatingPeriod>();

    public RatingPlan(ServiceProvider aProvider, String aName, String anIdentity, String aServiceId){
        this(aProvider, anIdentity, aName);
        m_serviceId = aServiceId;
    }

    protected RatingPlan(ServiceProvider aProvider, String anIdentity, String aName){
        m_provider = aProvider;
        m_name = aName.trim();
        m_identity = anIdentity;
    }

    /**
     * Sets aPeriod as the only rating period of the rating plan. If the plan
     * already has periods, the first one is replaced and all others are removed,
     * because only one period is allowed for a rating plan.
     *
     * @param aPeriod The period to be set for the Rating Plan
     * @return Status of setting the period:
     * <p><b>0</b></p> the period was set.
     * <p><b>4</b></p> the period list was emptied unexpectedly while removing the other periods.
     */
    public int setOneRatingPeriod( RatingPeriod aPeriod ){
        if (m_ratingPeriods.size() == 0) {
            // There is no period yet for this Rating Plan, Add periodDTO to list
            m_ratingPeriods.add(aPeriod);
        } else {
            //in the singlerating plan all included rating periods will be overwritten
            m_ratingPeriods.set(0, aPeriod);
            //clearing all not needed rating periods ( > 1 because this plan include only one
            //rating period because of renaming - with same start time.
            if (m_ratingPeriods.size() > 1) {
                // Each pass removes index 1 rather than index ii, so the list shrinks from the
                // second element on until only the new period at index 0 is left. Example: with 4
                // periods the loop runs for ii = 4, 3, 2 and removes three entries.
                for (int ii = m_ratingPeriods.size(); ii > 1; ii--) {
                    try {
                        // An IndexOutOfBoundsException here means the list is shorter than the
                        // loop expected; 4 is returned only if it ended up empty, otherwise the
                        // loop carries on.
                        m_ratingPeriods.remove(1);
                    } catch (IndexOutOfBoundsException e) {
                        if (m_ratingPeriods.size() == 0) {
                            return 4;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Adds a RatingPeriod to the rating plans of RatingPlan. Makes sure there is
     * no period start time duplication in the rating plan.
     * Ensures that the list is sorted by start time.
     *
     * @param aPeriod the rating period to add.
     * @return success
     * <p><b>0</b></p> success
     * <p><b>1</b></p> period with the same start time exists
     */
    public int addRatingPeriod( RatingPeriod aPeriod){

        // Update List sorted by Start Time
        int listSize = m_ratingPeriods.size();
        // The list is kept in ascending start-time order, so the new period goes in before the
        // first entry that starts later. Example: with starts 10:00 and 12:00, a period starting
        // 11:00 is inserted at index 1.
        for(int i = 0; i < listSize; i++) {
            RatingPeriod period = m_ratingPeriods.get(i);
            // Start times are compared to the second, so 10:00:00.100 and 10:00:00.900 count as a
            // duplicate and nothing is added.
            if(areTimesEqualBySecond(period.getStartTime(),aPeriod.getStartTime()))
                return 1;

            if(isTimeBeforeBySecond(aPeriod.getStartTime(),period.getStartTime())) {
                // Add new period to the list at index i
                m_ratingPeriods.add(i, aPeriod);
                return 0;
            }
        }
        // add the period to the end of the list
        m_ratingPeriods.add(aPeriod);
        return 0;
    }

    /**
     * Retrieves the rating period from the rating plan with the given name and
     * start date & time.
     *
     * @param aName
     *            the name of the {@link RatingPeriod}
     * @param startDateAndTime
     *            the start date & time of the {@link RatingPeriod}
     * @return The rating period with the given name and start day. <code>null</code>
     *         if no period found
     */
    public final RatingPeriod getRatingPeriod(String aName, String startDateAndTime) {
		// The string is parsed with DateUtil.parse; the lookup then follows the Calendar overload.
		return getRatingPeriod(aName,DateUtil.parse(startDateAndTime));
	}

    /**
     * Retrieves the rating period from the rating plan with the given name and
     * start date & time.
     *
     * @param aName
     *            the name of the {@link RatingPeriod}
     * @param startDateAndTime
     *            the start date & time of the {@link RatingPeriod}
     * @return The rating period with the given name and start day. <code>null</code>
     *         if no period found
     */
    public final RatingPeriod getRatingPeriod(String aName, Calendar startDateAndTime){
        for (RatingPeriod period : m_ratingPeriods) {
            // The match uses RatingPeriod.equals(name, time), not Object.equals, so both name and
            // start time have to match.
            if (period.equals(aName,startDateAndTime)) {
                return period;
            }
        }
        return null;
    }

    /**
     * Returns the current active rating period.
     * If no rating period could be found an Exception will be thrown
     *
     * @param startTime the period to which the validity relates
     * @return the active rating period.
     * @throws RatingException if validation fails
     */
    public final RatingPeriod getActualRatingPeriod(Calendar startTime) throws RatingException {
        // If day is null, get first period since no others will match.
        if (startTime == null) {
            // With no start time the earliest period is returned, because the list is sorted by
            // start time.
            if (m_ratingPeriods.size() > 0) {
                return m_ratingPeriods.get(0);
            }
            throw new RatingException( 7,
                EreDefs.getErrorString("error.noValidPeriod") + "null start time" );
        }

        RatingPeriod period = null;
        // The scan runs from the latest period backwards, so the first period starting at or
        // before startTime is the active one. Example: with starts 1 Jan and 1 Mar, a time of 15
        // Feb gives the 1 Jan period.
        int ii = m_ratingPeriods.size() - 1;
        while(ii >= 0){
            period = m_ratingPeriods.get(ii);
            if(isTimeAfterOrEqualsBySecond(startTime,period.getStartTime())){
                return period;
            }
            ii--;
        }

        // Reached when the list is empty or startTime is earlier than every period start.
        throw new RatingException( 7,
            EreDefs.getErrorString("error.noValidPeriod") + "start time " + DateUtil.formatISODateTime(startTime, false) );
    }

    /**
     * Does this RatingPlan have an actual rating period?
     *
     * @param startTime the period to which the validity relates
     * @return boolean true if there is actual rating period
     */
    public final boolean hasRatingPeriod(Calendar startTime) {

        // Without a start time any existing period counts.
        if (startTime == null) {
            return containsRatingPeriods();
        }
        if (m_ratingPeriods.isEmpty()) {
            return false;
        }
        // Because of the sort order, a start time at or after the earliest period means some
        // period is active.
        int indexOfEarliestPeriod = 0;// min is gonna be the first element (they are ordered)
        RatingPeriod period = m_ratingPeriods.get(indexOfEarliestPeriod);

        if (isTimeAfterOrEqualsBySecond(startTime, period.getStartTime())) {
            return true;
        }

        return false;
    }


    /**
     * Removes a RatingPeriod from the rating plans with the given name and start
     * date & time.
     *
     * @param aName
     *            the rating period name
     * @param startDateAndTime
     *            the start date & time
     * @return The RatingPeriod that was removed or <code>null</code> when no
     *         period was found
     */
    public final RatingPeriod removeRatingPeriod(String aName, Calendar startDateAndTime){
		RatingPeriod period;
		for (Iterator<RatingPeriod> periodList = m_ratingPeriods.iterator(); periodList.hasNext();) {
			period = periodList.next();
			if (period.equals(aName,startDateAndTime)) {
				periodList.remove();
				return period;
			}
		}
        return null;
    }

    public final List<RatingPeriod> getAllRatingPeriods(){
        // The live list is returned, so callers that change it bypass the ordering and duplicate
        // checks in addRatingPeriod; SavedAwareRatingPlan relies on this to remove periods.
        return m_ratingPeriods;
    }

    public final void removeAllRatingPeriods() {
        m_ratingPeriods.clear();
    }

    /**
     * Remove period(s) from RatingPlan periods list, if this period is not in
     * given aList.
     *
     * @param aList contains periods to be kept in RatingPlan.
     * @param removed receives the removed periods.
     */
    public final void removeRatingPeriods(List<?> aList, List<RatingPeriod> removed){
		// Removal goes through the iterator so the list can be changed while it is walked without
		// a ConcurrentModificationException.
		for (Iterator<RatingPeriod> currentPeriodsIterator = m_ratingPeriods.iterator(); currentPeriodsIterator.hasNext();){
            RatingPeriod period = currentPeriodsIterator.next();

			// Membership uses the equals of the objects in aList, so aList may hold any element
			// type.
			if (!aList.contains(period)) {
				currentPeriodsIterator.remove();
                removed.add(period);
			}
		}
    }

    /**
     * @return true if there are any rating periods
     */
    public final boolean containsRatingPeriods(){
        return (! m_ratingPeriods.isEmpty());
    }

    /**
     * @return the name of the RatingPlan
     */
	public String getName(){
		return(m_name);
	}

    /**
     * @param aName
     *            is the name of this rating plan
     */
    public void setName( String aName){
       m_name = aName.trim();
    }

    /**
     * @return the m_identity
     */
    public String getIdentity() {
        return m_identity;
    }

    /**
     * This method returns name of the service associated with this rating plan.
     * @return Service name or null if service is not assigned to this rating plan
     */
    public String getServiceName() {
        return m_serviceId;
    }

    /**
     * This method returns service associated with this rating plan.
     * @return Service associated with this rating plan.
     * null if service is not assigned to this rating plan
     */
    public Service getService(){
        return m_service;
    }

	/**
	 * @param aService is the service to set
	 *
	 */
	public void setService( Service aService){
		m_service = aService;
        // aService must not be null, because its id is read at once.
        m_serviceId = aService.getId();
	}

    @Deprecated
	public ServiceProvider getServiceProviderName(){
		return(m_provider);
	}

    public ServiceProvider getServiceProvider(){
        return(m_provider);
    }

    public String getNameOfServiceProvider(){
        return( m_provider.getName() );
    }

    /**
     * equals method for RatingPlan.
     *
     * @param anObject the object to test
     * @return boolean
     */
    @Override
    public boolean equals( Object anObject){
        if (this == anObject) return true;
        if (!(anObject instanceof RatingPlan)) return false;

		// Only another RatingPlan can be equal. A null m_serviceId matches only another null
		// service id.
		RatingPlan aPlan = (RatingPlan)anObject;
		//TODO: service could be null and provider should be the same ???
		return (    m_identity.equals(aPlan.m_identity)
                && (m_serviceId == null ? aPlan.m_serviceId == null : m_serviceId.equals(aPlan.m_serviceId))
                && m_provider.equals(aPlan.m_provider));
	}

    /**
     * Prints all information about the RatingPlan.
     */
    public void printAll() {
        System.out.println( toString() );
        for (RatingPeriod period : m_ratingPeriods) {
            period.printAll();
        }
    } //printAll()

    /**
     * Returns String representation of RatingPlan.
     *
     * @return RatingPlan as String
     */
    @Override
    public String toString(){
        StringBuffer buffer = new StringBuffer();

        buffer.append( "Rating Plan Name: ").append(m_name ).append("\n");
        buffer.append( "Rating Plan Identity: ").append(m_identity ).append("\n");
        buffer.append("Service Name: ").append(m_serviceId).append("\n");

        return( buffer.toString());
    } //toString()

    @Deprecated
    public RatingPeriod createRatingPeriod(){
        // The new period is appended without the sort or duplicate-start checks of
        // addRatingPeriod.
        RatingPeriod ratingPeriod = new RatingPeriod(this, "* New RatingPeriod*", m_provider.getName());
        m_ratingPeriods.add(ratingPeriod);
        return ratingPeriod;
    }


    /**
     * Changes the identity of this rating plan and re-registers it at its provider.
     *
     * @param identity the new RatingPlanId
     */
    public void changeRatingPlanName(String identity) throws Exception {

        String newIdentity = identity.trim();

        if (!newIdentity.equals(m_identity)) {
            // if identity already exist
            if (m_provider.getRatingPlan(newIdentity) != null) {
                throw new Exception(EreDefs.getErrorString("error.planAlreadyExists") + identity);
            }
            m_provider.removeRatingPlan(m_identity);
            
            // The name is rebuilt as identity + "%" + provider name. Example: identity "P1" under
            // provider "SP" gives the name "P1%SP".
            m_name = newIdentity + "%" + m_provider.getName();
            m_identity = newIdentity;

            m_provider.addRatingPlan(this);
        }
    }

    //ereManager is needed to get the Service object
    public void setService(String aServiceName, EreManager ereManager)
    {
        m_serviceId = aServiceName;
        // m_service becomes whatever the manager returns for this name, which may be null while
        // m_serviceId is still set.
        m_service = ereManager.getService(m_serviceId);
    }

    public String getXMLDefinition(String tabs) {

        StringBuffer buf = new StringBuffer();
        buf.append(getStartTag(tabs) + "\n");

        Iterator ratingPeriodIter = m_ratingPeriods.iterator();
        while (ratingPeriodIter.hasNext()) {
            RatingPeriod currentRatingPeriod = (RatingPeriod) ratingPeriodIter.next();
            buf.append(currentRatingPeriod.getXMLDefinition(tabs + "\t"));
        }
        buf.append(getEndTag(tabs) + "\n");
        return buf.toString();
    }

    public String getStartTag(String tabs) {
        return tabs + "<" + TAG_NAME +
                    XMLUtil.wrapInAttribute("Name", m_identity) +
                    XMLUtil.wrapInAttribute("Service", m_serviceId) +
                " >";
    }

    /**
     * Generates the end tag of the rating plan element
     */
    public String getEndTag(String tabs) {
        return tabs + "</" + TAG_NAME + ">";
    }

    /**
     * Replaces the period that has the same start time (by second) as rpNew.
     *
     * @return 0 if a period was replaced, 2 if no period with that start time exists
     */
    public synchronized int replacePeriodByStartTime(RatingPeriod rpNew) {
        // A period that belongs to another plan is rejected before any search is done.
        if (!getIdentity().equals(rpNew.getRatingPlanId())) {
            throw new IllegalArgumentException("Rating plan ID mismatch, got "
                    + rpNew.getRatingPlanId() + " but this plan has " + getIdentity());
        }
        int len = m_ratingPeriods.size();
        boolean replaced = false;
        // Only the first period with a matching start time is replaced; addRatingPeriod keeps
        // start times unique, so there is at most one.
        for (int i = 0; !replaced && i < len; i++) {
            if (areTimesEqualBySecond(m_ratingPeriods.get(i).getStartTime(), rpNew.getStartTime())) {
                m_ratingPeriods.set(i, rpNew);
                replaced = true;
            }
        }
        return replaced ? 0 : 2;
    }

    //---------------------START auxiliary methods to compare time by second field, not by millisecond field---------------------

    /**
     *
     * @param cal1
     * @param cal2
     * @return true if cal1 equals cal2 by second, so does not depend on millisecond field
     */
    static boolean areTimesEqualBySecond(Calendar cal1, Calendar cal2) {
		// Equal to the second means each time is at or after the other, so the millisecond fields
		// are ignored.
		return isTimeAfterOrEqualsBySecond( cal1, cal2 ) && isTimeAfterOrEqualsBySecond( cal2, cal1 );
	}
	
    /**
     *
     * @param cal
     * @param reference
     * @return true if cal is before reference by second, so does not depend on millisecond field
     * false otherwise - cal is after or equals reference by second
     */
	static boolean isTimeBeforeBySecond(Calendar cal, Calendar reference) {
		return ! isTimeAfterOrEqualsBySecond( cal, reference );
	}
	
    /**
     *
     * @param cal
     * @param reference
     * @return true if cal is after or equals reference by second,
     * so does not depend on millisecond field
     */
	static boolean isTimeAfterOrEqualsBySecond(Calendar cal, Calendar reference) {
		// Fields are compared from the largest to the smallest in each Calendar's own field
		// values, so both Calendars are expected to use the same time zone.
		if(cal.get(Calendar.YEAR) < reference.get(Calendar.YEAR))
			return false;
		else if(cal.get(Calendar.YEAR) > reference.get(Calendar.YEAR))
			return true;
		if(cal.get(Calendar.MONTH) < reference.get(Calendar.MONTH))
			return false;
		else if(cal.get(Calendar.MONTH) > reference.get(Calendar.MONTH))
			return true;
		if(cal.get(Calendar.DAY_OF_MONTH) < reference.get(Calendar.DAY_OF_MONTH))
			return false;
		else if(cal.get(Calendar.DAY_OF_MONTH) > reference.get(Calendar.DAY_OF_MONTH))
			return true;
		
		if(cal.get(Calendar.HOUR_OF_DAY) < reference.get(Calendar.HOUR_OF_DAY))
			return false;
		else if(cal.get(Calendar.HOUR_OF_DAY) > reference.get(Calendar.HOUR_OF_DAY))
			return true;
		if(cal.get(Calendar.MINUTE) < reference.get(Calendar.MINUTE))
			return false;
		else if(cal.get(Calendar.MINUTE) > reference.get(Calendar.MINUTE))
			return true;
		
		// Seconds that are equal or greater fall through to true, and milliseconds are never
		// looked at.
		if(cal.get(Calendar.SECOND) < reference.get(Calendar.SECOND))
			return false;
		
		return true;
	}
    
    //---------------------END auxiliary method to compare time by second field, not by millisecond field---------------------

    public FieldContext getFieldContext(){
        String serviceProviderId = this.getNameOfServiceProvider();
        String ratingPlanId = this.getIdentity();
        // Copy Field Context from ServiceProvider and RatingPlan
        if( StringUtil.isEmptyString(serviceProviderId) && StringUtil.isEmptyString(ratingPlanId) )
        {
            return null;
        }
        else
        {
            return(new FieldContext(serviceProviderId, ratingPlanId));
        }
    }
}
