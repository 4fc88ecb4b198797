/*
 * Holds a scheduled date, with optional recurrence details, as a serializable bean that stores the
 * date as java.util.Date and binds it to XML as an xs:date element. Constructors and setters
 * accept Joda-Time types and convert them through DateHelper or through Joda's midnight
 * conversion. The getters convert the stored Date back through DateHelper. The type is deprecated.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "scheduledtransactiondate", propOrder = {"date", "recurringInfo" })
@Deprecated
public class ScheduledTransactionDate implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "date", required = true)
    @XmlSchemaType(name = "date")
    @NotNull
    private Date date;

    @Valid
    @XmlElement(name = "recurringinfo", type = RecurringInfo.class)
    private RecurringInfo recurringInfo;

    public ScheduledTransactionDate()
    {
    }

    public ScheduledTransactionDate(DateTime date)
    {
        this.date = DateHelper.toDate(date);
    }

    public ScheduledTransactionDate(LocalDate date)
    {
        // A LocalDate becomes midnight at the start of that day in the JVM's default time zone
        // before it is converted; null stays null.
        this.date = date == null ? null : date.toDateMidnight().toDate();
    }

    public ScheduledTransactionDate(LocalDate date, Frequency frequency, Integer frequencyValue)
    {
        this.date = date == null ? null : date.toDateMidnight().toDate();
        // A RecurringInfo is created even when frequency or frequencyValue is null, so
        // getRecurringInfo returns non-null after this constructor.
        this.recurringInfo = new RecurringInfo(frequency, frequencyValue);
    }

    /**
     * @return the date
     */
    public AbstractInstant getDate()
    {
        return DateHelper.dateMidnightFromDate(date);
    }

    /**
     * @return the date
     */
    public LocalDate getLocalDate()
    {
        // Uses the same conversion as getDate and then reduces the result to a LocalDate, dropping
        // the time of day.
        return DateHelper.dateMidnightFromDate(date).toLocalDate();
    }


    public void setDate(AbstractInstant date)
    {
        this.date = DateHelper.toDate(date);
    }

    /**
     * @return the recurringInfo
     */
    public RecurringInfo getRecurringInfo()
    {
        return recurringInfo;
    }

    /**
     * @param recurringInfo the recurringInfo to set
     */
    public void setRecurringInfo(RecurringInfo recurringInfo)
    {
        this.recurringInfo = recurringInfo;
    }
}
