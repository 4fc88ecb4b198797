/*
 * Carries a user's yes-or-no decision on a pending approval, identified by its approval id, with
 * an optional reason. It is bound to XML under the userapprovalrequest root element and checked
 * with Bean Validation. An id and a decision are both required, and the reason may be absent.
 */
package com.ericsson.em.m3if.financial.v2_4.userapproval;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "userapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = {
        "approvalId",
        "approved",
        "reason" })
public class UserApprovalRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    // Boolean is a wrapper, so an unmarshalled request with no approved element holds null. JAXB's
    // required attribute does not reject it at parse time; only the @NotNull check at validation
    // does.
    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean approved;

    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = false )
    private ReasonValue reason;

    // JAXB uses this no-argument constructor when unmarshalling.
    public UserApprovalRequest()
    {
    }

    /**
     * @return the approvalId
     */
    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }

    /**
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }

    /**
     * @return the approved
     */
    public Boolean isApproved()
    {
        // This returns the same field as getApproved. Because it returns Boolean, a caller that
        // unboxes the result before validation can get a NullPointerException when the value is
        // null.
        return approved;
    }

    /**
     * @return the approved
     */
    public Boolean getApproved()
    {
        return approved;
    }

    /**
     * @param isApproved the approved value to set
     */
    public void setApproved(Boolean isApproved)
    {
        this.approved = isApproved;
    }

    /**
     * @return the reason
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }
}
