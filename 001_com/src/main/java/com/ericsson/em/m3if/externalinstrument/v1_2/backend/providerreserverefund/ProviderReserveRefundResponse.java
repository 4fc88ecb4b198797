/*
 * Holds the provider's answer to a refund reservation: an optional provider transaction id, a
 * required status and an optional retry interval. The three overridden getters implement
 * ProviderReserveResponse, so code that handles reserve responses in general can read this one
 * without knowing its concrete type. JAXB fills the fields directly, and the setters serve code
 * that builds a response itself.
 */
package com.ericsson.em.m3if.externalinstrument.v1_2.backend.providerreserverefund;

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

@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_2/backend", name = "", propOrder = { "instrumentProviderTransactionId", "status", "retryInterval" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_2/backend", name = "providerreserverefundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProviderReserveRefundResponse implements Serializable, ProviderReserveResponse {
    private static final long serialVersionUID = 1L;

    // Optional, so a response carrying only a status is valid; @Valid checks the id only when it
    // is present.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // The status is required. It is the only field without @Valid, so constraints inside
    // ProviderTransactionStatus are not cascaded from here.
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // Optional; a null retry interval passes validation and is left out of the XML.
    @Valid
    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    private RetryInterval retryInterval; // NOSONAR

    // This getter and the two other overridden getters make up the ProviderReserveResponse view of
    // this response.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue value) {
        instrumentProviderTransactionId = value;
    }

    @Override
    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(ProviderTransactionStatus value) {
        status = value;
    }

    @Override
    public RetryInterval getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(RetryInterval value) {
        retryInterval = value;
    }

}
