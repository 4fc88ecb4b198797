/*
 * Holds the filters for a cash transaction history query, and JAXB maps it to
 * getcashtransactionhistoryrequest with elements in propOrder sequence. It also implements
 * QuoteRequest and carries a quoteid element. Every element is optional and validated through
 * @Valid, and only paging starts non-null. The start-date bounds are stored as Iso8601DateTime for
 * the XML but are exposed as Joda DateTime through hand-written accessors, which convert in each
 * direction and map null to null.
 */
package com.ericsson.em.m3if.financial.v1_1.getcashtransactionhistory;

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

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

/**
 * Represents the typical structure of JAXB object.
 * XmlRootElement defines name of root XML element.
 * XmlType defines ordering of inner XML tags of root element.
 * XmlElement defines necessity of object or simple parameter.
 * Valid triggers recursive validation of contained objects.
 */
@Deprecated
@Getter
@Setter
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcashtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "pagingInfo",
        "financialTransactionId", "transactionStatus", "transactionType", "startDateFrom", "startDateTo", "otherFri",
        "cashAccountHolderIdentity", "quoteId" })
public class GetCashTransactionHistoryRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;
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
    // Lombok generates no getter or setter for the two start-date fields, because methods with
    // those names are declared below.
    @Valid
    @XmlElement(name = "startdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateFrom;
    @Valid
    @XmlElement(name = "startdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime startDateTo;
    @Valid
    @XmlElement(name = "otherfri", type = FRIValue.class)
    private FRIValue otherFri;
    // This element is named cashuseridentity in the XML, unlike its Java field name.
    @Valid
    @XmlElement(name = "cashuseridentity", type = IdentityValue.class)
    private IdentityValue cashAccountHolderIdentity;
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Returns null when no lower bound is set, otherwise converts the stored value back to a Joda
    // DateTime on each call.
    public DateTime getStartDateFrom() {
        return this.startDateFrom != null ? this.startDateFrom.getValueAsDateTime() : null;
    }

    public void setStartDateFrom(final DateTime startDateFrom) {
        // Passing null clears the lower bound so startdatefrom is left out of the XML, and any
        // other value is wrapped through Iso8601DateTime.fromDateTime.
        this.startDateFrom = startDateFrom != null ? Iso8601DateTime.fromDateTime(startDateFrom) : null;
    }

    // Works the same way as the lower-bound getter, for the upper bound.
    public DateTime getStartDateTo() {
        return this.startDateTo != null ? this.startDateTo.getValueAsDateTime() : null;
    }

    // Passing null clears the upper bound, and any other value is wrapped the same way as the
    // lower bound.
    public void setStartDateTo(final DateTime startDateTo) {
        this.startDateTo = startDateTo != null ? Iso8601DateTime.fromDateTime(startDateTo) : null;
    }
}
