/*
 * Request to approve a pending approval, identified by a numeric id and carrying a reason, with a
 * fixed version attribute alongside the two elements.
 */
package com.ericsson.em.m3if.approvals.v1_0.approveapproval;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ApproveApprovalRequest data entity type that represent a request to approve
 * approval.
 *
 */
@XmlRootElement(name = "approveapprovalrequest", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder = { "approvalId", "reason" })
public class ApproveApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static and final, so the value is shared by all instances and cannot be changed per request.
    @XmlAttribute
    public final static String version = "1.0";

    // Primitive, so if the element is absent the field keeps its default of 0 rather than becoming
    // null.
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private long approvalId;

    /**
     * Possible values: String 1-256
     */
    @NotBlank
    @Length(max = 256)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // Used by JAXB when unmarshalling; reason stays null until it is set.
    public ApproveApprovalRequest() {
    }

    /**
     * @param approvalId
     * @param reason
     */
    public ApproveApprovalRequest(final long approvalId, final String reason) {
        // Stores the values unchecked; the reason constraints apply only when a validator is run
        // on the object.
        this.approvalId = approvalId;
        this.reason = reason;
    }

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(final long approvalId) {
        this.approvalId = approvalId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }
}
