/*
 * Holds an optional start and end DateTime for persistent entities and tests whether a given
 * instant falls between them; subclasses inherit both fields and the JPA timestamp mapping
 * declared on the getters.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.utilities.DateUtilities;

import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;

import org.joda.time.DateTime;

@MappedSuperclass
public abstract class Period extends BaseEntity implements Serializable {

    public Period() {
        // Empty no-args constructor that is required by jakarta.persistence.
    }

    /**
     * The superclass copy runs first; the two dates are then shared by reference, which is enough
     * because Joda DateTime is immutable.
     */
    protected Period(final Period period) {
        super(period);
        this.startDateTime = period.getStartDateTime();
        this.endDateTime = period.getEndDateTime();
    }

    private static final long serialVersionUID = 1L;

    protected DateTime startDateTime;

    protected DateTime endDateTime;

    @Temporal(TemporalType.TIMESTAMP)
    public DateTime getEndDateTime() {
        return this.endDateTime;
    }

    public void setEndDateTime(final DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(final DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public boolean within(final DateTime date) {
        // The range test is left to DateUtilities.within, which receives the raw fields, null ones
        // included.
        return DateUtilities.within(this.startDateTime, this.endDateTime, date);
    }

}
