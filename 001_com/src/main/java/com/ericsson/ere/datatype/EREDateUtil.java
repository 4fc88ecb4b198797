package com.ericsson.ere.datatype;

import com.ericsson.calendar.CalendarDate;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.FieldDefinition;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A utility class for the use of the EREDate classes.
 */
public final class EREDateUtil
{
	/** Constant privately defined for Date conversion methods */
    private static final TimeZone DEFAULT_TIMEZONE = TimeZone.getDefault();
    public static final long MSECS_PER_DAY = 24L * 60L * 60L * 1000L;

	/** Global variables regarding End & Beginning of time labels */
	public static final String END_OF_TIME_TAG = "EndOfTimeLabel";
	public static final String BEGINNING_OF_TIME_TAG = "BeginningOfTimeLabel";

    /**
     * Private constructor, not meant to be instantiated as all methods are static
     */
	private EREDateUtil()
    {
    }

    /**
     * Returns the EREDate instance corresponding to an object which adheres to the 
     * allowed types for an EREDate.
     *            
     * @param dateValue    the object to convert to an EREDate instance.
     * 
     * @return an instance of EREDate that is the equivalent of the value parameter.
     */
    public static EREDate convertToEREDate(final Object dateValue)
    {
    	if (dateValue == null)
    	{
    		return null;
        }
        else if (dateValue instanceof ERETime)
        {
            if (isBoundaryDate(dateValue))
            {
                return (EREDate)dateValue;
            }
            else
            {
                // A non-boundary ERETime is reduced to its date through asDate, so the time of day
                // is lost. Boundary constants are checked first because asDate would throw for
                // them.
                Date theDate = ((ERETime)dateValue).asDate();
                return EREDateFactory.createFromDate(theDate);
            }
        }
        else if (dateValue instanceof EREDate)
        {
            return (EREDate)dateValue;
        }
    	else if (dateValue instanceof Date)
    	{
    		return EREDateFactory.createFromDate((Date)dateValue);
    	}
    	else if (dateValue instanceof java.util.Calendar)
    	{
    		return EREDateFactory.createFromCalendar((Calendar)dateValue);
    	}
    	else if(dateValue instanceof CalendarDate)
    	{
    		final CalendarDate cd = (CalendarDate) dateValue;
    		return EREDateFactory.createFromYearMonthDay(cd.getYear(), cd.getMonth(), cd.getDayOfMonth());
    	}
    	else if (dateValue instanceof Time)
        {
            return EREDateFactory.createFromCalendar(((Time)dateValue).getCalendar());
        }
    	else
        {
            throw new IllegalArgumentException("Unrecognized value class: " + dateValue.getClass());
        }
    }
    
    /**
     * Returns the EREDate instance for a given name at a given secondary key.
     * 
     * @param name
     * @param key
     * 
     * @return EREDate instance corresponding to the name date at the secondary key parameter.
     */
    public static EREDate getDataAsEREDate(final DataSet ds, final Object name, final Key key)
    {
        // With no key the DataSet converts directly; with a key the typed value is fetched as DATE
        // and passed through convertToEREDate, so it may be null or a boundary constant.
        return (key == null) ? (ds.getDataAsEREDate(name)) 
                : convertToEREDate(ds.getDataAsTypedObjectForKey(name, key, DataType.DATE));
    }

    public static EREDate getDataAsEREDate(final DataSet ds, int tag, final Key key)
    {
        return (key == null) ? (ds.getDataAsEREDate(tag)) 
                : convertToEREDate(ds.getDataAsTypedObjectForKey(tag, key, DataType.DATE));
    }
    
    /**
     * Returns the date held for the given name (at the given secondary key, if any)
     * as a number of days since epoch.
     */
    public static long getDaysSinceEpoch(final DataSet ds, Object name, final Key key)
    {
        // The keyed path throws for a null value or for a boundary date, since
        // getDaysSince19700101 is not applicable to them.
        return (key == null) ? ds.getDataAsDaysSinceEpoch(name).longValue() 
                : getDataAsEREDate(ds, name, key).getDaysSince19700101();
    }

    public static long getDaysSinceEpoch(final DataSet ds, int tag, final Key key)
    {
        return (key == null) ? ds.getDataAsDaysSinceEpoch(tag).longValue() 
                : getDataAsEREDate(ds, tag, key).getDaysSince19700101();
    }
    
