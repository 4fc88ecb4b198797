package com.ericsson.ere.datatype;

import com.ericsson.calendar.CalendarDate;

import java.util.Calendar;
import java.util.Date;

/**
 * Used by the ERE to track dates without requiring detailed
 * calendar calculations (depends upon a calendar implementation 
 * with conversions and time-like operations).
 */
public interface EREDate
{
    /**
     * The boundary date constant that sorts before every other date.
     */
    public static final EREDate BEGINNING_OF_TIME = EREDateConstants.createBeginningOfTime();
    /**
     * The boundary date constant that sorts after every other date.
     */
    public static final EREDate END_OF_TIME = EREDateConstants.createEndOfTime();
    
    // Query:    
    /**
     * Returns the number of days from January 1, 1970 to the date represented by
     * this EREDate instance.
     */
    public int getDaysSince19700101();
    /**
     * Retrieve the WeekDay instance which corresponds to the date represented by
     * this EREDate instance.
     */
    public WeekDay getDayOfWeek();
    /**
     * Returns the number of days between this instance of EREDate and
     * a target instance of EREDate.
     * The dates are compared inclusive.  This method will return a positive value
     * for any EREDate that occurs later than this instance, a negative value for any
     * EREDate that occurrs earlier than this instance, and 0 if the EREDate instances 
     * fall on the same calendar year, month and day.  An example of a positive result 
     * is a scenario where this instance represents January 1st 2001 and the target 
     * instance represents January 2nd 2001.  An example of a negative result is a 
     * scenario where this instance represents January 2nd 2001 and the target instance 
     * represents January 1st 2001.
     */
    public int daysUntil(EREDate date);
    /**
     * Returns a java.util.Date instance representation of this EREDate instance.
     */
    public Date asDate();
    /**
     * Returns a java.util.Calendar instance corresponding to this EREDate instance.
     */
    public Calendar asCalendar();
    /**
     * Create a new EREDate by adding days.  Invalid results are impossible since
     * operations pick the later valid date in the error case.  A negative number
     * of days will move the date back toward the past.
     */
    public EREDate plusDays(int days);
    /**
     * Create a new EREDate by adding months.  Invalid results are impossible since
     * operations pick the later valid date in the error case.  A negative number
     * of months will move the date back toward the past.
     */
    public EREDate plusMonths(int months);
    /**
     * Create a new EREDate by adding years.  Invalid results are impossible since
     * operations pick the later valid date in the error case.  A negative number
     * of years will move the date back toward the past.
     */
    public EREDate plusYears(int years);
    /**
     * Returns the 4 digit year number for the EREDate instance representng the year as follow:
     *    <ul>
     *     <li> 2008
     *     <li> 1970
     *    </ul>
     */
    public int getFullYear();
    /**
     * Returns the month number for the EREDate instance.  This value will be consistent
     * with the month value returned by Calendar.get(Calendar.MONTH) + 1, for example:
     *    <ul>
     *     <li> 1 = January
     *     <li> 12 = December
     *    </ul>
     */
    public int getMonthOfYear();
    /**
     * Returns the day's numeric value in the month for the EREDate instance, for example:
     *    <ul>
     *     <li> 1 = First day of the month
     *     <li> 29 = 29th day of the month
     *    </ul>
     */
    public int getDayOfMonth();
    
    /**
     * Compares 2 dates, returning 0 if they are the same, -1 if this date
     * is before the other date, or 1 if this date is after the other date.
     * @param date    the EREDate to compare with this EREDate.
     */
	public int compareTo(EREDate date);
    
	/**
     * Compares the date represented by this EREDate instance to the date
     * provided by the java.util.Calendar instance passed in as an argument.
     * Returns 0 if they represent dates that are the same, -1 if this date
     * is before the date provided in the java.util.Calendar instance, or 1
     * if this date is after the date provided in the java.util.Calendar instance.
     * @param cal    the Calendar to compare with this EREDate.
     */
	public int compareTo(Calendar cal);
    
	/**
     * Compares the date represented by this EREDate instance to the date
     * provided by the java.util.Date instance passed in as an argument.
     * Returns 0 if they represent dates that are the same, -1 if this date
     * is before the date provided in the java.util.Date instance, or 1
     * if this date is after the date provided in the java.util.Date instance.
     * @param theDate    the Date to compare with this EREDate.
     */
	public int compareTo(Date theDate);
    
	// Logical:
	/**
     * Compares 2 dates, returning true if this date is after the other date,
     * or false if this date is before or on the other date.
     * @param date    the EREDate to compare with this EREDate.
     */
    public boolean isAfter(EREDate date);
    /**
     * Compares 2 dates, returning true if this date is before the other date,
     * or false if this date is after or on the other date.
     * @param date    the EREDate to compare with this EREDate.
     */
    public boolean isBefore(EREDate date);
    
    // Implementation details:
    /**
     * Enumeration of all week day values.  The WeekDay enumeration's ordinal
     * starts at 0 and equals the java.util.Calendar DAY_OF_WEEK value minus one.
     */
    public enum WeekDay
    {
    	/** Sunday */
    	Sunday,
    	/** Monday */
    	Monday,
    	/** Tuesday */
    	Tuesday,
    	/** Wednesday */
    	Wednesday,
    	/** Thursday */
    	Thursday,
    	/** Friday */
    	Friday,
    	/** Saturday */
    	Saturday;
        
        public static WeekDay getFrom(Calendar cal)
        {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives
            // the ordinal of this enum; a Monday Calendar (2) maps to index 1, Monday. The enum
            // order must stay Sunday first for this to hold.
            return WeekDay.values()[cal.get(Calendar.DAY_OF_WEEK) - 1];
        }
        
        /**
         * Uses the deprecated Date.getDay(), which reads the day in the default time zone and
         * already runs 0 (Sunday) to 6, matching the ordinals directly.
         */
        public static WeekDay getFrom(Date date)
        {
            // Note: Date.getDay() returns a consistent value anyways,
            // no need to offset by 1 here.
            return WeekDay.values()[date.getDay()];
        }
        
        /**
         * Indexes the values array directly with CalendarDate.getDayOfWeek(), so that value must
         * run 0 to 6 with Sunday as 0, or the index is out of range.
         */
        public static WeekDay getFrom(CalendarDate cd)
        {
        	// Note: CalendarDate.getDayOfWeek() returns a consistent value anyways,
            // no need to offset by 1.
            return WeekDay.values()[cd.getDayOfWeek()];
        }
    }
}
