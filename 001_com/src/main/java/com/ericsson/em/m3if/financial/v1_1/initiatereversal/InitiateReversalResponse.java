/*
 * Response to the initiate-reversal operation, returning only the approval id assigned to the
 * reversal. The id is a required XML element, must be non-null under bean validation, and is
 * validated recursively through @Valid. A new instance starts with a null id and is invalid until
 * setApprovalId is called.
 */
package com.ericsson.em.m3if.financial.v1_1.initiatereversal;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message for the "initiate reversal" operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "initiatereversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "approvalId", })
public class InitiateReversalResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required approval id. @NotNull rejects a missing value, and @Valid checks the
    // ApprovalIdValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    /**
     * @return ApprovalIdValue
     */
    public ApprovalIdValue getApprovalId()
    {
        return this.approvalId;
    }

    /**
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }
}
