/*
 * Stores a scheduled date, with optional recurrence details, as a java.util.Date so it can be
 * bound to XML, while callers work with Joda types. Each constructor and setDate convert the
 * incoming Joda value to a Date. The getters convert back through DateHelper's midnight value.
 * Because the field is mapped as an xs:date, only the calendar date is written, which matches
 * reading it back as midnight.
 */
package com.ericsson.em.m3if.v1_1.common;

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

/**
 * Contains information for scheduled transactions.
 * 
 * @deprecated This class is deprecated.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", 
		name = "scheduledtransactiondate", 
		propOrder = { "date", "recurringInfo" })
@Deprecated
public class ScheduledTransactionDate implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@XmlSchemaType(name = "date")
	@XmlElement(name = "date", required = true)
	private Date date;

	@Valid
	@XmlElement(name = "recurringinfo", type = RecurringInfo.class, required = false)
	private RecurringInfo recurringInfo;

	public ScheduledTransactionDate() {
	}

	public ScheduledTransactionDate(final DateTime date) {
		this.date = DateHelper.toDate(date);
	}

	public ScheduledTransactionDate(final LocalDate date) {
		// A null LocalDate gives a null date; any other value becomes midnight of that day in the
		// default time zone.
		this.date = date == null ? null : date.toDateMidnight().toDate();
	}

	public ScheduledTransactionDate(final DateTime date, final RecurringInfo recurringInfo) {
		// Calls the DateTime constructor to convert the date, then adds the recurrence.
		this(date);
		this.recurringInfo = recurringInfo;
	}

	public ScheduledTransactionDate(final LocalDate date, final RecurringInfo recurringInfo) {
		// Calls the LocalDate constructor, so a null date is stored as null here too.
		this(date);
		this.recurringInfo = recurringInfo;
	}

	public LocalDate getLocalDate() {
		// Rebuilds the midnight value from the stored Date and keeps only its day part.
		return DateHelper.dateMidnightFromDate(date).toLocalDate();
	}

	public AbstractInstant getDate() {
		return DateHelper.dateMidnightFromDate(date);
	}

	// Takes any Joda instant, not only DateTime, and converts it with DateHelper.
	public void setDate(AbstractInstant date) {
		this.date = DateHelper.toDate(date);
	}

	public RecurringInfo getRecurringInfo() {
		return recurringInfo;
	}

	public void setRecurringInfo(RecurringInfo recurringInfo) {
		this.recurringInfo = recurringInfo;
	}
}
