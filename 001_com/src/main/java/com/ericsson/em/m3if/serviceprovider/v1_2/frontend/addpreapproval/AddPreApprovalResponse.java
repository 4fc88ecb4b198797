/*
 * Holds the reply to an add pre-approval request: the assigned id, its status, an optional expiry
 * time and whether the pre-approval already existed. JAXB binds the fields to XML in the propOrder
 * sequence. Three of the four fields are both schema-required and @NotNull, while expiryTime may
 * be absent.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.addpreapproval;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the addpreapprovalresponse element.
 * It is used to response to an AddPreApprovalRequest.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",
        name = "addpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {"preApprovalId", "status", "expiryTime", "preexisting"},
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend")
public class AddPreApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // A boxed Long, so an unset id stays null and the @NotNull check can report it rather than it
    // reading as zero.
    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    // Uses the PreApprovalStatus type from the v1_1 common package, not the v1_0 type that the get
    // request filters on.
    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime expiryTime;

    // A boxed Boolean for the same reason as the id: null means the field was not filled in, and
    // it fails validation instead of reading as false.
    @XmlElement(name = "preexisting", required = true)
    @NotNull
    private Boolean preexisting;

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

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Boolean getPreexisting() {
        return preexisting;
    }

    public void setPreexisting(Boolean preexisting) {
        this.preexisting = preexisting;
    }
}
