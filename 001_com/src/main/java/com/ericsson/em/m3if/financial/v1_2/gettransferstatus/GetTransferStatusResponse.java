package com.ericsson.em.m3if.financial.v1_2.gettransferstatus;

import com.ericsson.em.m3if.financial.v1_1.common.TransferApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the details corresponding to a particular transaction ID.
 *
 */
@XmlRootElement(name = "gettransferstatusresponse", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2",
        propOrder = {"approvalDetails"})
public class GetTransferStatusResponse implements Serializable {

    /**
     * Needed for serialisation.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Details of the transfer approval.
     */
    @Valid
    @NotNull
    @XmlElement(name = "approvaldetails", type = TransferApprovalDetails.class, required = true)
    private TransferApprovalDetails approvalDetails;

    /**
     * Gets the approval details.
     *
     * @return the transaction details
     */
    public TransferApprovalDetails getApprovalDetails() {
        // Required in both schema and validation, and nested fields are validated through Valid;
        // the default state is null until set, so an unset response fails validation.
        return approvalDetails;
    }

    /**
     * Sets the approval details.
     *
     * @param approvalDetails the details to set
     */
    public void setApprovalDetails( TransferApprovalDetails approvalDetails ) {
        this.approvalDetails = approvalDetails;
    }
}
