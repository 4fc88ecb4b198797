/*
 * Defines the deprecated provider reply to a reserve-refund request: a mandatory status, plus an
 * optional provider transaction id and an optional retry interval. It is bound to XML through its
 * fields in propOrder order as an anonymous type under its root element. All three getters
 * implement ProviderReserveResponse, so callers can handle it through that interface.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreserverefund;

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

/**
 * Response for provider reserve refund transaction service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providerreserverefundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentProviderTransactionId",
        "status", "retryInterval" })
public class ProviderReserveRefundResponse implements Serializable, ProviderReserveResponse {

    private static final long serialVersionUID = 1L;

    // Optional: the provider may reply without its own transaction id, so readers must allow for
    // null.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Only checked for presence. Without @Valid, any constraints inside the status value are not
    // cascaded.
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // Optional and null when absent. When present, @Valid checks its inner constraints.
    @Valid
    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    private RetryInterval retryInterval;

    // This getter, like getStatus and getRetryInterval, comes from the response interface, so
    // their signatures must stay in step with it.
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
