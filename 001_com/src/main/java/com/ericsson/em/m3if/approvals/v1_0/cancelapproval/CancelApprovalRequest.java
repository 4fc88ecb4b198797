/*
 * Request to cancel a pending approval by its numeric id, with an optional reason that defaults to
 * an empty string. Each constructor leaves reason non-null unless a null is passed in or set
 * explicitly.
 */
package com.ericsson.em.m3if.approvals.v1_0.cancelapproval;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelApprovalRequest data entity type that represent a request to remove
 * pending approval.
 *
 */
@XmlRootElement(name = "cancelapprovalrequest", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder = { "approvalId", "reason" })
public class CancelApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public final static String version = "1.0";

    // Primitive, so a missing element leaves the id at 0 rather than null.
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private long approvalId;

    /**
     * Possible values: String 0-256, empty by default
     */
    @Length(max = 256)
    @XmlElement(name = "reason", defaultValue = "")
    @IsMultilineRestrictedString
    private String reason = "";

    // reason keeps the empty string from its field initialiser.
    public CancelApprovalRequest() {
    }

    /**
     * @param approvalId
     */
    public CancelApprovalRequest(final long approvalId) {
        this.approvalId = approvalId;

        // Sets the same empty reason that the field initialiser gives, matching the no-argument
        // constructor.
        reason = "";
    }

    /**
     * @param approvalId
     * @param reason
     */
    public CancelApprovalRequest(final long approvalId, final String reason) {
        // Stores the reason as given, so passing null replaces the empty default, and JAXB then
        // omits the reason element when marshalling.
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

    // Like the two-argument constructor, this accepts null and so can undo the empty-string
    // default.
    public void setReason(final String reason) {
        this.reason = reason;
    }
}
