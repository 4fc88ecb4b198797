package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.MutablePeriod;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;

import jakarta.ejb.Local;

import org.joda.time.DateTime;

@Local
public interface PeriodManager {
	/**
	 * Uses the periodizable's own start and end as bounds.
	 */
	public PeriodRange calculatePeriod( Periodizable periodizable, DateTime now );
	
	/**
	 * The bounds are narrowed to the overlap of the given range and the periodizable's range;
	 * throws IllegalArgumentException when now lies outside it.
	 */
	public PeriodRange calculatePeriod( Periodizable periodizable, DateTime now, DateTime startDateTime, DateTime endDateTime );

	/**
	 * Sets the period that holds now on the given period, e.g. a counter balance.
	 */
	public void calculatePeriod( Periodizable periodizable, MutablePeriod period, DateTime now );

	/**
	 * Sets the period that holds now, within the given bounds, on the given period.
	 */
	public void calculatePeriod( Periodizable periodizable, MutablePeriod period, DateTime now, DateTime startDateTime, DateTime endDateTime );
	
	/**
	 * True when now falls strictly after initTimestamp and before initTimestamp plus one period
	 * length; NO_PERIOD is always pending.
	 */
	public boolean isPendingPeriod( Periodizable periodizable, DateTime now, DateTime initTimestamp );
}
