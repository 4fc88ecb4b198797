package com.ericsson.em.m3if.financial.v1_0.gettransferstatus;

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
 * Response implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransferstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "approvalDetails" })
public class GetTransferStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Mandatory in both the schema and bean validation; @Valid also validates the nested approval
    // details, so an invalid inner field fails the whole response.
    @XmlElement(name = "approvaldetails", type = TransferApprovalDetails.class, required = true)
    @NotNull
    @Valid
    private TransferApprovalDetails approvalDetails;

    /**
     * Get the approval details structure for this transfer.
     *
     * @return The approval details
     */
    public TransferApprovalDetails getApprovalDetails() {
        return approvalDetails;
    }

    /**
     * Set the approval details structure for this transfer.
     *
     * @param transferApprovalDetails The approval details
     */
    public void setApprovalDetails(TransferApprovalDetails transferApprovalDetails) {
        // The parameter name differs from the field, but it assigns the same approvaldetails
        // element.
        this.approvalDetails = transferApprovalDetails;
    }
}
