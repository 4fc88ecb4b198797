package com.ericsson.ere.datatype;

import com.ericsson.ere.dataset.OperationNotApplicableException;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * This class represents special boundary dates (BOT/EOT).  BOT sorts before
 * every other date and EOT sorts after every other date.
 */
abstract class EREDateConstants implements ERETime, Serializable
{
	/**
	 * Lazily built singletons; comparisons and isBoundaryDate rely on identity, so there must
	 * never be a second instance of either subclass.
	 */
	private static EREDateConstants myBeginningOfTime = null;
	private static EREDateConstants myEndOfTime = null;

	
	/** Used to build EREDate.BEGINNING_OF_TIME */
	static synchronized EREDateConstants createBeginningOfTime()
	{
		// The synchronized factory methods ensure EREDate and ERETime, which both build their
		// constants through here, get the same instance each.
		if (myBeginningOfTime == null)
		{
			myBeginningOfTime = new BeginningOfTime();
		}
		return myBeginningOfTime;
	}

	/** Used to build EREDate.END_OF_TIME */
	static synchronized EREDateConstants createEndOfTime()
	{
		if (myEndOfTime == null)
		{
			myEndOfTime = new EndOfTime();
		}
		return myEndOfTime;
	}
	
	public Calendar asCalendar()
	{
		// Boundary constants have no concrete instant, so any conversion to a real calendar value
		// throws rather than inventing one.
		throw new UnsupportedOperationException("The EREDate boundary date constants does not support Calendar format.");
	}

	public Date asDate()
	{
		throw new UnsupportedOperationException("The EREDate boundary date constants does not support Date format.");
	}

	/** The method is not appropriate for the EREDate boundary date constant instances */
	public int daysUntil(EREDate date)
	{
		// Day arithmetic against an unbounded date has no finite answer; callers needing a
		// difference should use EREDateUtil.calculateEREDateDifference, which reports infinities
		// instead.
		throw new OperationNotApplicableException("EREDateConstants does not support the daysUntil method.");
	}

	public int getDayOfMonth()
	{
		throw new OperationNotApplicableException("EREDateConstants does not support the getDayOfMonth method.");
	}

	public WeekDay getDayOfWeek()
	{
		throw new OperationNotApplicableException("EREDateConstants does not support the getDayOfWeek method.");
	}

	public int getDaysSince19700101()
	{
		throw new OperationNotApplicableException("EREDateConstants does not support the getDaysSince19700101 method.");
	}

	public int getFullYear()
	{
		throw new OperationNotApplicableException("EREDateConstants does not support the getFullYear method.");
	}

	public int getMonthOfYear()
	{
		throw new OperationNotApplicableException("EREDateConstants does not support the getMonthOfYear method.");
	}

	public EREDate plusDays(int days)
	{
		// Moving an unbounded date by any finite amount leaves it unbounded, so the same constant
		// is returned and identity checks keep working.
		return this;
	}

	public EREDate plusMonths(int months)
	{
		return this;
	}

	public EREDate plusYears(int years)
	{
		return this;
	}

    public int getHours()
    {
        throw new OperationNotApplicableException("EREDateConstants does not support the getHours method.");
    }

    /**
     * Like the date shifts, adding time to a boundary constant returns the constant itself.
     */
    public ERETime plusHours(int hours)
    {
        return this;
    }

    public int getMinutes()
    {
        throw new OperationNotApplicableException("EREDateConstants does not support the getMinutes method.");
    }

    public ERETime plusMinutes(int minutes)
    {
        return this;
    }

    public int getSeconds()
    {
        throw new OperationNotApplicableException("EREDateConstants does not support the getSeconds method.");
    }

    public ERETime plusSeconds(int seconds)
    {
        return this;
    }

    public int getMilliseconds()
    {
        throw new OperationNotApplicableException("EREDateConstants does not support the getMilliseconds method.");
    }

    public ERETime plusMilliseconds(int milliseconds)
    {
        return this;
    }

    public long getMillisecondsSinceEpoch()
    {
        throw new OperationNotApplicableException("EREDateConstants does not support the getMillisecondsSinceEpoch method.");
    }
    
	/*
	 * Boundary date constant subclasses - only one instance of each is created
	 * (one for EREDate.BEGINNING_OF_TIME and one for EREDate.END_OF_TIME), since
	 * comparisons rely on identity.
	 */
	/** BEGINNING_OF_TIME subclass. */
	private static class BeginningOfTime extends EREDateConstants
	{
		private final String BEGINNING_OF_TIME = "BOT";

		/** Constructor is private so that only 1 instance can ever be created by EREDateConstants.createBeginningOfTime */
		private BeginningOfTime()
		{
			super();
		}

		public int compareTo(EREDate d)
		{
		    // Only the BOT instance itself compares equal; every other date, EOT included, sorts
		    // after it.
		    return this == d ? 0 : -1;
		}

		@Override
		public int compareTo(ERETime other)
		{
		    return this == other ? 0 : -1;
		}

		public int compareTo(Calendar c)
		{
			// A Calendar or Date is always a concrete moment, so BOT is always before it.
			return -1;
		}

		public int compareTo(Date d)
		{
			return -1;
		}

		public boolean isAfter(EREDate d)
		{
			return false;
		}

		public boolean isBefore(EREDate d)
		{
			// BOT is before everything but itself.
			return (this == d ? false : true);
		}

		public String toString()
		{
			return BEGINNING_OF_TIME;
		}

		/** Keeps the single BOT instance when a serialized copy is read back. */
		private Object readResolve()
		{
			return createBeginningOfTime();
		}
	}

	
	/** END_OF_TIME subclass. */
	private static class EndOfTime extends EREDateConstants
	{
		private final String END_OF_TIME = "EOT";

		/** Constructor is private so that only 1 instance can ever be created by EREDateConstants.createEndOfTime */
		private EndOfTime()
		{
			super();
		}

		public int compareTo(EREDate d)
		{
		    // Only the EOT instance itself compares equal; everything else, BOT included, sorts
		    // before it.
		    return this == d ? 0 : 1;
		}

		@Override
		public int compareTo(ERETime other)
		{
		    return this == other ? 0 : 1;
		}

		public int compareTo(Calendar c)
		{
			return 1;
		}
		
		public int compareTo(Date d)
		{
			return 1;
		}

		public boolean isAfter(EREDate d)
		{
			// EOT is after everything but itself.
			return (this == d ? false : true);
		}

		public boolean isBefore(EREDate d)
		{
			return false;
		}

		public String toString()
		{
			return END_OF_TIME;
		}

		/** Keeps the single EOT instance when a serialized copy is read back. */
		private Object readResolve()
		{
			return createEndOfTime();
		}
	}


}
