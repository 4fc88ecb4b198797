package com.ericsson.em.m3if.financial.v1_0.userapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request to update an userapproval
 * <p>
 * <strong>Note:</strong> This interface is deprecated
 * </p>
 * 
 * 
 * 
 */
@Deprecated
@XmlRootElement(name = "userapprovalrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
        "approvalId",
        "approved"
})
public class UserApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The version attribute of the request element
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Both elements are required; boxed types let a missing element arrive as null so NotNull can
    // reject it instead of defaulting to 0 or false.
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private Long approvalId;

    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean approved;

    /**
     * Retrieve the approval id to respond to.
     * 
     * @return The approval id.
     */
    public Long getApprovalId() {
        return approvalId;
    }

    /**
     * Set the approval id to respond to.
     * 
     * @param approvalId
     *            The approval id to set.
     */
    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * Check whether the user approval request is approved.
     * 
     * @return True if the request is approved, false otherwise.
     */
    public Boolean isApproved() {
        // Returns the same boxed value as getApproved, so it may be null before validation;
        // unboxing it directly can throw.
        return approved;
    }

    /**
     * Retrieve whether the request has been approved
     *
     * @return boolean true if the request is approved, false otherwise.
     */
    public Boolean getApproved() {
        return approved;
    }

    /**
     * Set whether the request has been approved
     * 
     * @param approved
     *            The value to set
     */
    public void setApproved(Boolean approved) {
        this.approved = approved;
    }
}
