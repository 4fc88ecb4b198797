package com.ericsson.ere.datatype;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates EREDate instances.
 * 
 */
public abstract class EREDateFactory  
{
	/* Regular expression pattern to match a date and optionally time
	 * (used to match the given date/time text) */
	private static Pattern DATE_PATTERN = Pattern.compile("(\\d{4})-?(\\d{2})-?(\\d{2})(T\\d{9})?");		
	
	/** The current EREDateFactory instance */
	private static EREDateFactory myFactory = new DefaultEREDateFactory();
	
	/**
	 * Does the work to instantiate a new EREDate with the current 
	 * (system clock) date.  Used by #today() which is a nice
	 * convenience method for static usage.
	 * 
	 * @return an EREDate holding the current day.
	 * 
	 * @see #today()
	 */
	protected abstract EREDate _today();

	/**
	 * Does the work to instantiate a new EREDate based on a year,
	 * month, and day tuple.
	 * 
	 * @param year    = sample value 2008
	 * @param month   = 1-based number for the month : 2 is February
	 * @param day     = 1-based number of the day of month
	 * 
	 * @return EREDate holding the given year, month and day
	 * 
	 * @see #createFromYearMonthDay(int, int, int)
	 */
	protected abstract EREDate _createFromYearMonthDay(int year, int month, int day);

	/** Does the work to instantiate a new EREDate based on a number of days since epoch value.    */
	protected abstract EREDate _createFromDaysSinceEpoch(int daysSinceEpoch);

	/**
	 * Does the work to create an EREDate instance from a java.util.Calendar.
	 * 
	 * @param cal
	 * 
	 * @return EREDate holding the year, month, and day contained within the Calendar
	 * 
	 * @see #createFromCalendar(Calendar)
	 */
	protected EREDate _createFromCalendar(Calendar cal)
	{
		// Only the year, month and day fields are read, so the time of day and the Calendar's own
		// time zone are dropped.
		return _createFromYearMonthDay(
			cal.get(Calendar.YEAR),
			1 + cal.get(Calendar.MONTH), // Yes, calendar month is 0-based
			cal.get(Calendar.DAY_OF_MONTH));
			
	}
	
	/**
	 * Does the work to create an EREDate instance from a java.util.Date
	 * 
	 * @see #createFromDate(Date date)
	 */
	protected EREDate _createFromDate(Date date)
	{
		// The deprecated Date accessors read fields in the default time zone; getYear counts from
		// 1900 and getMonth is 0-based, so 1900 + 108 gives 2008.
		return _createFromYearMonthDay(
			1900 + date.getYear(),
			1 + date.getMonth(), // Yes, java.util.Date month is 0-based
			date.getDate());
	}

	/**
	 * Does the work to create an EREDate instance based on an existing EREDate,
	 * however objects which are immutable may just use a reference to the existing
	 * value.
	 * 
	 * @see #copyIfNecessary(EREDate date)
	 */
	protected EREDate _copyIfNecessary(EREDate date)
	{
		// Boundary constants are returned as they are, since their field getters are not
		// applicable; other values are rebuilt from year, month and day.
		if (EREDateUtil.isBoundaryDate(date))
		{
			return date;
		}
		return _createFromYearMonthDay(date.getFullYear(), date.getMonthOfYear(), date.getDayOfMonth());
	}

	/**
	 * Retrieve an EREDate instance for the current day.
	 * 
	 * @return EREDate holding the current day
	 */
	public static EREDate today()
	{
		return myFactory._today();
	}

	/**
	 * Create an EREDate instance from the value represented by the arguments provided.
	 * 
	 * @param year   The EREDate will hold the 4 digits part of this year value, examples : 
     *          <li>o 2008  <br>
     *          <li>o 1970
	 * @param month   The EREDate will hold the month value.  This value will be consistent
     *                with the month value returned by Calendar.get(Calendar.MONTH) + 1, for example :
     *          <li>o 1      => January  <br>
     *          <li>o 12     => December
	 * @param day    The EREDate will hold the day of month.
	 * @return  EREDate holding the date represented by the arguments provided .
	 * 
	 */
	public static EREDate createFromYearMonthDay(int year, int month, int day)
	{
		return myFactory._createFromYearMonthDay(year, month, day);
	}

	/**
	 * Creates an EREDate instance from a java.util.Calendar.
	 */
	public static EREDate createFromCalendar(Calendar cal)
	{
		return myFactory._createFromCalendar(cal);
	}

