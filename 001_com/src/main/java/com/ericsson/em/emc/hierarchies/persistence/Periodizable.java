/*
 * Adds recurrence settings to a dated Period (a period type, a length, a start day in month and a
 * balance-reuse flag) and checks how they combine in validate, which JPA also runs before an
 * update through PreUpdate. The copy constructor carries all four settings over after the dates,
 * so copies of subclasses keep the same recurrence.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.PreUpdate;

@MappedSuperclass
public abstract class Periodizable extends Period {

    public Periodizable() {
        // Empty no-args constructor that is required by jakarta.persistence.
    }

    protected Periodizable(final Periodizable periodizable) {
        super(periodizable);
        this.periodType = periodizable.getPeriodType();
        this.balanceReuseable = periodizable.isBalanceReuseable();
        this.periodLength = periodizable.getPeriodLength();
        this.startDayInMonth = periodizable.getStartDayInMonth();
    }

    /**
     * Stored by ordinal in PeriodizableManagerBean, so reordering or inserting constants changes
     * what existing rows mean; new constants go at the end.
     */
    public enum PeriodType {
        NO_PERIOD,
        CALENDAR_MONTH,
        CALENDAR_WEEK,
        DAY,
        FINANCIAL_CALENDAR,
        MINUTE,
        HOUR,
        CALENDAR_YEAR
    }

    private static final long serialVersionUID = 1L;

    protected PeriodType periodType = PeriodType.NO_PERIOD;

    protected boolean balanceReuseable;

    protected int periodLength;

    protected int startDayInMonth;

    public int getPeriodLength() {
        return this.periodLength;
    }

    public void setPeriodLength(final int periodLength) {
        this.periodLength = periodLength;
    }

    public PeriodType getPeriodType() {
        return this.periodType;
    }

    public void setPeriodType(final PeriodType periodType) {
        this.periodType = periodType;
    }

    public boolean isBalanceReuseable() {
        return this.balanceReuseable;
    }

    public void setBalanceReuseable(final boolean balanceReuseable) {
        this.balanceReuseable = balanceReuseable;
    }

    public int getStartDayInMonth() {
        return this.startDayInMonth;
    }

    public void setStartDayInMonth(final int startDayInMonth) {
        this.startDayInMonth = startDayInMonth;
    }

    @Override
    @PreUpdate
    public void validate() {
        // With no period the balance is forced to reusable, whatever was set, and this happens
        // before any check can throw.
        if (this.periodType == PeriodType.NO_PERIOD) {
            this.balanceReuseable = true;
        }

        switch (this.periodType) {
        case FINANCIAL_CALENDAR:
            // Financial calendar needs a start day in 1..28 and a length of 0: day 15 with length
            // 0 passes, while day 29 or length 1 throws.
            if (this.startDayInMonth < 1 || this.startDayInMonth > 28) {
                throw new IllegalArgumentException("Start day in month can not be less than 1 or larger than 28");
            }
            if (this.periodLength != 0) {
                throw new IllegalArgumentException("Period length not applicable to financial calendar");
            }
            break;
        case DAY:
        case CALENDAR_WEEK:
        case CALENDAR_MONTH:
        case CALENDAR_YEAR:
            // A length over 1 needs an anchor date, so length 3 with no start throws while length
            // 1 with no start passes; the start-day check runs before the length check, so length
            // 0 with start day 5 reports the start-day error.
            if (this.periodLength > 1 && this.startDateTime == null) {
                throw new IllegalArgumentException("Start date time must be set");
            }
            if (this.startDayInMonth != 0) {
                throw new IllegalArgumentException("Start day in month is not applicable to other period types than Financial month");
            }
            if (this.periodLength < 1) {
                throw new IllegalArgumentException("Period length must be at least 1");
            }
            break;
        case HOUR:
        case MINUTE:
            // Hour and minute only need a positive length; start day and start date are not
            // checked.
            if (this.periodLength < 1) {
                throw new IllegalArgumentException("Period length must be at least 1");
            }
            break;
        default:
            break;
        }
    }

}