    /**
     * @param utc
     *        The UTC time to be converted
     * @return The standard local time in days
     */
    public static int convertLocalMillisSinceEpochToDays(final long utc)
    {
        // Shifts UTC by the default zone's offset at that instant, then truncates to whole days.
        // Local times before 1970 are rounded down to the start of their day, not toward day 0.
        final long local = utc + DEFAULT_TIMEZONE.getOffset(utc);
        return (int) (local / MSECS_PER_DAY - (local % MSECS_PER_DAY < 0 ? 1 : 0));
    }
    
    
    /**
     * @param days
     *        The time in local standard days, where each day starts at zero o'clock
     * @return The UTC time (in milliseconds) for the specified days, which at this
     *         location reflect local standard time
     */
    @Deprecated
    public static long convertDaysSinceEpochToLocalMillis(final int days)
    {
        // The multiplication is done in long because MSECS_PER_DAY is long, so large day counts do
        // not overflow int.
        final long utc = days * MSECS_PER_DAY;
        return getWholeDayTimeInMillis(utc, DEFAULT_TIMEZONE);
    }
    
    /**
     * Checks if the input EREDate-based object represents a boundary date value.
     * @param obj
     * @return  true if the input EREDate represents a boundary date value.
     */
    public static boolean isBoundaryDate(final Object obj)
    {
        // Identity test; the constants are singletons, so equals is not needed.
        return (obj == EREDate.BEGINNING_OF_TIME || obj == EREDate.END_OF_TIME);
    }

    /**
     * Checks if the input string represents one of the boundary date labels.
     * <br>
     * This doesn't consider the user-defined boundary date labels in the current fielddef!
     * @param label
     * @return  true if the input String represents a boundary date label.
     */
    public static boolean isBoundaryDateDefaultLabel(final String label)
    {
        return EREDate.BEGINNING_OF_TIME.toString().equals(label) || EREDate.END_OF_TIME.toString().equals(label);
    }

    /**
     * Checks for Beg.of Time and End.of Time objects, and for their particular display labels.
     * 
     * @param valueObject 
     *          A value that may be a boundary date or a value of a supported data type.
     *          Supported data types are those which the Value Editors can take care of : Date, Double, Integer...
     * @param fd
     *          The field definition.
     * @return  A String representing the boundary date value.
     */
    public static String getDisplayableStringForBoundaryDateValue(final Object valueObject, final FieldDefinition fd)
    {
        // Returns an empty string when fd is null or when the value is not a boundary constant or
        // its default label.
        String result = "";
        if(fd != null)
        {
            // Accepts either the constant itself or its default label string ("BOT" or "EOT").
            if(EREDate.BEGINNING_OF_TIME == valueObject || EREDate.BEGINNING_OF_TIME.toString().equals(valueObject))
            {
                result = fd.getFieldSettings().get(BEGINNING_OF_TIME_TAG);
            }
            else if(EREDate.END_OF_TIME == valueObject || EREDate.END_OF_TIME.toString().equals(valueObject))
            {
                result = fd.getFieldSettings().get(END_OF_TIME_TAG);
            }

            result = (result == null) ? "" : result; 
        }
        
        return result;
    }
    
    /**
     * Checks for Beg.of Time and End.of Time objects, and for their particular display labels.
     * 
     * @param dateConstant 
     *          The date constant for which the label is to be retrieved.
     * @param fd
     *          The field definition.
     * @return  A String representing the boundary date's label.
     */
    public static String getDisplayableStringForEREDateConstant(final EREDate dateConstant, final FieldDefinition fd)
    {
        String result = "";
        
        if(fd != null && isBoundaryDate(dateConstant))
        {
            result = getEREDateConstantLabel(dateConstant, fd);
            result = (result == null) ? "" : result; 
        }
        
        return result;
    }

    /**
     * Get the label for the given EREDate constant from the field definition.
     * 
     * @param constant
     *          The date constant for which the label is to be retrieved.
     * @param fd
     *          The field definition.
     * @return  A String representing the boundary date's label.
     */
    private static String getEREDateConstantLabel(final EREDate constant, final FieldDefinition fd)
    {
        String result = "";
        // Deal with Beg.of Time & End.of Time objects
        String tag;
        if(EREDate.BEGINNING_OF_TIME == constant)
        {
            tag = BEGINNING_OF_TIME_TAG;
        }
        else if(EREDate.END_OF_TIME == constant)
        {
            tag = END_OF_TIME_TAG;
        }
        else
        {
            throw new IllegalArgumentException("Unsupported EREDate constant: " + constant);
        }

        result = fd.getFieldSettings().get(tag);
        // Unlike getDisplayableStringForBoundaryDateValue, a missing setting falls back to the
        // default label rather than to an empty string.
        result = (result == null) ? constant.toString() : result;

        return result;
    }
    
