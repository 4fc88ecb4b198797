/*
 * Carries the query for a merchant's cash transaction history as a JAXB-mapped object checked by
 * bean validation. It holds an account FRI and paging, plus optional filters: transaction id,
 * status, type, a start-date window, a counterpart FRI and a cash account holder identity. It also
 * holds the quote id that the QuoteRequest interface requires. JAXB binds the fields directly and
 * writes them in propOrder sequence. The two start dates are held as Iso8601DateTime wrappers,
 * while their accessors take and return Joda DateTime, converting on each get and set.
 */
package com.ericsson.em.m3if.financial.v1_1.getmerchantcashhistory;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getmerchantcashhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"fri", "pagingInfo", "financialTransactionId", "transactionStatus",
            "transactionType", "startDateFrom", "startDateTo", "otherFri", "cashAccountHolderIdentity", "quoteId"})
public class GetMerchantCashHistoryRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;
    // @Valid on each field cascades bean validation into the nested value when that value is
    // non-null.
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;
    // Starts from PagingInfo.fromDefaultValues(), so a request built in code, or unmarshalled
    // without a paginginfo element, still carries paging. Only setPagingInfo(null) leaves it
    // empty.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;
    @Valid
    @XmlElement(name = "transactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;
    @Valid
    @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
    private FinancialInstructionType transactionType;
    @Valid
    @XmlElement(name = "startdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateFrom;
    @Valid
    @XmlElement(name = "startdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateTo;
    @Valid
    @XmlElement(name = "otherfri", type = FRIValue.class)
    private FRIValue otherFri;
    // The XML element is named cashuseridentity, although the field and its accessors speak of the
    // cash account holder identity.
    @Valid
    @XmlElement(name = "cashuseridentity", type = IdentityValue.class)
    private IdentityValue cashAccountHolderIdentity;
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }

    public FRIValue getFri()
    {
        return this.fri;
    }

    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    // Unwraps the stored Iso8601DateTime into a Joda DateTime and returns null when no lower bound
    // has been set. getStartDateTo follows the same pattern for the upper bound.
    public DateTime getStartDateFrom()
    {
        return (this.startDateFrom != null) ? this.startDateFrom.getValueAsDateTime() : null;
    }

    // Always replaces the field with whatever Iso8601DateTime.fromDateTime builds from the
    // argument. The getter's null check covers a field that was never set.
    public void setStartDateFrom(DateTime startDateFrom)
    {
        this.startDateFrom = Iso8601DateTime.fromDateTime(startDateFrom);
    }

    public DateTime getStartDateTo()
    {
        return (this.startDateTo != null) ? this.startDateTo.getValueAsDateTime() : null;
    }

    public void setStartDateTo(DateTime startDateTo)
    {
        this.startDateTo = Iso8601DateTime.fromDateTime(startDateTo);
    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return this.financialTransactionId;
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
        return this.otherFri;
    }

    public void setOtherFri(FRIValue otherFri)
    {
        this.otherFri = otherFri;
    }

    public IdentityValue getCashAccountHolderIdentity()
    {
        return this.cashAccountHolderIdentity;
    }

    public void setCashAccountHolderIdentity(IdentityValue cashAccountHolderIdentity)
    {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    // Implements QuoteRequest, so code holding this request through that interface reads and
    // writes the quoteid element here.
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
