/*
 * Defines the JAXB-bound reply to a pre-approval request, carrying the id assigned to the
 * pre-approval and its status. Both values are required and both are listed as signed elements.
 * They are written in propOrder sequence and constrained only by their @NotNull annotations.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "preapprovalresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", propOrder = {"preApprovalId", "status"})
@SignedElements({"preapprovalid", "status"})
public class PreApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed, so a missing preapprovalid element leaves null for @NotNull to report rather than
    // defaulting to zero.
    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    public PreApprovalResponse() {
        super();
    }

    // Stores both values through the setters without checks. Nulls are accepted here and only
    // surface when the object is validated.
    public PreApprovalResponse(Long preApprovalId, PreApprovalStatus status) {
        super();
        this.setPreApprovalId(preApprovalId);
        this.setStatus(status);
    }

    public Long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

}
