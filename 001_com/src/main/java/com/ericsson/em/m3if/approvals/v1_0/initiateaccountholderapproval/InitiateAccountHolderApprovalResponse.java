/*
 * Answers an initiate account holder approval request with the new approval's id and its status.
 * It is marshalled as initiateaccountholderapprovalresponse, with approvalid before status. Both
 * fields are required on the wire and marked NotNull and @Valid, so validation rejects a response
 * missing either one. With only the implicit constructor, both fields start null until their
 * setters run.
 */
package com.ericsson.em.m3if.approvals.v1_0.initiateaccountholderapproval;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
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
 * Initiate Account Holder Approval Response
 * Contains the response to an initiate account holder request.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "initiateaccountholderapprovalresponse", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0",
        propOrder =
            {
                "approvalId",
                "status"
            })
public class InitiateAccountHolderApprovalResponse implements Serializable
{
    private static final long serialVersionUID = 0L;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "approvalid", type = ApprovalIdValue.class)
    private ApprovalIdValue approvalId;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "status", type = UserApprovalStatus.class)
    private UserApprovalStatus status;

    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }

    // Assigns without a null check; the @NotNull on the parameter is enforced only under method
    // validation.
    public void setApprovalId(@NotNull final ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }

    public UserApprovalStatus getStatus()
    {
        return status;
    }

    // Same as setApprovalId: a null status is stored and is caught only later, by the field-level
    // NotNull check.
    public void setStatus(@NotNull final UserApprovalStatus status)
    {
        this.status = status;
    }
}
