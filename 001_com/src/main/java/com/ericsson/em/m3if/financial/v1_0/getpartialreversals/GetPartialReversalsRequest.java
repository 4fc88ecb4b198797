/*
 * Request body for listing partial reversals, filtered by original transaction, account holder,
 * status and a date range, with paging. JAXB binds the fields directly, so element order follows
 * propOrder and not getter order. @Valid cascades Bean Validation into each nested value, and null
 * values are skipped. Every filter starts null. Paging starts from PagingInfo.fromDefaultValues(),
 * so a request built in code or unmarshalled without a paginginfo element keeps those defaults.
 */
package com.ericsson.em.m3if.financial.v1_0.getpartialreversals;

import com.ericsson.em.m3if.financial.v1_0.common.PartialReversalStatus;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getpartialreversalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "originalTransactionId",
    "accountHolder",
    "status",
    "dateFrom",
    "dateTo",
    "pagingInfo"
}, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetPartialReversalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId originalTransactionId;

    @Valid
    @XmlElement(name = "accountholder", type = IdentityValue.class)
    private IdentityValue accountHolder;

    @Valid
    @XmlElement(name = "status", type = PartialReversalStatus.class)
    private PartialReversalStatus status;

    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    // This initializer runs before JAXB fills the fields, so it survives unless the XML supplies
    // its own paginginfo.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    // JAXB creates the instance through this constructor and then sets the fields reflectively.
    public GetPartialReversalsRequest() {
    }

    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public IdentityValue getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(IdentityValue accountHolder) {
        this.accountHolder = accountHolder;
    }

    public PartialReversalStatus getStatus() {
        return status;
    }

    public void setStatus(PartialReversalStatus status) {
        this.status = status;
    }

    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    // Passing null drops the default paging, and @Valid then has nothing to check.
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
