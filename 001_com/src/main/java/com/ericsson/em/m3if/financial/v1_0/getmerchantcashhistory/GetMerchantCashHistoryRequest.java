/*
 * Defines a JAXB-bound, Serializable request for a merchant account's cash transaction history,
 * paged by a count and an offset. Optional filters cover transaction id, status, type, a
 * start-date window, a counterpart FRI, a cash account holder identity and a quote id. The
 * constructors chain to the five-argument form, and each supplies a count of 50 and an offset of 0
 * when the caller gives none. The date bounds are stored as DateTimeValue but exposed as Joda
 * DateTime: the getters unwrap them and the setters wrap them, and both treat null as "no bound".
 * The quote id accessors implement QuoteRequest.
 */
package com.ericsson.em.m3if.financial.v1_0.getmerchantcashhistory;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Every mapped field must be listed in propOrder, which also sets the order of the elements on the
 * wire.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getmerchantcashhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "fri", "numOfTransactions", "indexOffset",
			"financialTransactionId", "transactionStatus", "transactionType", "startDateFrom", "startDateTo", "otherFri", "cashAccountHolderIdentity",
			"quoteId" }
) @Deprecated
public class GetMerchantCashHistoryRequest implements Serializable, QuoteRequest
{
	private static final long serialVersionUID = 1L;

	// This value serves as the initial page size and as the count used by the no-argument and
	// one-argument constructors, so it must stay within the 1 to 50 range checked on
	// numOfTransactions.
	@XmlAttribute
	private static final int DEFAULT_MAXLIMIT = 50;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri")
	private String fri;

	// Validation accepts only 1 to 50. Neither the constructors nor the setter check the range, so
	// new GetMerchantCashHistoryRequest(fri, 80) stores 80, which only @Max(50) reports once
	// validation runs.
	@Min(1)
	@Max(50)
	@NotNull
	@XmlElement(name = "numoftransactions", defaultValue = "50")
	private Integer numOfTransactions = DEFAULT_MAXLIMIT;

	// The number of entries to skip, which must be 0 or more. For example, an offset of 50 with a
	// count of 50 asks for the second page.
	@Min(0)
	@XmlElement(name = "indexoffset", defaultValue = "0")
	private Integer indexOffset = 0;

	// When present, the id must be a positive long and must not be zero.
	@IsPositiveLong(allowZero = false)
	@XmlElement(name = "financialtransactionid")
	private Long financialTransactionId;

	@XmlElement(name = "transactionstatus")
	private FinancialTransactionStatus transactionStatus;

	@Valid
	@XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
	private FinancialInstructionType transactionType;

	// Both date bounds are kept in wire form as DateTimeValue, and @IsDateTimeValue together with
	// @Valid checks them when they are present.
	@Valid
	@IsDateTimeValue
	@XmlElement(name = "startdatefrom")
	private DateTimeValue startDateFrom;

