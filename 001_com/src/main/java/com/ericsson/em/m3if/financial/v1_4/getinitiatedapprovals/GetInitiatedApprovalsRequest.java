/*
 * Request message for listing initiated approvals, mapped to XML by JAXB with field access. It
 * holds five optional filters: approval id, approval type, approver, initiator and reference id.
 * None is @NotNull, so a request with every filter unset still validates. @Valid cascades
 * validation into each value object that is present. Getters return null for unset filters rather
 * than Optional, unlike the custody history request.
 */
package com.ericsson.em.m3if.financial.v1_4.getinitiatedapprovals;

import com.ericsson.em.m3if.financial.v1_2.common.FinancialTransferApprovalType;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getinitiatedapprovalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_4")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_4", propOrder = { "approvalId", "approvalType",
        "approver", "initiator", "referenceId" })
public class GetInitiatedApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The type attribute on each element names the same class as the field, so JAXB binds each
    // element to exactly that class.
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class)
    @Valid
    private ApprovalIdValue approvalId;

    @XmlElement(name = "approvaltype", type = FinancialTransferApprovalType.class)
    @Valid
    private FinancialTransferApprovalType approvalType;

    // Approver and initiator share IdentityValue and are told apart only by their element names.
    @XmlElement(name = "approver", type = IdentityValue.class)
    @Valid
    private IdentityValue approver;

    @XmlElement(name = "initiator", type = IdentityValue.class)
    @Valid
    private IdentityValue initiator;

    // Last in propOrder, so it is written after initiator in the XML.
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    public ApprovalIdValue getApprovalId() {
        return this.approvalId;
    }

    public FinancialTransferApprovalType getApprovalType() {
        return this.approvalType;
    }

    public void setApprovalId(ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    public void setApprovalType(FinancialTransferApprovalType approvalType) {
        this.approvalType = approvalType;
    }

    public IdentityValue getApprover() {
        return this.approver;
    }

    public void setApprover(IdentityValue approver) {
        this.approver = approver;
    }

    public IdentityValue getInitiator() {
        return this.initiator;
    }

    public void setInitiator(IdentityValue initiator) {
        this.initiator = initiator;
    }

    public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
