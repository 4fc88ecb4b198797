/*
 * Response for the deprecated get-transfer-status operation, carrying a single approval-details
 * element that describes the transfer's approval state. The element is required in the XML and
 * non-null under bean validation. @Valid makes validation descend into the details object's own
 * constraints. A freshly built instance has null details until the setter is called, so it fails
 * validation until then.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransferstatus;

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
 * The response type for the "get transfer status" operation.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "gettransferstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "approvalDetails", })
public class GetTransferStatusResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required single element. @Valid cascades validation into TransferApprovalDetails, so a
    // non-null but internally invalid details object is still rejected.
    @Valid
    @XmlElement(name = "approvaldetails", type = TransferApprovalDetails.class, required = true)
    @NotNull
    private TransferApprovalDetails approvalDetails;

    /**
     * The approval details of a transfer.
     *
     * @return {@link TransferApprovalDetails}
     */
    public TransferApprovalDetails getApprovalDetails()
    {
        return this.approvalDetails;
    }

    /**
     * @param approvalDetails the approvalDetails to set
     */
    public void setApprovalDetails(TransferApprovalDetails approvalDetails)
    {
        // Stores the reference as given, and a null here fails @NotNull on validation.
        this.approvalDetails = approvalDetails;

    }

}
