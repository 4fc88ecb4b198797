/*
 * Computes the time window that a periodizable item is in at a given instant, and whether an item
 * is still within its first period. The range overloads combine the item's own start and end with
 * the passed bounds, reject an instant outside them, then dispatch on the period type to a
 * calendar-aligned or start-anchored calculator. The MutablePeriod overloads write the computed
 * PeriodRange onto the given object. The bean holds no state.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.MutablePeriod;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.lwac.utilities.DateUtilities;

import jakarta.ejb.Singleton;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;

@Singleton
public class PeriodManagerBean implements PeriodManager {
	@Override
	public PeriodRange calculatePeriod( Periodizable periodizable, DateTime now ) {
		return calculatePeriod( periodizable, now, periodizable.getStartDateTime(), periodizable.getEndDateTime() );
	}
	
	
	@Override
	public PeriodRange calculatePeriod( Periodizable periodizable, DateTime now, 
			DateTime startDateTime, DateTime endDateTime ) {
		// The item's start and end are combined with the passed bounds through DateUtilities. In
		// the short overload both sides are the item's own values.
		startDateTime = DateUtilities.getMax( periodizable.getStartDateTime(), startDateTime );
		endDateTime   = DateUtilities.getMin( periodizable.getEndDateTime(), endDateTime );

		// Throws IllegalArgumentException when now is outside the combined window; the message
		// carries all three instants.
		if ( !DateUtilities.within( startDateTime, endDateTime, now ) ) {
			throw new IllegalArgumentException( String.format( "DateTime %s not within period: %s - %s", now, startDateTime, endDateTime ) );
		}
		
		PeriodRange range;
		Periodizable.PeriodType periodType = periodizable.getPeriodType();
		switch ( periodType ) {
			// NO_PERIOD returns the combined window itself.
			case NO_PERIOD:
				range = new PeriodRange( startDateTime, endDateTime );
				break;
				
			// Calendar month and year ignore the start and align to the first of the month or year
			// containing now.
			case CALENDAR_MONTH:
				range = calculateCalendarMonthPeriod( periodizable.getPeriodLength(), now );
				break;	
				
			case CALENDAR_WEEK:
				// Week, day, minute and hour step from the combined start, except that a
				// periodLength of 1 anchors them on now.
				range = calculateCalendarWeekPeriod( periodizable.getPeriodLength(), startDateTime, now );
				break;

			case DAY:
				range = calculateDayPeriod( periodizable.getPeriodLength(), startDateTime, now );
				break;
			
			case FINANCIAL_CALENDAR:
				// Uses the start day in month, not the period length, so the window is one month
				// long.
				range = calculateFinancialMonthPeriod( periodizable.getStartDayInMonth(), now );
				break;
			
			case MINUTE:
				range = calculateMinutePeriod( periodizable.getPeriodLength(), startDateTime, now );
				break;
			
			case HOUR:
				range = calculateHourPeriod( periodizable.getPeriodLength(), startDateTime, now );
				break;
			
			case CALENDAR_YEAR:
				range = calculateCalendarYearPeriod( periodizable.getPeriodLength(), now );
				break;
			
			default:
				throw new IllegalArgumentException( "Illegal period type: " + periodType );
		}
		return range;
	}

	
	@Override
	public void calculatePeriod( Periodizable periodizable, MutablePeriod period, DateTime now ) {
		setPeriod( period, calculatePeriod( periodizable, now ) );
	}


	@Override
	public void calculatePeriod( Periodizable periodizable, MutablePeriod period, DateTime now,
			DateTime startDateTime, DateTime endDateTime ) {
		setPeriod( period, calculatePeriod( periodizable, now, startDateTime, endDateTime ) );
	}


	/**
	 * Changes the caller's period object in place.
	 */
	static private void setPeriod( MutablePeriod period, PeriodRange range ) {
		period.setStartDateTime( range.startDateTime() );
		period.setEndDateTime( range.endDateTime() );
	}


	@Override
	public boolean isPendingPeriod( Periodizable periodizable, DateTime now, DateTime initTimestamp ) {
		Periodizable.PeriodType periodType = periodizable.getPeriodType();

		// The first period runs from initTimestamp for the period length, without calendar
		// alignment. For DAY with length 2, an init of 10:00 on the 1st gives an end of 10:00 on
		// the 3rd.
		DateTime endDateTime = new DateTime( initTimestamp );

		switch ( periodType ) {
			case NO_PERIOD :
				// NO_PERIOD counts as pending whatever the timestamps.
				return true;

			// FINANCIAL_CALENDAR is scaled by the period length here, although calculatePeriod
			// gives it one month.
			case CALENDAR_MONTH, FINANCIAL_CALENDAR :
				endDateTime = endDateTime.plusMonths( periodizable.getPeriodLength() );
				break;

			case CALENDAR_WEEK :
				endDateTime = endDateTime.plusWeeks( periodizable.getPeriodLength() );
				break;

			case DAY :
				endDateTime = endDateTime.plusDays( periodizable.getPeriodLength() );
				break;

			case MINUTE :
				endDateTime = endDateTime.plusMinutes( periodizable.getPeriodLength() );
				break;

			case HOUR :
				endDateTime = endDateTime.plusHours( periodizable.getPeriodLength() );
				break;

			case CALENDAR_YEAR :
				endDateTime = endDateTime.plusYears( periodizable.getPeriodLength() );
				break;

			default :
				// An unlisted type is reported as not pending, whereas calculatePeriod throws for
				// it.
				return false;
		}

		// Both ends are strict: now equal to initTimestamp or to the end is not pending.
		return initTimestamp.isBefore( now ) && endDateTime.isAfter( now );
	}

	
	static private PeriodRange calculateCalendarYearPeriod( int periodLength, DateTime now ) {
		// DateMidnight takes the default time zone. With length 1, now on 14 Aug gives 1 Jan of
		// that year to 1 Jan of the next.
		DateMidnight firstOfYear = new DateMidnight( now.getMillis() ).withDayOfYear( 1 );
		DateMidnight endDate = firstOfYear.plusYears( periodLength );
		return new PeriodRange( new DateTime( firstOfYear ), new DateTime( endDate ) );
	}
	
	
	/**
	 * With startDayInMonth 5 and now 3 Mar, 5 Mar lies after now, so the window is 5 Feb to 5 Mar.
	 */
	static private PeriodRange calculateFinancialMonthPeriod( int startDayInMonth, DateTime now ) {
		DateMidnight firstOfMonth = new DateMidnight( now.getMillis() ).withDayOfMonth( 1 );
		
		// Throws if startDayInMonth does not exist in the month used, for example 31 in a
		// 30-day month. If the start would fall after now, the previous month is used.
		DateTime startDate = new DateTime( firstOfMonth.withDayOfMonth( startDayInMonth ) );
		if ( startDate.isAfter( now ) ) {
			startDate = new DateTime( firstOfMonth.minusMonths( 1 ).withDayOfMonth( startDayInMonth ) );
		}
		// The end is one month past the start, e.g. start 5 Mar gives end 5 Apr.
		DateTime endDate   = new DateTime( startDate.plusMonths( 1 ) );
		
		return new PeriodRange( startDate, endDate );
	}



	static private PeriodRange calculateCalendarMonthPeriod( int periodLength, DateTime now ) {
		DateMidnight firstOfMonth = new DateMidnight( now.getMillis() ).withDayOfMonth( 1 );
		// Now on 14 Aug with length 3 gives 1 Aug to 1 Nov.
		DateMidnight endDate      = firstOfMonth.plusMonths( periodLength );
		
		return new PeriodRange( new DateTime( firstOfMonth ), new DateTime( endDate ) );
	}
	
	
	static private PeriodRange calculateCalendarWeekPeriod( int periodLength, DateTime startDateTime, DateTime now ) {
		// With length 1 the search begins in now's own week. With longer lengths it begins at the
		// combined start, so the windows stay aligned to it.
		DateTime start = ( periodLength == 1 ) ? now : startDateTime;
		DateMidnight startDay = new DateMidnight( start );
		// Walks back to Monday, ISO day 1, taking at most six steps.
		for ( ; startDay.getDayOfWeek() != 1 ; startDay = startDay.minusDays( 1 ) ) {
			// noop
		}
		
		DateTime periodStart, periodEnd;
		// Advances in blocks of periodLength weeks until DateUtilities.within accepts now. With a
		// start on Monday 1 Jan, length 2 and now 20 Jan, the blocks are 1–15 Jan, then 15–29 Jan,
		// which is returned.
		do {
			periodStart = new DateTime( startDay );
			startDay = startDay.plusWeeks( periodLength );
			periodEnd = new DateTime( startDay );
		} while ( !DateUtilities.within( periodStart, periodEnd, now ) );
		
		return new PeriodRange( periodStart, periodEnd );
	}

	
	static private PeriodRange calculateDayPeriod( int periodLength, DateTime startDateTime, DateTime now ) {

		DateTime start = ( periodLength == 1 ) ? now : startDateTime;

		// Windows begin at midnight of the anchor day. Length 3 from 1 Jan with now on 5 Jan gives
		// 4 Jan to 7 Jan.
		DateMidnight startDay = new DateMidnight( start );

		DateTime periodStart, periodEnd;
		do {
			periodStart = new DateTime( startDay );
			startDay = startDay.plusDays( periodLength );
			periodEnd = new DateTime( startDay );
		} while ( !DateUtilities.within( periodStart, periodEnd, now ) );

		return new PeriodRange( periodStart, periodEnd );
	}

	
	static private PeriodRange calculateMinutePeriod( int periodLength, DateTime startDateTime, DateTime now ) {
		// Keeps the anchor's exact time without truncation, so with length 1 the window starts at
		// now itself.
		DateTime start = ( periodLength == 1 ) ? now : startDateTime;

		DateTime periodStart, periodEnd;
		do {
			periodStart = start;
			start = start.plusMinutes( periodLength );
			periodEnd = start;
		} while ( !DateUtilities.within( periodStart, periodEnd, now ) );

		return new PeriodRange( periodStart, periodEnd );
	}


	static private PeriodRange calculateHourPeriod( int periodLength, DateTime startDateTime, DateTime now ) {
		// Length 4 from 08:30 with now at 15:00 steps 08:30–12:30, then 12:30–16:30, which is
		// returned.
		DateTime start = ( periodLength == 1 ) ? now : startDateTime;

		DateTime periodStart, periodEnd;
		do {
			periodStart = start;
			start = start.plusHours( periodLength );
			periodEnd = start;
		} while ( !DateUtilities.within( periodStart, periodEnd, now ) );

		return new PeriodRange( periodStart, periodEnd );
	}

}
