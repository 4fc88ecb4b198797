/*
 * Selects an approval history by approval id, by financial transaction id, or by both, as the
 * getapprovalhistoryrequest element. Neither element is marked required in the XML mapping.
 * Instead, a class-level NotAllNull constraint is declared over the two property names. Both
 * values are plain fields with matching getters and setters and no defaults.
 */
package com.ericsson.em.m3if.approvals.v1_0.getapprovalhistory;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.IsLong;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Approval History request Interface Data Type used to get the Approvals History
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getapprovalhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalId", "financialTransactionId"
})
@NotAllNull(properties =
{
    "approvalId", "financialTransactionId"
})
public class GetApprovalHistoryRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A boxed Long, so an absent approvalid element leaves null rather than 0; the value is also
    // subject to the IsLong constraint.
    @IsLong
    @XmlElement(name = "approvalid")
    private Long approvalId;
    
    // @Valid makes bean validation also check the constraints declared inside
    // FinancialTransactionId, and it skips the check when the field is null.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public Long getApprovalId()
    {
        return approvalId;
    }

    public void setApprovalId(final Long approvalId)
    {
        this.approvalId = approvalId;
    }
}
