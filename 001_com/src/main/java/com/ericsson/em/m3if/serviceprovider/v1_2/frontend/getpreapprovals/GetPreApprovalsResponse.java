/*
 * Carries the deprecated reply to a get pre-approvals request as a list of PreApprovalDetails. In
 * XML, the list sits inside a preapprovaldetails wrapper element with one preapprovaldetail child
 * for each entry.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getpreapprovals;

import com.ericsson.em.m3if.serviceprovider.v1_2.common.PreApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the getpreapprovalsresponse element.
 * It is used to response to a GetPreApprovalsRequest.
 */

@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",
        name = "getpreapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = "preApprovalDetails",
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend")
public class GetPreApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "preapprovaldetails", required = true)
    @XmlElements({@XmlElement(name = "preapprovaldetail", type = PreApprovalDetails.class)})
    @Valid
    @NoNullElements
    private List<PreApprovalDetails> preApprovalDetails;

    public GetPreApprovalsResponse() {}

    public GetPreApprovalsResponse(List<PreApprovalDetails> preApprovalDetails) {
        setPreApprovalDetails(preApprovalDetails);
    }


    public List<PreApprovalDetails> getPreApprovalDetails() {
        return this.preApprovalDetails;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show in this
     * response. The list constructor also goes through here.
     */
    public void setPreApprovalDetails(List<PreApprovalDetails> preApprovalDetails) {
        this.preApprovalDetails = preApprovalDetails;
    }
}
