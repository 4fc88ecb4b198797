/*
 * Asks for the debt collections linked to a transaction, identified by an original transaction id,
 * a partial reversal id, or both, and marshalled by JAXB through field access. The class-level
 * NotAllNull constraint makes validation fail when both ids are null, though either may be
 * missing. Paging starts from PagingInfo.fromDefaultValues, so a request built in code or
 * unmarshalled without a paginginfo element still carries paging settings.
 */
package com.ericsson.em.m3if.financial.v1_0.getdebtcollections;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial Service API - operation getdebtcollections
 * This operation is used to retrieve a list of debt collections.
 *
 */
@XmlRootElement(name = "getdebtcollectionsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {"originalTransactionId", "partialReversalId", "pagingInfo"})
@NotAllNull(properties = {"originalTransactionId", "partialReversalId"})
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDebtCollectionsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // One of the two alternative keys; @Valid cascades validation into the id when it is present.
    @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId originalTransactionId;

    // The other alternative key; the NotAllNull rule, not this field, decides whether it may be
    // absent.
    @XmlElement(name = "partialreversalid", type = PartialReversalId.class)
    @Valid
    private PartialReversalId partialReversalId;

    // Pre-filled so that getPagingInfo returns a value unless setPagingInfo(null) is called; no
    // @NotNull guards against that.
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    @Valid
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(final FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public PartialReversalId getPartialReversalId() {
        return partialReversalId;
    }

    public void setPartialReversalId(final PartialReversalId partialReversalId) {
        this.partialReversalId = partialReversalId;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
