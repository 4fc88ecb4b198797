/*
 * Holds the single approval-details element of the transferapprovalresponse root in the financial
 * v1_0 namespace; with field access, JAXB reads and writes the field directly rather than through
 * the getter and setter.
 */
package com.ericsson.em.m3if.financial.v1_0.transferapproval;

import com.ericsson.em.m3if.financial.v1_0.common.TransferApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for a transfer approval Response.
 */
@Deprecated
@XmlRootElement(name = "transferapprovalresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "approvalDetails" })
public class TransferApprovalResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // required=true marks the element as mandatory for JAXB, @NotNull makes Bean Validation reject
    // a null value, and @Valid carries validation into the details object's own constraints.
    @XmlElement(name = "approvaldetails", type = TransferApprovalDetails.class, required = true)
    @NotNull
    @Valid
    private TransferApprovalDetails approvalDetails;

    /**
     * Get approvalDetails.
     * 
     * @return approvalDetails
     */
    public TransferApprovalDetails getApprovalDetails() {
        return approvalDetails;
    }

    /**
     * Set approvalDetails.
     * 
     * @param approvalDetails
     *            The details of the transaction waiting for approval.
     */
    public void setApprovalDetails(TransferApprovalDetails approvalDetails) {
        // No null check here; a null is only caught when Bean Validation applies @NotNull.
        this.approvalDetails = approvalDetails;
    }
}
