package com.ericsson.em.m3if.approvals.v1_0.reviewapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class ReviewApprovalRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "reviewapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "", propOrder = { "approvalId" })
public class ReviewApprovalRequest implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The Constant version. */
    @XmlAttribute
    public static final String version = "1.0";

    /** The approval id. */
    @XmlElement(name = "approvalid", required = true)
    @NotNull
    private long approvalId;

    // JAXB needs this no-argument constructor for unmarshalling. It leaves approvalId at 0.
    public ReviewApprovalRequest() {}

    // The id is stored without checks. Because approvalId is a primitive, @NotNull never rejects
    // it, so a missing id shows up as 0.
    public ReviewApprovalRequest(long approvalId) {

        this.approvalId = approvalId;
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
}
