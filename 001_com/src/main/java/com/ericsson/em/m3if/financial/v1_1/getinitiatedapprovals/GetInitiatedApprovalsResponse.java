/*
 * A deprecated JAXB response that returns initiated approvals as approvaldetails elements inside
 * an approvals wrapper. The list starts as an empty ArrayList, so a freshly built response
 * marshals an empty wrapper rather than none.
 */
package com.ericsson.em.m3if.financial.v1_1.getinitiatedapprovals;

import com.ericsson.em.m3if.v1_0.common.TransferInitiateDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getinitiatedapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "approvalDetails" })
public class GetInitiatedApprovalsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull holds for the default instance. However, the setter and the list constructor accept
    // null and replace the default, after which validation fails. @Valid cascades into each
    // entry's own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "approvals")
    @XmlElements({ @XmlElement(name = "approvaldetails", type = TransferInitiateDetails.class) })
    private List<TransferInitiateDetails> approvalDetails = new ArrayList<TransferInitiateDetails>();

    public GetInitiatedApprovalsResponse() {
    }

    // Goes through the setter, so the given list reference replaces the default ArrayList rather
    // than being copied into it.
    public GetInitiatedApprovalsResponse(final List<TransferInitiateDetails> approvalDetails) {
        setApprovalDetails(approvalDetails);
    }

    // Returns the live list, so callers can add entries to it directly.
    public List<TransferInitiateDetails> getApprovalDetails() {
        return approvalDetails;
    }

    public void setApprovalDetails(final List<TransferInitiateDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

}
