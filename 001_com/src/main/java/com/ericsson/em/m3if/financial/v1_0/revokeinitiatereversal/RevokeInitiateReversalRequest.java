/*
 * A request to revoke an initiated reversal, carrying the approval id to revoke and a message as
 * two required XML elements in that order. JAXB reads and writes the fields directly and creates
 * instances through the implicit no-argument constructor. The setters are for code that assembles
 * the request by hand.
 */
package com.ericsson.em.m3if.financial.v1_0.revokeinitiatereversal;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "revokeinitiatereversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "approvalId", "message" })
public class RevokeInitiateReversalRequest {
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // propOrder refers to the Java field name approvalId, while the XML element is the lowercase
    // approvalid. Bean Validation rejects null, and @Valid also applies ApprovalIdValue's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    // This element follows the same rules as approvalId: it is required, null is rejected, and
    // validation cascades into MessageValue.
    @Valid
    @NotNull
    @XmlElement(name = "message", type = MessageValue.class, required = true)
    private MessageValue message;

    /**
     * @return the approvalId
     */
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    /**
     * @param approvalId
     *            the approvalId to set
     */
    public void setApprovalId(final ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * @return the message
     */
    public MessageValue getMessage() {
        return message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(final MessageValue message) {
        this.message = message;
    }

}
