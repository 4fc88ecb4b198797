/*
 * Stores a scheduled transaction as a calendar date, plus optional recurrence data of the v1_1
 * RecurringInfo type, and converts between that date and Joda-Time values. DateTime input passes
 * through Iso8601DateTime and keeps only its date part, so the time of day is lost. The getters
 * rebuild midnight-based values through the JVM default zone and DateHelper. The class is marked
 * deprecated.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.sql.Date;
import java.time.Instant;
import java.time.ZoneId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

/** Scheduled transaction date. It contains an Iso8601Date date object instead of a DateTime. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "scheduledtransactiondate", propOrder = {
    "date",
    "recurringInfo"})
@Deprecated
public class ScheduledTransactionDate implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "date", type = Iso8601Date.class, required = true)
    private Iso8601Date date;
    
    @Valid
    @XmlElement(name = "recurringinfo", type = com.ericsson.em.m3if.v1_1.common.RecurringInfo.class)
    private com.ericsson.em.m3if.v1_1.common.RecurringInfo recurringInfo;

    public ScheduledTransactionDate()
    {
    }

    // A bare null argument does not compile here, because both the DateTime and the LocalDate
    // overload accept it. Cast the null to choose one.
    public ScheduledTransactionDate(DateTime date)
    {
        this.date = getIso8601DateFromDateTime(date);
    }

    // The explicit null check leaves the date unset instead of converting it.
    public ScheduledTransactionDate(LocalDate date)
    {
        this.date = (date == null) ? null : Iso8601Date.fromLocalDate(date);
    }

    // Sets the date through the single-argument constructor first, then adds the recurrence data,
    // which may be null.
    public ScheduledTransactionDate(DateTime date, com.ericsson.em.m3if.v1_1.common.RecurringInfo recurringInfo)
    {
        this(date);
        this.recurringInfo = recurringInfo;
    }

    public ScheduledTransactionDate(LocalDate date, com.ericsson.em.m3if.v1_1.common.RecurringInfo recurringInfo)
    {
        this(date);
        this.recurringInfo = recurringInfo;
    }

    // Converts the stored date to the start of that day in the system default zone, then to an
    // Instant and a Date, and finally through DateHelper back to a LocalDate. Returns null when no
    // date is stored.
    public LocalDate getLocalDate()
    {
        Instant instant = getInstant(date);
        return (instant != null) ? DateHelper.dateMidnightFromDate(Date.from(instant)).toLocalDate() : null;
    }

    // Builds on getLocalDate, then goes back through LocalDate.toDate and DateHelper again. It
    // returns null in the same case, when no date is stored.
    public AbstractInstant getDate()
    {
        LocalDate localDate = getLocalDate();
        return (localDate != null) ? DateHelper.dateMidnightFromDate(localDate.toDate()) : null;
    }

    // Calls toDateTime on the argument, so a null argument throws NullPointerException. Only the
    // date part of the argument is kept.
    public void setDate(AbstractInstant date)
    {
        this.date = getIso8601DateFromDateTime(date.toDateTime());
    }

    public com.ericsson.em.m3if.v1_1.common.RecurringInfo getRecurringInfo()
    {
        return recurringInfo;
    }

    public void setRecurringInfo(com.ericsson.em.m3if.v1_1.common.RecurringInfo recurringInfo)
    {
        this.recurringInfo = recurringInfo;
    }

    // The result depends on ZoneId.systemDefault(), so the same stored date gives different
    // instants on JVMs that run in different zones.
    private static Instant getInstant(Iso8601Date date)
    {
        return (date != null) ? date.getValueAsLocalDate().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant() : null;
    }

    // Takes the date in the zone of the zoned date-time that Iso8601DateTime returns, not in the
    // system default zone. Returns null whenever fromDateTime returns null.
    private static Iso8601Date getIso8601DateFromDateTime(DateTime date)
    {
        Iso8601DateTime iso8601DateTime = Iso8601DateTime.fromDateTime(date);
        return (iso8601DateTime != null) ? Iso8601Date.fromLocalDate(iso8601DateTime.getValueAsZonedDateTime().toLocalDate()) : null;
    }
}
