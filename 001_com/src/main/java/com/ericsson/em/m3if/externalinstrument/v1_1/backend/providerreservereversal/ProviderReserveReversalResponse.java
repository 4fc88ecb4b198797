/*
 * Holds the reply with root element providerreservereversalresponse: an optional provider
 * transaction id, a required status and an optional retry interval, written by JAXB through its
 * fields in that order. Its getters implement ProviderReserveResponse, so code can read this reply
 * and the reserve-transaction reply through the same interface. The authorization getters that the
 * other reply overrides fall back to the interface's own implementations here.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreservereversal;

import com.ericsson.em.m3if.externalinstrument.ProviderReserveResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetryInterval;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "providerreservereversalresponse", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend", propOrder = {
        "instrumentProviderTransactionId", "status", "retryInterval" })
public class ProviderReserveReversalResponse implements Serializable, ProviderReserveResponse {

    private static final long serialVersionUID = 1L;

    // Optional, so a reply without the element leaves this null after unmarshalling.
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Only presence is checked: with no Valid, constraints inside the status value itself are not
    // validated.
    @NotNull
    @XmlElement(name = "status", required = true, type = ProviderTransactionStatus.class)
    private ProviderTransactionStatus status;

    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    @Valid
    private RetryInterval retryInterval;

    // Satisfies the shared interface, so renaming or retyping it breaks that contract.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    @Override
    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(ProviderTransactionStatus status) {
        this.status = status;
    }

    @Override
    public RetryInterval getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(RetryInterval retryInterval) {
        this.retryInterval = retryInterval;
    }
}
