/*
 * Response message for listing initiated approvals, mapped to XML by JAXB. It holds a list of
 * transfer initiation details inside an "approvals" wrapper. The list starts empty and is exposed
 * and replaced by reference.
 */
package com.ericsson.em.m3if.financial.v1_4.getinitiatedapprovals;

import com.ericsson.em.m3if.v1_2.common.TransferInitiateDetails;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getinitiatedapprovalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_4")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_4")
public class GetInitiatedApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "approvals", required = true)
    @XmlElements(@XmlElement(name = "approvaldetails", type = TransferInitiateDetails.class))
    @NoNullElements
    @NotNull
    @Valid
    private List<TransferInitiateDetails> approvalDetails = new ArrayList<> ();

    public List<TransferInitiateDetails> getApprovalDetails() {
        return this.approvalDetails;
    }

    /**
     * Stores the given list itself without copying it.
     */
    public void setApprovalDetails(List<TransferInitiateDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

}
