/*
 * Defines the provider's answer to a commit request: the provider's own transaction id and a
 * status, both mandatory and both checked by Bean Validation. It is bound to XML through its
 * fields in the order given by propOrder, and its name = "" makes it an anonymous type nested
 * inside its root element. The getters marked @Override come from ProviderCommitResponse, so code
 * can read a response through that interface without knowing this class.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providercommittransaction;

import com.ericsson.em.m3if.externalinstrument.ProviderCommitResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for provider commit transaction service.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providercommittransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentProviderTransactionId",
        "status" })
public class ProviderCommitTransactionResponse implements Serializable, ProviderCommitResponse {

    private static final long serialVersionUID = 1L;

    // @NotNull rejects a missing id, and @Valid also checks the constraints declared inside the id
    // value.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @NotNull
    @Valid
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // This getter implements the response interface, so changing its return type would break that
    // contract.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return this.instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    @Override
    public ProviderTransactionStatus getStatus() {
        return this.status;
    }

    public void setStatus(ProviderTransactionStatus status) {
        this.status = status;
    }

}