	/**
	 * Creates an EREDate instance from a java.util.Date.
	 */
	public static EREDate createFromDate(Date date)
	{
		return myFactory._createFromDate(date);
	}

	/**
	 * copyIfNecessary is needed because some of the EREDate implementations
	 * are immutable and since they are immutable then multiple instances can
	 * share the same values.  In this case we allow them to be "copied"
	 * but we don't unnecessarily create copied instances if the 
	 * current instance is immutable. 
	 * 
	 * 
	 * @param date
	 * 
	 */
	public static EREDate copyIfNecessary(EREDate date)
	{
		return myFactory._copyIfNecessary(date);
	}
	
	/**
     * Create an EREDate instance from the number of days since first day 
     * in January since 1970 (year).
     * 
     * @param daysSinceEpoch  the number of days since 1970
     *  
     * @return EREDate holding the date represented by the arguments provided 
     */
  public static EREDate createFromDaysSinceEpoch(int daysSinceEpoch)
  {
      return myFactory._createFromDaysSinceEpoch(daysSinceEpoch);
  }

  /**
   * Create an EREDate instance from the date string provided.
   * <br>
   * Supported formats : 
   *   <li>o yyyy-MM-dd  <br>
   *   <li>o yyyyMMdd   <br>
   *   <li>o yyyyMMdd'T'000000000   <br>
   *   <li>o a boundary date constant
   *   
   * @param dateString date input to be converted into EREDate
   *  
   * @return EREDate holding the date represented by the arguments provided 
   * @throws IllegalArgumentException   if the input doesn't match the supported date format
   */
public static EREDate parseDateString(String dateString)
 {
    EREDate generatedDate;
    // The optional time group only accepts "T" followed by nine digits, and those digits are
    // ignored; the date is built from the three date groups alone.
    Matcher m = DATE_PATTERN.matcher(dateString);
    if (m.matches())
    {
         int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        // The regex checks only digit counts, so out-of-range values such as month 13 reach the
        // factory unchecked.
        generatedDate = createFromYearMonthDay(year, month, day);
    }
    else if (EREDate.BEGINNING_OF_TIME.toString().equals(dateString))
    {
        generatedDate = EREDate.BEGINNING_OF_TIME;
    }
   
    else if (EREDate.END_OF_TIME.toString().equals(dateString))
    {
        generatedDate = EREDate.END_OF_TIME;
    }
    else
    {
        throw new IllegalArgumentException(
            "Unparseable date string, must be YYYY-MM-DD, YYYYMMDD, YYYYMMDD'T'000000000, or a boundary date constant: "
            + dateString);
    }
    return generatedDate;
 }

	/**
	 * installs the given EREDateFactory for use by the ERE.  This allows
	 * The ERE to install alternate implementations of EREDate.
	 * 
	 * @param factory
	 * 
	 * @throws IllegalArgumentException if factory is null
	 * 
	 */
	public static synchronized void install(EREDateFactory factory)
	{
		if (factory == null)
		{
			throw new IllegalArgumentException("Factory must be non-null.");
		}
		// Later calls to the static methods go through the new factory, but dates already created
		// keep their original implementation.
		myFactory = factory;
	}

	public static class CalendarDateBasedEREDateFactory extends EREDateFactory
	{
		protected EREDate _today()
		{
			return CalendarDateBasedEREDate.today();
		}

		protected EREDate _createFromYearMonthDay(int year, int month, int day)
		{
			return CalendarDateBasedEREDate.forDate(year, month, day);
		}

		protected EREDate _copyIfNecessary(EREDate date)
		{
			// Instances of this type are returned as-is rather than copied, so callers share them.
			if (date instanceof CalendarDateBasedEREDate) return date;
			return super._copyIfNecessary(date);
		}

        @Override
        protected EREDate _createFromDaysSinceEpoch(int daysSinceEpoch)
        {
            return CalendarDateBasedEREDate.forDaysSinceEpoch(daysSinceEpoch);
        }
	}
	
	public static class DefaultEREDateFactory extends EREDateFactory
	{

		@Override
		protected EREDate _today()
		{
			return DefaultEREDate.today();
		}
		
		@Override
		protected EREDate _createFromYearMonthDay(int year, int month, int day)
		{
            return DefaultEREDate.forDate(year, month, day);
		}

        @Override
        protected EREDate _createFromDaysSinceEpoch(int daysSinceEpoch)
        {
            return DefaultEREDate.forDaysSinceEpoch(daysSinceEpoch);
        }		
	}

}
