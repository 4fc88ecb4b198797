/*
 * Answers a pre-approval confirmation by echoing the pre-approval id and reporting its resulting
 * status, marshalled by JAXB from the two fields in the order preapprovalid, status.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.confirmpreapproval;

import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "confirmpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
        "preApprovalId", "status" })
public class ConfirmPreApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Kept as a boxed Long so that a missing element stays null on unmarshal instead of turning
    // into zero; NotNull flags that case during validation.
    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    public ConfirmPreApprovalResponse() {
    }

    // Routes through the setters, so a subclass that overrides them changes construction too;
    // neither argument is checked, and nulls survive until validation.
    public ConfirmPreApprovalResponse(final Long preApprovalId, final PreApprovalStatus status) {
        setPreApprovalId(preApprovalId);
        setStatus(status);

    }

    public Long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(final Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(final PreApprovalStatus status) {
        this.status = status;
    }

}