    /**
     * Calculates the difference in days between two EREDates. The function
     * handles positive and negative boundary dates.
     * 
     * If the two input EREDates are the same the difference is 0 days.
     * 
     * If the first day is END_OF_TIME (positive infinite) or the second day is
     * BEGINNING_OF_TIME (negative infinite) the result is marked as positive infinity.
     * 
     * If the first day is BEGINNING_OF_TIME (negative infinite) or the second
     * day is END_OF_TIME (positive infinite) the result is marked as negative infinity.
     * 
     * In both infinite cases the result has no difference value.
     * 
     * The input EREDates must not be null.
     * 
     * @param date1
     *            difference is +- days to this first date.
     * @param date2
     *            difference is +- days from this second date.
     * @return the difference in days between the two EREDates.
     */
	public static EREDatesDiff calculateEREDateDifference(final EREDate date1, final EREDate date2)
    {
        if (date1 == null || date2 == null)
        {
            throw new IllegalArgumentException("The EREDate objects to compare may not be null.");
        }
        long diff = 0;
        boolean isPositiveInfinity = false;
        boolean isNegativeInfinity = false;
        boolean hasDiff = false;
        // If they're the same the difference is 0 days.
        if (date1 == date2 || date1.equals(date2))
        {
            hasDiff = true;
        }
        else
        {
            // Both flags can be set, for example BOT against EOT sets only negative, but EOT
            // against BOT sets only positive; neither case gives a numeric difference.
            if (date1 == EREDate.END_OF_TIME || date2 == EREDate.BEGINNING_OF_TIME)
            {
                isPositiveInfinity = true;
            }
            if (date1 == EREDate.BEGINNING_OF_TIME || date2 == EREDate.END_OF_TIME)
            {
                isNegativeInfinity = true;
            }
            if (!isPositiveInfinity && !isNegativeInfinity)
            {
                // Positive when date1 is later: 2001-01-02 minus 2001-01-01 gives 1.
                diff = date1.getDaysSince19700101() - date2.getDaysSince19700101();
                hasDiff = true;
            }
        }
        return new EREDatesDiff(diff, hasDiff, isPositiveInfinity, isNegativeInfinity);
    }
    
    /**
     * Returns UTC [millis] of the beginning of day in UTC, given the arbitrary UTC [millis]
     * for the specified timeZone.
     * @param utc
     * @param timeZone A non-null time zone object (if `null`, zero offset will be assumed)
     * @return The specified UTC [millis] rewound to the beginning of day
     */
    public static long getWholeDayTimeInMillis(final long utc, final TimeZone timeZone)
    {
        long time = utc;
        // Uses the offset at the UTC midnight of the day as a guess for the whole day; near a
        // daylight saving change this can differ from the offset at utc itself.
        int offset = (timeZone != null ? timeZone.getOffset(time - time % MSECS_PER_DAY) : 0); // candidate TZ offset of the day
        time += offset; // make time relative to the start of the day
        // With offset +3600000 and utc at 23:30 UTC, local time is 00:30 the next day, so
        // rewinding lands on the local midnight of that next day. Times before 1970 are rewound to
        // the start of their own day too.
        time -= Math.floorMod(time, MSECS_PER_DAY); // rewind to the beginning of day assuming above TZ offset
        time -= offset; // restore time to UTC relative to the (correct) TZ offset
        
        return time;
    }
    
    /** 
     * Result class for {@link EREDateUtil#calculateEREDateDifference(EREDate, EREDate)}.
     */
	public static class EREDatesDiff
    {
        private final long myDiff;
        private final boolean myIsPositiveInfinity;
        private final boolean myIsNegativeInfinity;
        private final boolean myHasDiff;
        /**
         * @param diff
         * @param hasDiff
         * @param isPositiveInfinity
         * @param isNegativeInfinity
         */
        protected EREDatesDiff(final long diff, final boolean hasDiff, final boolean isPositiveInfinity,
                final boolean isNegativeInfinity)
        {
            super();
            myDiff = diff;
            myHasDiff = hasDiff;
            myIsPositiveInfinity = isPositiveInfinity;
            myIsNegativeInfinity = isNegativeInfinity;
        }
        public long getDifference()
        {
            return myDiff;
        }
        public boolean hasDifference()
        {
            return myHasDiff;
        }
        public boolean isPositiveInfinity()
        {
            return myIsPositiveInfinity;
        }
        public boolean isNegativeInfinity()
        {
            return myIsNegativeInfinity;
        }
    }
}
