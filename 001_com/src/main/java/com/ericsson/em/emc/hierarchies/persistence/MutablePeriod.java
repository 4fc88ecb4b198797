package com.ericsson.em.emc.hierarchies.persistence;

import org.joda.time.DateTime;

/**
 * Period whose bounds can be set, for example when it is filled from a database row.
 */
public interface MutablePeriod {

    /**
     * Sets Start Date Time.
     *
     * @param startDateTime - the instant from which the period starts
     */
    void setStartDateTime(DateTime startDateTime);

    /**
     * Sets End Date Time of time period.
     *
     * @param endDateTime - the instant to which the period is defined
     */
    void setEndDateTime(DateTime endDateTime);
}
