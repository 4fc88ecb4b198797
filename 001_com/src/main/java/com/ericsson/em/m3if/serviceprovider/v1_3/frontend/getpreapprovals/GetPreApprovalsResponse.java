/*
 * Carries the result of a pre-approval query as a list of PreApprovalDetails, marshalled inside a
 * required preapprovaldetails wrapper with one preapprovaldetail element per entry.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.getpreapprovals;

import com.ericsson.em.m3if.serviceprovider.v1_3.common.PreApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "getpreapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "preApprovalDetails" })
public class GetPreApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Bean validation rejects a null list, @NoNullElements targets null entries, and @Valid
    // cascades into each entry's own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "preapprovaldetails", required = true)
    @XmlElements(@XmlElement(name = "preapprovaldetail", type = PreApprovalDetails.class))
    private List<PreApprovalDetails> preApprovalDetails;

    public List<PreApprovalDetails> getPreApprovalDetails() {
        return preApprovalDetails;
    }

    // The list reference is stored as passed and returned unchanged by the getter, so later
    // changes by the caller or by a reader alter this response.
    public void setPreApprovalDetails(final List<PreApprovalDetails> preApprovalDetails) {
        this.preApprovalDetails = preApprovalDetails;
    }

}
