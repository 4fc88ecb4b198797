/*
 * Holds one netting report: the covered period, the first and last financial transaction ids with
 * their dates, and a list of detail rows. Each date is stored as a java.util.Date field so that
 * both the Jakarta and the older javax JAXB runtimes can bind it directly. The public accessors
 * convert through DateHelper on every get and set and expose Joda DateTime. The ids and the detail
 * list are stored and returned as they are.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.adapter.JakartaDateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Both the Jakarta and the javax annotation sets list the same element order. If one is changed
 * without the other, the two runtimes will write the elements in different orders.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "nettingreportdata", propOrder = {
		"startDate",
		"endDate",
		"firstFinancialTransactionId",
		"firstTransactionDate",
		"lastFinancialTransactionId",
		"lastTransactionDate",
		"nettingReportDetails"
		
})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "nettingreportdata", propOrder = {
		"startDate",
		"endDate",
		"firstFinancialTransactionId",
		"firstTransactionDate",
		"lastFinancialTransactionId",
		"lastTransactionDate",
		"nettingReportDetails"
		
})

public class NettingReportData implements Serializable {
	private static final long serialVersionUID = 1L;

	// Only the Jakarta binding names an adapter for this date. The javax annotations name none, so
	// under that runtime the Date is written with its own dateTime schema type.
	@XmlElement(name = "startdate")
	@javax.xml.bind.annotation.XmlElement(name = "startdate")
	@XmlSchemaType(name = "dateTime")
	@javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(JakartaDateAdapter.class)
	private Date startDate;

	@XmlElement(name = "enddate")
	@javax.xml.bind.annotation.XmlElement(name = "enddate")
	@XmlSchemaType(name = "dateTime")
	@javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(JakartaDateAdapter.class)
	private Date endDate;

	// A boxed Long lets an absent id stay null. A null field is left out of the marshalled XML
	// instead of being written as zero.
	@XmlElement(name = "firstfinancialtransactionid")
	@javax.xml.bind.annotation.XmlElement(name = "firstfinancialtransactionid")
	private Long firstFinancialTransactionId;

	@XmlElement(name = "firsttransactiondate")
	@javax.xml.bind.annotation.XmlElement(name = "firsttransactiondate")
	@XmlSchemaType(name = "dateTime")
	@javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(JakartaDateAdapter.class)
	private Date firstTransactionDate;

	@XmlElement(name = "lastfinancialtransactionid")
	@javax.xml.bind.annotation.XmlElement(name = "lastfinancialtransactionid")
	private Long lastFinancialTransactionId;

	@XmlElement(name = "lasttransactiondate")
	@javax.xml.bind.annotation.XmlElement(name = "lasttransactiondate")
	@XmlSchemaType(name = "dateTime")
	@javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(JakartaDateAdapter.class)
	private Date lastTransactionDate;

	// Starts as an empty list, so a new report has no details rather than null. The wrapper writes
	// each row as a detail element inside one details element. @Valid makes validation descend
	// into every row.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "details")
	@javax.xml.bind.annotation.XmlElementWrapper(name = "details")
	@XmlElements(@XmlElement(name = "detail", type = NettingReportDetailsData.class))
	@javax.xml.bind.annotation.XmlElements(@javax.xml.bind.annotation.XmlElement(name = "detail", type = NettingReportDetailsData.class))
	private List<NettingReportDetailsData> nettingReportDetails = new ArrayList<>();

	// Converts the stored Date on each call. Joda DateTime is immutable, so a caller cannot change
	// the stored date through the returned value.
	public DateTime getStartDate() {
		return DateHelper.fromDate(startDate);
	}

	// A Date holds only an instant. Any time zone carried by the given DateTime is therefore not
	// kept in the field, and the getter rebuilds the value from the instant alone.
	public void setStartDate(final DateTime startDate) {
		this.startDate = DateHelper.toDate(startDate);
	}

	public DateTime getEndDate() {
		return DateHelper.fromDate(endDate);
	}

	public void setEndDate(final DateTime endDate) {
		this.endDate = DateHelper.toDate(endDate);
	}
	
	public Long getFirstFinancialTransactionId() {
		return firstFinancialTransactionId;
	}

	public void setFirstFinancialTransactionId(final Long firstFinancialTransactionId) {
		this.firstFinancialTransactionId = firstFinancialTransactionId;
	}
	
	public DateTime getFirstTransactionDate() {
		return DateHelper.fromDate(firstTransactionDate);
	}

	public void setFirstTransactionDate(final DateTime firstTransactionDate) {
		this.firstTransactionDate = DateHelper.toDate(firstTransactionDate);
	}
	
	public Long getLastFinancialTransactionId() {
		return lastFinancialTransactionId;
	}

	public void setLastFinancialTransactionId(final Long lastFinancialTransactionId) {
		this.lastFinancialTransactionId = lastFinancialTransactionId;
	}
	
	public DateTime getLastTransactionDate() {
		return DateHelper.fromDate(lastTransactionDate);
	}

	public void setLastTransactionDate(final DateTime lastTransactionDate) {
		this.lastTransactionDate = DateHelper.toDate(lastTransactionDate);
	}
	
	// Returns the field's own list, not a copy, so adding or removing rows through the result
	// changes this report.
	public List<NettingReportDetailsData> getNettingReportDetails() {
		return nettingReportDetails;
	}
	
	// Stores the given list itself. Passing null replaces the default empty list with null.
	public void setNettingReportDetails(List<NettingReportDetailsData> nettingReportDetails) {
		this.nettingReportDetails = nettingReportDetails;
	}

}
