/*
 * Returns the approval id and the financial transaction id produced by initiating a card link.
 * Both are marked required in the XML binding and NotNull for validation, and JAXB reads and
 * writes the fields directly.
 */
package com.ericsson.em.m3if.card.v1_2.initiatelinkcard;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "initiatelinkcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "", propOrder = { "approvalId", "financialTransactionId" })
public class InitiateLinkCardResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    @Valid
    @NotNull
    private ApprovalIdValue approvalId;
    
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;
    
    // JAXB uses this no-argument constructor; both fields start null and are filled from the
    // approvalid and financialtransactionid elements.
    public InitiateLinkCardResponse()
    {
        this.approvalId = null;
    }
    
    // Only the approval id is set here, so setFinancialTransactionId must be called before the
    // response is validated, or the NotNull check on that field fails.
    public InitiateLinkCardResponse(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }
    
    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }
    
    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }
    
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }
    
    public FinancialTransactionId getFinancialTransactionId()
    {
        return this.financialTransactionId;
    }
}
