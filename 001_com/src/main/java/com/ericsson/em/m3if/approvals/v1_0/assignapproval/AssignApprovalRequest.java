/*
 * Request to assign a pending approval to an identity, where both values are wrapper objects whose
 * own constraints are checked through @Valid cascading.
 */
package com.ericsson.em.m3if.approvals.v1_0.assignapproval;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AssignApprovalRequest data entity type that represent a request to assign
 * approval.
 *
 */
@XmlRootElement(name = "assignapprovalrequest", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder = { "approvalId", "identity" })
public class AssignApprovalRequest implements Serializable {

    private static final long serialVersionUID = 5328097651588558103L;

    // Cascaded validation skips null references, so @NotNull is what rejects a missing approval
    // id; a present one is then checked against the constraints of ApprovalIdValue itself.
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private ApprovalIdValue approvalId;

    // Same pattern as the approval id: @NotNull catches a missing identity, and @Valid validates
    // the nested IdentityValue.
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    // No-argument constructor that JAXB uses to create the object before setting its fields from
    // XML.
    public AssignApprovalRequest() {
    }

    public AssignApprovalRequest(final ApprovalIdValue approvalId, final IdentityValue identity) {
        // Assigns both references directly without null checks; validation runs separately.
        this.approvalId = approvalId;
        this.identity = identity;
    }

    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(final ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

}
