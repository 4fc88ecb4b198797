package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providercommittransaction;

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
 * DEPRECATED - The Provider Commit Transaction Operation supports performing asynchronous actions related to the transaction,
 * for example to actually put the details to the external instrument used. The related provider and instrument details
 * are identified using registration identifiers. Both request and response contain references to separate provider
 * transactions.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providercommittransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = { "instrumentProviderTransactionId", "status" })
public class ProviderCommitTransactionResponse implements Serializable, ProviderCommitResponse {

    // Kept at 1 so serialized instances stay compatible with existing streams.
    private static final long serialVersionUID = 1L;

    // Both fields are NotNull, so a response lacking either element is rejected by validation
    // rather than reaching callers as a null.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // Overrides ProviderCommitResponse, so callers that only see the interface read the same
    // value.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    // Part of the ProviderCommitResponse contract; the status type is validated with Valid as well
    // as checked for null.
    @Override
    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(ProviderTransactionStatus status) {
        this.status = status;
    }

}
