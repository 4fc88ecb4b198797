/*
 * Holds the filters and paging settings of a cash transaction history query, bound to XML through
 * its fields and checked by the bean validation annotations on them. Every constructor ends in the
 * four-argument one, which wraps the optional start-date bounds in DateTimeValue objects and sets
 * page size and offset. The date accessors convert between those wrappers and DateTime, mapping
 * null to null in both directions, while the other accessors read and write fields directly. The
 * quote id accessors fulfil the QuoteRequest contract, so the request can be handled wherever a
 * QuoteRequest is expected.
 */
package com.ericsson.em.m3if.financial.v1_0.getcashtransactionhistory;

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
 * Request part of getCashTransactionHistory service, which is based on date range, transaction id, status, FRI/user identity, transaction type and
 * quote
 *
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "getcashtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "numOfTransactions",
             "indexOffset",
             "financialTransactionId",
             "transactionStatus",
             "transactionType",
             "startDateFrom",
             "startDateTo",
             "otherFri",
             "cashAccountHolderIdentity",
             "quoteId"
         })
public class GetCashTransactionHistoryRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Default page size used by the field initializer and the no-argument constructor; it equals
    // the Max bound on numOfTransactions and the XML default value of 50.
    @XmlAttribute
    private static final int DEFAULT_MAXLIMIT = 50;

    // Page size, from 1 to 50 entries inclusive; the boxed Integer lets NotNull reject a missing
    // value after unmarshalling.
    @Min(1)
    @Max(50)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    private Integer numOfTransactions = DEFAULT_MAXLIMIT;

    // Number of entries to skip, zero or more; the initializer and the constructors that take no
    // offset both set it to 0.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // Optional filter on a single transaction id; allowZero is false, so 0 fails validation as
    // well as negative ids.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // Valid cascades validation into the nested instruction type object when one is given.
    @Valid
    @XmlElement(name = "transactiontype")
    private FinancialInstructionType transactionType;

    // Lower start-date bound, kept as a DateTimeValue so it marshals through that type;
    // IsDateTimeValue and Valid check the wrapper itself.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startdatefrom")
    private DateTimeValue startDateFrom;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startdateto")
    private DateTimeValue startDateTo;

    // Optional FRI filter, checked only for its FRI format.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "otherfri")
    private String otherFri;

    // The XML element is named cashuseridentity rather than after the field, so documents must use
    // that tag.
    @IsIdentity
    @XmlElement(name = "cashuseridentity")
    private String cashAccountHolderIdentity;

    // Optional quote filter exposed through the QuoteRequest methods below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Constructs the object
     */
    public GetCashTransactionHistoryRequest() {
        // Chains with no date bounds, the default page size and offset 0.
        this(null, null, DEFAULT_MAXLIMIT, 0);
    }

    /**
     * Constructs the object based on the max limit
     *
     * @param maxLimit
     */
    public GetCashTransactionHistoryRequest(final int maxLimit) {
        // Like the no-argument form but with a caller-chosen page size.
        this(null, null, maxLimit, 0);
    }

    /**
     * Constructs the object based on given dates, max limit and index offset
     *
     * @param dateFrom
     * @param dateTo
     * @param maxLimit
     * @param indexOffset
     */
    public GetCashTransactionHistoryRequest(final DateTime dateFrom,
                                            final DateTime dateTo,
                                            final int maxLimit,
                                            final int indexOffset) {
        // Each bound is wrapped only when present, so a null date leaves its field null and no
        // element is written for it.
        this.startDateFrom = dateFrom == null ? null : new DateTimeValue(dateFrom);
        this.startDateTo = dateTo == null ? null : new DateTimeValue(dateTo);
        // Stored unchecked: for example, a maxLimit of 100 builds here and only fails Max(50) when
        // the bean is validated.
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * @return the startDateFrom
     */
    public DateTime getStartDateFrom() {
        // Unwraps the stored DateTimeValue through getTimestampAsDate; an absent bound returns
        // null.
        return this.startDateFrom != null ? this.startDateFrom.getTimestampAsDate() : null;
    }

    /**
     * @param startDateFrom the startDateFrom to set
     */
    public void setStartDateFrom(final DateTime startDateFrom) {
        // Wraps the given DateTime in a new DateTimeValue; null clears the bound.
        this.startDateFrom = startDateFrom != null ? new DateTimeValue(startDateFrom) : null;
    }

    /**
     * @return the startDateTo
     */
    public DateTime getStartDateTo() {
        return this.startDateTo != null ? this.startDateTo.getTimestampAsDate() : null;
    }

    /**
     * @param startDateTo the startDateTo to set
     */
    public void setStartDateTo(final DateTime startDateTo) {
        this.startDateTo = startDateTo != null ? new DateTimeValue(startDateTo) : null;
    }

    /**
     * @return the indexOffset
     */
    public int getIndexOffset() {
        return this.indexOffset;
    }

    /**
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(final int indexOffset) {
        // No range check here; a negative offset only fails the Min(0) rule at validation.
        this.indexOffset = indexOffset;
    }

    /**
     * @param numOfTransactions the numOfTransactions to set
     */
    public void setNumOfTransactions(final int numOfTransactions) {
        // Any int is stored; values outside 1 to 50 are caught only by validation.
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * @return the numOfTransactions
     */
    @XmlTransient
    public int getNumOfTransactions() {
        // Unboxes the Integer field, so it needs a value, as its NotNull rule requires.
        return this.numOfTransactions;
    }

    /**
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return this.transactionStatus;
    }

    /**
     * @param transactionStatus the transactionStatus to set
     */
    public void setTransactionStatus(final FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * @return the transactionType
     */
    public FinancialInstructionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * @param transactionType the transactionType to set
     */
    public void setTransactionType(final FinancialInstructionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return the otherFri
     */
    public String getOtherFri() {
        return this.otherFri;
    }

    /**
     * @param otherFri the otherFri to set
     */
    public void setOtherFri(final String otherFri) {
        this.otherFri = otherFri;
    }

    /**
     * @return the cashAccountHolderIdentity
     */
    public String getCashAccountHolderIdentity() {
        return this.cashAccountHolderIdentity;
    }

    /**
     * @param cashAccountHolderIdentity the cashAccountHolderIdentity to set
     */
    public void setCashAccountHolderIdentity(final String cashAccountHolderIdentity) {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#getQuoteId()
     */
    @Override
    public QuoteId getQuoteId() {
        // Returns the quote id given through the setter or read from the quoteid element, or null
        // when there is none.
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;

    }
}
