/*
 * Keeps one replaceable factory in myFactory, which starts as DefaultERETimeFactory, and sends
 * every static creation call to it. Calendar, Date and Time inputs all become a count of
 * milliseconds since epoch, which is passed to _createFromMillisecondsSinceEpoch. Separate date
 * and time fields go to _createFrom instead. parseTimeString first tries TIME_PATTERN, then the
 * two boundary labels, and turns empty or null text into the current time. Subclasses supply the
 * three abstract hooks, and install swaps which subclass the static methods use.
 */
package com.ericsson.ere.datatype;

import ericsson.ere.datatype.Time;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ERETimeFactory
{
    /* Regular expression pattern to match a date and optionally time
     * (used to match the given date/time text) */
    private static Pattern TIME_PATTERN = 
        Pattern.compile("(\\d{4})-?(\\d{2})-?(\\d{2})([T\\s]?(\\d{2}):?(\\d{2}):?(\\d{2})\\s?(\\d{3})?)?");
    
	protected abstract ERETime _now();

    /**
     * Hook reached by createFrom and by parseTimeString, which passes the fields exactly as they
     * were read from the text.
     */
    protected abstract ERETime _createFrom(
        int aYear, 
        int aMonth, 
        int aDay, 
        int anHour, 
        int aMinute,
        int aSecond, 
        int aMillisecond);
    
    /**
     * Central hook: the default _now and every conversion helper below end here, so overriding it
     * changes all of them.
     */
    protected abstract ERETime _createFromMillisecondsSinceEpoch(long aMilliseconds);

    protected ERETime _createFromTime(Time aTime)
    {
        // Goes through the Calendar, so a Time also ends up as a milliseconds value.
        return _createFromCalendar(aTime.getCalendar());
    }
    
    protected ERETime _createFromCalendar(Calendar cal)
    {
        // getTimeInMillis gives the absolute instant, so the calendar's own time zone has no
        // effect on the result.
        return _createFromMillisecondsSinceEpoch(cal.getTimeInMillis());
    }
    
    protected ERETime _createFromDate(Date date)
    {
        return _createFromMillisecondsSinceEpoch(date.getTime());
    }
    
    protected ERETime _copyIfNecessary(ERETime time)
    {
        // Boundary constants are returned as they are, since their getMillisecondsSinceEpoch
        // is not applicable; other values are copied to a new instance.
        if (time == (ERETime) EREDate.BEGINNING_OF_TIME || time == (ERETime) EREDate.END_OF_TIME)
        {
            return time;
        }
        // Any other value is rebuilt from its instant, so the copy is made by the installed
        // factory.
        return _createFromMillisecondsSinceEpoch(time.getMillisecondsSinceEpoch());
    }
    
    public static ERETime now()
    {
        return myFactory._now();
    }

    public static ERETime createFrom(
        int aYear, 
        int aMonth, 
        int aDay, 
        int anHour, 
        int aMinute,
        int aSecond, 
        int aMillisecond)
    {
        return myFactory._createFrom(aYear, aMonth, aDay, anHour, aMinute, aSecond, aMillisecond); 
    }
    
    public static ERETime createFromCalendar(Calendar cal)
    {
        return myFactory._createFromCalendar(cal);
    }
    
    public static ERETime createFromDate(Date date)
    {
        return myFactory._createFromDate(date);
    }
    
    public static ERETime createFromTime(Time aTime)
    {
        return myFactory._createFromTime(aTime);
    }
    
    public static ERETime copyIfNecessary(ERETime time)
    {
        return myFactory._copyIfNecessary(time);
    }
    
    public static ERETime createFromMillisecondsSinceEpoch(long millis)
    {
        return myFactory._createFromMillisecondsSinceEpoch(millis);
    }
    
    /**
     * Create an ERETime instance from the time string provided.
     * <br>
     * Supported formats : 
     *   <li>o yyyy-MM-dd  <br>
     *   <li>o yyyyMMdd   <br>
     *   <li>o yyyy-MM-dd HH:mm:ss SSS  <br>
     *
     *   <li>o yyyyMMddHHmmssSSS <br>
     *   <li>o yyyyMMdd'T'HHmmssSSS
     *   
     *   Notes : a null or empty input yields the current time.
     *
     * @param timeString time input to be converted into ERETime
     *
     * @return ERETime 
     * @throws IllegalArgumentException 
     *             if the input string doesn't match the supported date/time format, e.g. "01-01-08" 
     */
    public static ERETime parseTimeString(String timeString)
    {
        ERETime generatedTime;
        // Pattern.matcher throws on null, so null is mapped to "" and then reaches the
        // current-time branch.
        String notNullString = timeString == null ? "" : timeString;
        Matcher matcher = TIME_PATTERN.matcher(notNullString);
        
        if (matcher.matches())
        {
        	
            int year = Integer.parseInt(matcher.group(1));
            int month = Integer.parseInt(matcher.group(2));
            int day = Integer.parseInt(matcher.group(3));
            int hour = 0;
            int minute = 0;
            int second = 0;
            int millisecond = 0;         
            
            // Group 4 is the whole optional time part, and groups 5 to 7 are required inside it,
            // so they are non-null whenever group 4 matched. For example, "2008-01-02 03:04:05
            // 006" gives 2008, 1, 2, 3, 4, 5, 6, while "20080102" leaves group 4 null and keeps
            // all time fields at 0.
            if (matcher.group(4) != null)
            {
                hour = Integer.parseInt(matcher.group(5));
                minute = Integer.parseInt(matcher.group(6));
                second = Integer.parseInt(matcher.group(7));
                millisecond = (matcher.group(8) != null) ? Integer.parseInt(matcher.group(8)) : 0;
            }
            generatedTime = createFrom(year, month, day, hour, minute, second, millisecond);
            
        }
        else if (EREDate.BEGINNING_OF_TIME.toString().equals(notNullString))
        {
        	
            // The boundary labels are checked only after the pattern fails. The cast succeeds
            // because the constant objects also implement ERETime.
            generatedTime = (ERETime) EREDate.BEGINNING_OF_TIME;
        }
       
        else if (EREDate.END_OF_TIME.toString().equals(notNullString))
        {
        	
            generatedTime = (ERETime) EREDate.END_OF_TIME;
        }
        else if ("".equals(notNullString))
        {
        	
        	// "" cannot match the pattern, which needs eight digits, so an empty or null input
        	// lands here.
        	generatedTime = ERETimeFactory.now();
        }
        else
        {
            throw new IllegalArgumentException(
                "Unparseable time string, "
                 + "must be yyyy-MM-dd, "
                 + "yyyyMMdd, "
                 + "yyyy-MM-dd HH:mm:ss SSS, "
                 + "yyyyMMddHHmmssSSS, "
                + "yyyyMMdd'T'HHmmssSSS, "
                + "or a boundary date constant: "
                + notNullString);
        }
        return generatedTime;
    }
    
	public static synchronized void install(ERETimeFactory factory)
	{
		if (factory == null)
		{
			throw new IllegalArgumentException("Factory must be non-null.");
		}
		// null was rejected above, so myFactory is never null, and all later static calls use the
		// new factory.
		myFactory = factory;
	}
	
	public static synchronized ERETimeFactory getCurrentTimeFactory()
	{
	    return myFactory;
	}
	
	// Helper code for static maintenance/access
	private static ERETimeFactory myFactory = new DefaultERETimeFactory();

	public static class DefaultERETimeFactory extends ERETimeFactory
	{
		protected ERETime _now()
		{
		    // Built through the milliseconds hook, so a subclass that overrides only that hook
		    // also changes now().
		    return _createFromMillisecondsSinceEpoch(System.currentTimeMillis());
		}

        @Override
        protected ERETime _createFrom(
            int aYear, 
            int aMonth, 
            int aDay, 
            int anHour, 
            int aMinute,
            int aSecond, 
            int aMillisecond)
        {
            return DefaultERETime.forTime(aYear, aMonth, aDay, anHour, aMinute, aSecond, aMillisecond);
        }

        @Override
        protected ERETime _createFromMillisecondsSinceEpoch(long aMilliseconds)
        {
            return DefaultERETime.forMillisecondsSinceEpoch(aMilliseconds);
        }
	}
}
