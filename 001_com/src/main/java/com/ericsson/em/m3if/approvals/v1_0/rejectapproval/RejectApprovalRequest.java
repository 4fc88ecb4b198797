package com.ericsson.em.m3if.approvals.v1_0.rejectapproval;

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
 * The Class RejectApprovalRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "rejectapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "", propOrder = {
                "approvalId",
                "reason" })
public class RejectApprovalRequest implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The Constant version. */
    @XmlAttribute
    public static final String version = "1.0";

    /** The approval id. */
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private long approvalId;

    // The reason must be non-blank and at most 256 characters, and it must pass the multiline
    // restricted-string check. As a required element, it is written out even when null.
    @NotBlank
    @Length(max = 256)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs this no-argument constructor to build the object while unmarshalling. It leaves
    // approvalId at 0 and reason at null.
    public RejectApprovalRequest() {}

    // The arguments are stored without any checks. The validation annotations only apply when a
    // validator is run on the object.
    public RejectApprovalRequest(long approvalId, String reason) {

        // approvalId is a primitive long, so @NotNull on it can never fail. An approval id that
        // was never set reads as 0, not null.
        this.approvalId = approvalId;
        this.reason = reason;
    }

    /**
     * Gets the approval id.
     *
     * @return the approval id
     */
    public long getApprovalId() {

        return approvalId;
    }

    /**
     * Sets the approval id.
     *
     * @param approvalId
     *            the new approval id
     */
    public void setApprovalId(final long approvalId) {

        this.approvalId = approvalId;
    }

    /**
     * Gets the reason.
     *
     * @return the reason
     */
    public String getReason() {

        return reason;
    }

    /**
     * Sets the reason.
     *
     * @param reason
     *            the new reason
     */
    public void setReason(String reason) {

        this.reason = reason;
    }
}
