/*
 * Request for a page of cash transaction history, filtered by any mix of transaction id, status,
 * instruction type, a start-date window, another FRI value and a cash user identity. Every filter
 * is optional and stays null unless set. Only paging info gets a value at construction, from
 * PagingInfo.fromDefaultValues. The two date bounds are stored as Iso8601DateTime so JAXB can bind
 * them, while their accessors take and return Joda DateTime, converting in each direction and
 * passing null through. Like the balance request, it implements QuoteRequest to expose its quote
 * id.
 */
package com.ericsson.em.m3if.financial.v1_2.getcashtransactionhistory;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getcashtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "pagingInfo",
    "financialTransactionId", "transactionStatus", "transactionType", "startDateFrom", "startDateTo", "otherFri",
    "cashAccountHolderIdentity", "quoteId" })
public class GetCashTransactionHistoryRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "transactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;

    @Valid
    @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
    private FinancialInstructionType transactionType;

    // Kept as the wrapper type that JAXB binds. The public accessors convert to and from Joda
    // DateTime, so these fields never leave the class in this form.
    @Valid
    @XmlElement(name = "startdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateFrom;

    @Valid
    @XmlElement(name = "startdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateTo;

    @Valid
    @XmlElement(name = "otherfri", type = FRIValue.class)
    private FRIValue otherFri;

    // The XML element is cashuseridentity, not a name derived from the field. Input must use that
    // element name for the value to bind here.
    @Valid
    @XmlElement(name = "cashuseridentity", type = IdentityValue.class)
    private IdentityValue cashAccountHolderIdentity;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // JAXB calls this constructor before filling the fields, so the default paging values remain
    // whenever the XML has no paginginfo element.
    public GetCashTransactionHistoryRequest()
    {
        this.pagingInfo = PagingInfo.fromDefaultValues();
    }


    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }

    // Unwraps the stored value with getValueAsDateTime. A null field yields null rather than
    // throwing.
    public DateTime getStartDateFrom()
    {
        return startDateFrom != null ? startDateFrom.getValueAsDateTime() : null;
    }

    // Wraps the Joda value with Iso8601DateTime.fromDateTime. Passing null clears the bound, so
    // the element is left out of the XML.
    public void setStartDateFrom(DateTime startDateFrom)
    {
        this.startDateFrom = startDateFrom != null ? Iso8601DateTime.fromDateTime(startDateFrom) : null;
    }

    // Same null-through conversion as getStartDateFrom, applied to the upper bound of the window.
    public DateTime getStartDateTo()
    {
        return startDateTo != null ? startDateTo.getValueAsDateTime() : null;
    }

    public void setStartDateTo(DateTime startDateTo)
    {
        this.startDateTo = startDateTo != null ? Iso8601DateTime.fromDateTime(startDateTo) : null;
    }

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

    public IdentityValue getCashAccountHolderIdentity()
    {
        return cashAccountHolderIdentity;
    }

    public void setCashAccountHolderIdentity(IdentityValue cashAccountHolderIdentity)
    {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    // Implements QuoteRequest. Per propOrder, quoteid is the last element written.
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
