/*
 * Describes a query for the transaction history of a merchant cash account, identified by its FRI.
 * Optional filters cover transaction id, status, instruction type, start date range, counterparty
 * FRI and cash account holder identity. Paging starts from the values PagingInfo.fromDefaultValues
 * supplies, and the quote id is exposed through the QuoteRequest methods. JAXB binds the fields
 * directly in the listed property order, and bean validation cascades into each wrapped value. The
 * start dates are held as Iso8601DateTime values, but callers read and write them as Joda
 * DateTime, converted in the accessors.
 */
package com.ericsson.em.m3if.financial.v1_2.getmerchantcashhistory;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Request for get merchant cash account history related to a bank account
 */
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "getmerchantcashhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "",
    propOrder = { "fri", "pagingInfo", "financialTransactionId", "transactionStatus", "transactionType", "startDateFrom",
                  "startDateTo", "otherFri", "cashAccountHolderIdentity",
                  "quoteId" })
public class GetMerchantCashHistoryRequest implements Serializable, QuoteRequest
{
    /**
     * Serial version ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The account FRI
     */
    @Valid
    @XmlElement(
        name = "fri",
        type = FRIValue.class)
    private FRIValue fri;

    /**
     * Paging information related to displaying the listed transactions
     */
    @Valid
    @XmlElement(
        name = "paginginfo",
        type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * Financial transaction identifier
     */
    @Valid
    @XmlElement(
        name = "financialtransactionid",
        type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    /**
     * Transaction status identifier
     */
    @Valid
    @XmlElement(
        name = "transactionstatus",
        type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;

    /**
     * transaction type
     */
    @Valid
    @XmlElement(
        name = "transactiontype",
        type = FinancialInstructionType.class)
    private FinancialInstructionType transactionType;

    /**
     * The lower limit, on start date for requested transactions
     */
    @Valid
    @XmlElement(
        name = "startdatefrom",
        type = Iso8601DateTime.class)
    private Iso8601DateTime startDateFrom;

    /**
     * The upper limit, on start date for requested transactions
     */
    @Valid
    @XmlElement(
        name = "startdateto",
        type = Iso8601DateTime.class)
    private Iso8601DateTime startDateTo;

    /**
     * Other account (customer) fri
     */
    @Valid
    @XmlElement(
        name = "otherfri",
        type = FRIValue.class)
    private FRIValue otherFri;

    /**
     * Cash account holder ID
     */
    @Valid
    @XmlElement(
        name = "cashuseridentity",
        type = IdentityValue.class)
    private IdentityValue cashAccountHolderIdentity;

    /**
     * Quote identifier
     */
    @Valid
    @XmlElement(
        name = "quoteid",
        type = QuoteId.class)
    private QuoteId quoteId;

    // Returns the defaults set at construction unless unmarshalling or setPagingInfo has replaced
    // them.
    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    // Accepts null without putting the defaults back, so code reading pagingInfo later must allow
    // for it.
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    // The FRI identifying the merchant cash account; no constraint here requires it to be present.
    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    // Unwraps the stored value, returning null when no lower start-date bound was set or
    // unmarshalled.
    public DateTime getStartDateFrom()
    {
        return startDateFrom != null ? startDateFrom.getValueAsDateTime() : null;
    }

    // Wraps the Joda value through Iso8601DateTime.fromDateTime so that it marshals under
    // startdatefrom.
    public void setStartDateFrom(DateTime startDateFrom)
    {
        this.startDateFrom = Iso8601DateTime.fromDateTime(startDateFrom);
    }

    // Unwraps the upper start-date bound the same way, returning null when none is set.
    public DateTime getStartDateTo()
    {
        return startDateTo != null ? startDateTo.getValueAsDateTime() : null;
    }

    public void setStartDateTo(DateTime startDateTo)
    {
        this.startDateTo = Iso8601DateTime.fromDateTime(startDateTo);
    }

    // Filters by a single transaction id wrapper, which is checked against its own constraints
    // because the field carries @Valid.
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    // Holds a single instruction type from the v2_1 common model, not a list.
    public FinancialInstructionType getTransactionType()
    {
        return transactionType;
    }

    public void setTransactionType(FinancialInstructionType transactionType)
    {
        this.transactionType = transactionType;
    }

    public FRIValue getOtherFri()
    {
        return otherFri;
    }

    public void setOtherFri(FRIValue otherFri)
    {
        this.otherFri = otherFri;
    }

    // Backed by the element named cashuseridentity, which differs from the field name, so XML from
    // other clients must use that element name.
    public IdentityValue getCashAccountHolderIdentity()
    {
        return cashAccountHolderIdentity;
    }

    public void setCashAccountHolderIdentity(IdentityValue cashAccountHolderIdentity)
    {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    // Implements QuoteRequest, so code that handles quoted requests generically can read and set
    // the quote id here.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }
}
