/*
 * Carries the XML request body that reports how a manual withdrawal ended: a transaction id, a
 * Status and a free-text reason, held in plain fields with matching getters and setters. Unlike
 * the manual payment request, it declares no version attribute and no approval-related methods,
 * and its status uses Status rather than PaymentStatus.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.manualwithdrawcompleted;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.Status;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ManualWithdrawCompletedRequest Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "manualwithdrawcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"transactionId", "status", "reason"})
public class ManualWithdrawCompletedRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The XML element is lowercase transactionid while propOrder uses the field name, so the two
    // must be kept in step on any rename.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;
    @NotNull
    @XmlElement(name = "status", required = true)
    private Status status;
    // The reason must not be blank and is capped at a max of 512, whereas the id and status only
    // need to be non-null.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
