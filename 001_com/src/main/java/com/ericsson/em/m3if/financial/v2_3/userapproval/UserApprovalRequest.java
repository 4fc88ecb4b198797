/*
 * Carries a user's approval decision in the v2_3 financial XML namespace as the
 * userapprovalrequest root element. Field access means JAXB reads and writes approvalId and
 * approved directly, not through the accessors, and emits them as approvalid then approved. Bean
 * Validation requires both fields, so an unmarshalled request missing either element fails
 * validation.
 */
package com.ericsson.em.m3if.financial.v2_3.userapproval;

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
 *<p>
 * Represents an approval request
 *</p>
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "userapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = { "approvalId",
        "approved" })
public class UserApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid also checks the constraints declared on ApprovalIdValue itself, and @NotNull rejects
    // a request with no approvalid element.
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    // Boxed Boolean, so a missing approved element stays null and fails @NotNull instead of
    // silently defaulting to false.
    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean approved;

    /**
     * Get approval ID
     *
     * @return Approval ID
     */
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    /**
     * Set approval ID
     *
     * @param approvalId
     */
    public void setApprovalId(ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * Get approval status
     *
     * @return <code>true</code> if approved, <code>false</code> otherwise
     */
    public Boolean isApproved() {
        // Returns the same field as getApproved, so it can be null, and unboxing it to boolean
        // then throws NullPointerException.
        return this.approved;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }
}