	@Valid
	@IsDateTimeValue
	@XmlElement(name = "startdateto")
	private DateTimeValue startDateTo;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "otherfri")
	private String otherFri;

	// The XML element is named cashuseridentity, not after the field, so XML documents must use
	// that element name.
	@IsIdentity
	@XmlElement(name = "cashuseridentity")
	private String cashAccountHolderIdentity;

	@Valid
	@XmlElement(name = "quoteid")
	private QuoteId quoteId;

	// Chains to the full constructor with no FRI, no dates, a count of 50 and an offset of 0. This
	// matches the field initialisers, so an unmarshalled request without those elements gets the
	// same values.
	public GetMerchantCashHistoryRequest()
	{
		this(null, null, null, DEFAULT_MAXLIMIT, 0);
	}

	/**
	 * Constructor
	 * 
	 * @param fri
	 *            The Financial Resource Identifier of the account to get histories of
	 */
	public GetMerchantCashHistoryRequest(String fri)
	{
		this(fri, DEFAULT_MAXLIMIT);
	}

	/**
	 * Constructor
	 * 
	 * @param fri
	 *            The Financial Resource Identifier of the account to get histories of
	 * @param maxLimit
	 *            Maximum number of transactions to retrieve
	 */
	public GetMerchantCashHistoryRequest(String fri, int maxLimit)
	{
		// Leaves both date bounds null and starts at offset 0.
		this(fri, null, null, maxLimit, 0);
	}

	/**
	 * Constructor
	 * 
	 * @param fri
	 *            The Financial Resource Identifier of the account to get histories of
	 * @param dateFrom
	 *            Minimum date of histories to retrieve, could be null
	 * @param dateTo
	 *            Maximum date of histories to retrieve, could be null
	 * @param maxLimit
	 *            Maximum number of transactions to retrieve
	 * @param indexOffset
	 *            number of histories to page pass (skip)
	 */
	public GetMerchantCashHistoryRequest(String fri, DateTimeValue dateFrom, DateTimeValue dateTo, int maxLimit, int indexOffset)
	{
		// Every argument is stored as given, with no range or null checks, so the date bounds may
		// stay null and mean an open window.
		this.startDateFrom = dateFrom;
		this.startDateTo = dateTo;
		this.fri = fri;
		this.numOfTransactions = maxLimit;
		this.indexOffset = indexOffset;
	}

	public String getFri()
	{
		return fri;
	}

	public void setFri(String fri)
	{
		this.fri = fri;
	}

	// Converts the stored wire value to a Joda DateTime. An unset bound returns null instead of
	// throwing.
	public DateTime getStartDateFrom()
	{
		return (this.startDateFrom != null) ? startDateFrom.getTimestampAsDate() : null;
	}

	public void setStartDateFrom(DateTime startDateFrom)
	{
		// Wraps the DateTime in a new DateTimeValue, or stores null to clear the bound.
		this.startDateFrom = (startDateFrom != null) ? new DateTimeValue(startDateFrom) : null;
	}

	public DateTime getStartDateTo()
	{
		return (this.startDateTo != null) ? startDateTo.getTimestampAsDate() : null;
	}

	public void setStartDateTo(DateTime startDateTo)
	{
		this.startDateTo = (startDateTo != null) ? new DateTimeValue(startDateTo) : null;
	}

	// Unboxes the Integer field, so the return value is a primitive int.
	public int getIndexOffset()
	{
		return this.indexOffset;
	}

	public void setIndexOffset(int indexOffset)
	{
		this.indexOffset = indexOffset;
	}

	public void setNumOfTransactions(int numOfTransactions) {
		this.numOfTransactions = numOfTransactions;
	}

	// The XmlTransient annotation on this getter does not stop the numOfTransactions field itself
	// from being mapped, because the class uses field access.
	@XmlTransient
	public int getNumOfTransactions() {
		return numOfTransactions;
	}

	public Long getFinancialTransactionId()
	{
		return financialTransactionId;
	}

	public void setFinancialTransactionId(Long financialTransactionId)
	{
		this.financialTransactionId = financialTransactionId;
	}

	public FinancialTransactionStatus getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public FinancialInstructionType getTransactionType()
	{
		return transactionType;
	}

	public void setTransactionType(FinancialInstructionType transactionType)
	{
		this.transactionType = transactionType;
	}

	public String getOtherFri()
	{
		return otherFri;
	}

	public void setOtherFri(String otherFri)
	{
		this.otherFri = otherFri;
	}

	public String getCashAccountHolderIdentity()
	{
		return cashAccountHolderIdentity;
	}

	public void setCashAccountHolderIdentity(String cashAccountHolderIdentity)
	{
		this.cashAccountHolderIdentity = cashAccountHolderIdentity;
	}

	// Implements QuoteRequest; the id is stored and returned as is.
	@Override
	public QuoteId getQuoteId()
	{
		return this.quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId)
	{
		this.quoteId = quoteId;
	}
}
